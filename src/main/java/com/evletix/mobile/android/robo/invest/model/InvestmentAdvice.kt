package com.evletix.mobile.android.robo.invest.model

/**
 * One point of risk advice: a title and its description, shown collapsed until expanded.
 */
data class InvestmentAdvice(val title: CharSequence, val description: CharSequence, var isExpanded: Boolean = false)
