/*
 * Adapts a goal row's (Goal, Boolean) selection callback into a call to invokeGoalSelection,
 * passing the selected goal, the view model taken from args, and the detail, filter and selection
 * callbacks unchanged.
 */
package com.evletix.mobile.android.robo.saveandinvest.view

import com.evletix.mobile.android.robo.saveandinvest.model.SaveAndInvestContentArgs
import com.evletix.model.wealth.wi.goalsaver.Goal

/** Callback handler for goal selection */
class GoalSelectionHandler(
    private val args: SaveAndInvestContentArgs,
    private val onGoalDetail: (Goal) -> Unit,
    private val onGoalFilter: (Goal) -> Unit,
    private val onGoalSelection: (Goal) -> Unit,
) {
    fun onGoalSelected(selectedGoal: Goal, state: Boolean) {
        invokeGoalSelection(
            args.saveAndInvestViewModel,
            selectedGoal,
            onGoalDetail,
            onGoalFilter,
            onGoalSelection
        )
    }
}
