package com.evletix.mobile.android.robo.stp.model

/** The monthly debit order as the confirmation screen shows it: the formatted amount and the day of the month. */
data class MonthlyDebitOrderInfo(val amount: String, val preferredDay: Int?)
