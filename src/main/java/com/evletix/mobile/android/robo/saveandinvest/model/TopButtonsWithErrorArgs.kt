/*
 * Holds the retry, invest and reach-goal click callbacks as one value.
 */
package com.evletix.mobile.android.robo.saveandinvest.model

data class TopButtonsWithErrorArgs(
    val onRetryClick: () -> Unit,
    val onInvestClick: () -> Unit,
    val onReachGoalClick: () -> Unit

)
