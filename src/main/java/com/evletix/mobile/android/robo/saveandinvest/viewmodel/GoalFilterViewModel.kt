package com.evletix.mobile.android.robo.saveandinvest.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.goal.model.GoalStatus
import com.evletix.model.wealth.wi.goalsaver.Goal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GoalFilterViewModel : ViewModel() {

    private val mutableFilteredGoals = MutableStateFlow<List<Goal>>(listOf())
    val filteredGoals: StateFlow<List<Goal>> = mutableFilteredGoals
    private val selectedStatuses = mutableListOf<GoalStatus?>(null)

    /** Toggles [status] in the held status filter; filterGoals with [list] applies it. */
    fun filterByStatus(list: SnapshotStateList<Goal>, status: GoalStatus) = toggleStatus(selectedStatuses, status)

    /** Filters by [searchText] and the held status filter and puts the result in [list]. */
    fun filterGoals(goals: List<Goal>, searchText: String?, list: SnapshotStateList<Goal>) {
        filterGoals(goals, searchText, selectedStatuses.toList())
        viewModelScope.launch {
            list.clear()
            list.addAll(filteredGoals.value)
        }
    }

    /**
     * Filters a list of goals based on text and status
     *
     * @param goals full list of goals
     * @param searchText search by goal description
     * @param selectedStatusList filter goals by their status
     */
    fun filterGoals(goals: List<Goal>, searchText: String? = null, selectedStatusList: List<GoalStatus?> = listOf(null)) {
        viewModelScope.launch {
            var filteredList = goals

            // Filter by search text if not null/empty/blank
            if (!searchText.isNullOrBlank()) {
                // Blank text such as "  " leaves the list unfiltered. Matching is a
                // case-insensitive substring test, so "car" matches "New Car".
                filteredList = filteredList.filter { goal -> goal.goalDescription.contains(searchText, ignoreCase = true) }
            }

            // A null entry stands for the "My Goals" (all statuses) option, so its presence skips
            // status filtering. An empty list has no null, so every goal is filtered out.
            if (!selectedStatusList.contains(null)) { // if list doesn't contain 'All filter (My Goals)'
                filteredList = filteredList.filter { goal ->
                    selectedStatusList.any { statusFilter -> statusFilter?.status == goal.goalStatus }
                }
            }

            // StateFlow drops a value equal to the current one, so an unchanged result does not
            // re-emit to collectors.
            mutableFilteredGoals.value = filteredList
        }
    }

    /**
     * Checks if the user has more than 3 distinct goal statuses
     */
    fun hasManyDistinctGoals(goals: List<Goal>): Boolean {
        // Goals sharing a status count once, so this is true only with four or more different
        // statuses.
        return goals.distinctBy { goal -> goal.goalStatus }.size > 3
    }

    /**
     * Provides a list of status filter options and their display names
     */
    fun statusFilterOptions(): List<Pair<GoalStatus?, Int>> {
        // The null key of the first option is the "all" entry that filterGoals and toggleStatus
        // rely on.
        return listOf(
                Pair(null, StringResources.goal_status_my_goals),
                Pair(GoalStatus.SAVED, StringResources.goal_status_saved),
                Pair(GoalStatus.IN_PROGRESS, StringResources.goal_status_in_progress),
                Pair(GoalStatus.PENDING, StringResources.goal_status_pending),
                Pair(GoalStatus.ACTIVE, StringResources.goal_status_active),
                Pair(GoalStatus.WAITING_APPROVAL, StringResources.goal_status_waiting_approval),
                Pair(GoalStatus.REJECTED, StringResources.goal_status_rejected),
                Pair(GoalStatus.STANLIB_REJECTED, StringResources.goal_status_stanlib_rejected),
                Pair(GoalStatus.MATURED, StringResources.goal_status_matured)
        )
    }

    /**
     * Toggles the selection of a goal status filter
     *
     * @param status The goal status filter to toggle
     */
    fun toggleStatus(selectedStatusList: MutableList<GoalStatus?>, status: GoalStatus?) {
        // Keeps the list non-empty and never mixes null with real statuses. For example, [null]
        // toggled with SAVED gives [SAVED], and toggling SAVED again gives [null].
        if (status == null) {
            selectedStatusList.clear()
            selectedStatusList.add(null)
        } else {
            selectedStatusList.remove(null)
            if (selectedStatusList.contains(status)) {
                selectedStatusList.remove(status)

                if (selectedStatusList.isEmpty()) {
                    selectedStatusList.add(null)
                }
            } else {
                selectedStatusList.add(status)
            }
        }
    }
}
