/*
 * Carries one goal list entry as Gson fields whose keys match the property names; isRow and
 * hasInsight default to false, while goalType and insightKey have no defaults and must be given.
 */
package com.evletix.mobile.android.robo.goal.model

import com.google.gson.annotations.SerializedName
import com.evletix.mobile.android.robo.insights.InsightKey

data class SectionOrRow(
    @SerializedName("goalTitle")
    var goalTitle: String? = null,
    @SerializedName("section")
    var section: String? = null,
    @SerializedName("goalType")
    var goalType: GoalType,
    @SerializedName("isRow")
    var isRow: Boolean = false,
    @SerializedName("hasInsight")
    var hasInsight: Boolean = false,
    @SerializedName("insightKey")
    var insightKey: InsightKey,
)
