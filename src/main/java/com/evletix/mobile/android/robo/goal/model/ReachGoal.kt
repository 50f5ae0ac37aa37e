/*
 * Pairs a goal type with the section and title it is shown under.
 */
package com.evletix.mobile.android.robo.goal.model

class ReachGoal(public val goalType: GoalType, public val section: String, public val goalTitle: String)
