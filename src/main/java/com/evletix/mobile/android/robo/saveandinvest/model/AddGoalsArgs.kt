/*
 * Groups four no-argument click callbacks into one value that is passed around as a unit.
 */
package com.evletix.mobile.android.robo.saveandinvest.model

data class AddGoalsArgs(
    val onInvestAnAmountClick: () -> Unit,
    val onReachAGoalAmountClick: () -> Unit,
    val onMasterClassVideoClick: () -> Unit,
    val onDownloadDisclosureClick: () -> Unit
)
