/*
 * Turns a goal type into a GoalLabels object that supplies the goal form's term title, create
 * title and amount prompt from string resources. The create function in the companion picks the
 * label class, and each private label class keeps the Context it was given. Each getter looks its
 * string up again on every call rather than caching it at construction. Callers go through
 * GoalFormFactory.create, since the abstract class declares nothing outside its companion.
 */
package com.evletix.mobile.android.robo.goal.factory

import android.content.Context
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.goal.model.GoalType

/**
 * Provides the form labels for each goal type.
 */
abstract class GoalFormFactory {

    /**
     * Holds the factory function and the label classes, so callers never need a GoalFormFactory
     * instance.
     */
    companion object {

        /**
         * Creates the labels for the given goal type.
         */
        @Suppress("Detekt.WhenWithOnlyElse")
        public fun create(goalType: GoalType, context: Context): GoalLabels {

            // This when is an expression over an enum, so it must name every GoalType, and a new
            // type will not compile until it gets a branch here.
            return when (goalType) {
                GoalType.OWN_GOAL -> OwnGoalLabels(context)
                GoalType.HOLIDAY -> HolidayGoalLabels(context)
                GoalType.HOME_IMPROVEMENTS -> HomeImprovementsGoalLabels(context)
                GoalType.SCHOOL_FEES -> TODO()
                GoalType.FUTURE_CAPITAL_SUM -> TODO()
                GoalType.WEALTH_BUILDING -> TODO()
                GoalType.LOAN_REPAYMENT -> TODO()
                GoalType.GROW_MONEY -> TODO()
            }
        }

        /**
         * Labels for OWN_GOAL; the object holds its context for as long as the object lives.
         */
        private class OwnGoalLabels(private val context: Context) : GoalLabels {
            override fun getTermTitle(): String {
                return context.getString(
                    StringResources.own_goal_term_title
                )
            }

            override fun getCreateTitle(): String {
                return context.getString(
                    StringResources.create_your_own_goal_title
                )
            }

            override fun getAmountPrompt(): String {
                return context.getString(
                    StringResources.target_amount_own_goal_title
                )
            }
        }

        /**
         * Labels for HOLIDAY, built the same way as OWN_GOAL's but from holiday resources.
         */
        private class HolidayGoalLabels(private val context: Context) : GoalLabels {
            override fun getTermTitle(): String {
                return context.getString(
                    StringResources.holiday_goal_term_title
                )
            }

            override fun getCreateTitle(): String {
                return context.getString(
                    StringResources.create_holiday_goal_title
                )
            }

            override fun getAmountPrompt(): String {
                return context.getString(
                    StringResources.holiday_goal_how_much_trip_will_cost
                )
            }
        }

        /**
         * Labels for HOME_IMPROVEMENTS, following the same three-getter pattern with its own
         * resources.
         */
        private class HomeImprovementsGoalLabels(private val context: Context) : GoalLabels {
            override fun getTermTitle(): String {
                return context.getString(
                    StringResources.home_improvements_goal_term_title
                )
            }

            override fun getCreateTitle(): String {
                return context.getString(
                    StringResources.create_home_improvements_goal_title
                )
            }

            override fun getAmountPrompt(): String {
                return context.getString(
                    StringResources.home_improvements_goal_how_much_renovations_will_cost
                )
            }
        }
    }
}
