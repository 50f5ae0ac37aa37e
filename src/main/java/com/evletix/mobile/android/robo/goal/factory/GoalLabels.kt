package com.evletix.mobile.android.robo.goal.factory

/**
 * Labels shown on the goal creation form.
 */
interface GoalLabels {
    /**
     * GoalFormFactory.create picks the implementation from the GoalType.
     */
    fun getTermTitle(): String

    fun getCreateTitle(): String

    fun getAmountPrompt(): String
}
