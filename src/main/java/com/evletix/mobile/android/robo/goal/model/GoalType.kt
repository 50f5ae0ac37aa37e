/*
 * Numbers each goal type from 0 to 7 and finds a type by that number.
 */
package com.evletix.mobile.android.robo.goal.model

enum class GoalType(val value: Int) {
    HOLIDAY(0),
    HOME_IMPROVEMENTS(1),
    SCHOOL_FEES(2),
    FUTURE_CAPITAL_SUM(3),
    WEALTH_BUILDING(4),
    LOAN_REPAYMENT(5),
    GROW_MONEY(6),
    OWN_GOAL(7);

    companion object {

        /**
         * Scans entries in order and returns null for unknown values, such as 8 or -1.
         */
        fun getByValue(value: Int): GoalType? {
            return GoalType.values().firstOrNull { it.value == value }
        }
    }
}
