package com.evletix.mobile.android.robo.goaldetail.view

import androidx.compose.runtime.Composable
import com.evletix.mobile.android.robo.saveandinvest.view.GoalStatusBar

/**
 * Compose content for the goal detail status bar, showing the current saving amount
 * against the target amount.
 */
class GoalDetailStatusBarContent(
    private val currentSavingAmount: Int,
    private val targetAmountGoal: Int
) {

    /**
     * Callable only from inside a composition; both amounts are fixed when the instance is
     * constructed.
     */
    @Composable
    operator fun invoke() {
        GoalStatusBar(currentSavingAmount, targetAmountGoal)
    }
}
