/*
 * Extends the insights view model with a loader that builds the goal list from a bundled JSON
 * asset instead of a network call.
 */
package com.evletix.mobile.android.robo.goal.viewmodel

import android.content.Context
import com.google.gson.Gson
import com.evletix.mobile.android.robo.goal.model.SectionOrRow
import com.evletix.mobile.android.robo.insights.repository.InsightsRepository
import com.evletix.mobile.android.robo.insights.viewmodel.InsightsViewModel

class GoalViewModel constructor(insightsRepository: InsightsRepository) :
    InsightsViewModel(insightsRepository) {

    fun loadGoals(context: Context): List<SectionOrRow> {
        val gson = Gson()
        val jsonString: String = context.assets.open("reach_goal_goals.json")
            .bufferedReader()
            .use { it.readText() }
        // Parsing as an array needs the asset's top-level JSON to be an array; its element order
        // is kept in the returned list.
        val goals = gson.fromJson(jsonString, Array<SectionOrRow>::class.java)
        return goals.toList()
    }

}
