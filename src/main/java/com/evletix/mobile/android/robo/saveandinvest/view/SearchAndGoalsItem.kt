/*
 * Renders the section header with a search box, the invest insights block and, when showGoals is
 * true, the goal list with a status filter. The query lives in searchState and the shown goals in
 * goalList. Search edits and status changes both pass goalList to args.filterViewModel along with
 * the full args.goals and the current query.
 */
package com.evletix.mobile.android.robo.saveandinvest.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.evletix.mobile.android.robo.goal.model.GoalStatus
import com.evletix.mobile.android.robo.saveandinvest.model.SaveAndInvestContentArgs
import com.evletix.model.wealth.wi.goalsaver.Goal

/** Search field, invest insights and goal list item of SaveAndInvestContent */
class SearchAndGoalsItem(
    private val args: SaveAndInvestContentArgs,
    private val showGoals: Boolean,
    private val goalList: SnapshotStateList<Goal>,
    private val goals: List<Goal>,
    private val searchState: MutableState<String>,
) {

    @Composable
    fun renderItem(scope: LazyItemScope) {
        // Reading the state here makes this item recompose when the query changes.
        val searchQuery = searchState.value

        // Keyed only on args, so the lambda keeps the goalList and searchState of the instance
        // that first built it.
        val onSearchChanged =
            remember(args) {
                { query: String ->
                    onSearchQueryChanged(
                            args = args,
                            list = goalList,
                            state = searchState,
                            query = query
                        )
                }
            }

        showSectionHeader(searchQuery = searchQuery, onQueryChanged = onSearchChanged)

        val onAddGoalClick = args.onReachGoalClick
        showInvestInsights(onInvestClick = args.onInvestClick, onAddGoalClick = onAddGoalClick)

        if (showGoals) {
            val onStatusChanged =
                remember(args) {
                    { status: GoalStatus ->
                        onGoalStatusChanged(
                                args = args,
                                list = goalList,
                                state = searchState,
                                status = status
                            )
                    }
                }

            showGoalList(goalList = goalList, goals = goals, onStatusChanged = onStatusChanged)
        }
    }

    private fun onSearchQueryChanged(
        args: SaveAndInvestContentArgs,
        list: SnapshotStateList<Goal>,
        state: MutableState<String>,
        query: String,
    ) {
        // The query is stored before filtering so filterGoals reads the new text; for example,
        // typing "car" after "ca" filters with "car".
        state.value = query
        args.filterViewModel.filterGoals(
            args.goals,
            state.value,
            list
        )
    }

    private fun onGoalStatusChanged(
        args: SaveAndInvestContentArgs,
        list: SnapshotStateList<Goal>,
        state: MutableState<String>,
        status: GoalStatus,
    ) {
        // The status filter runs first on goalList, then filterGoals is called again with the full
        // args.goals and the stored query.
        args.filterViewModel.filterByStatus(list, status)
        args.filterViewModel.filterGoals(args.goals, state.value, list)
    }
}
