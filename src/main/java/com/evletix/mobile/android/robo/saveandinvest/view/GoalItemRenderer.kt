/*
 * Renders one goal row of a lazy list by looking up the goal at the given index and wiring its
 * selection to a GoalSelectionHandler built from the args and three goal callbacks.
 */
package com.evletix.mobile.android.robo.saveandinvest.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evletix.mobile.android.robo.saveandinvest.model.SaveAndInvestContentArgs
import com.evletix.model.wealth.wi.goalsaver.Goal

/** Goal item renderer of SaveAndInvestContent */
class GoalItemRenderer(
    private val goals: List<Goal>,
    private val args: SaveAndInvestContentArgs,
    private val onGoalDetail: (Goal) -> Unit,
    private val onGoalFilter: (Goal) -> Unit,
    private val onGoalSelection: (Goal) -> Unit,
) {

    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // The index must lie within goals, otherwise this throws IndexOutOfBoundsException.
        val goal = goals[index]

        // The handler is rebuilt only when args or any of the callback instances changes.
        val goalSelectionHandler =
            remember(args, onGoalDetail, onGoalFilter, onGoalSelection) {
                GoalSelectionHandler(args, onGoalDetail, onGoalFilter, onGoalSelection)
            }

        goalItem(
            goals = goal,
            onGoalSelected = goalSelectionHandler::onGoalSelected
        )
    }
}
