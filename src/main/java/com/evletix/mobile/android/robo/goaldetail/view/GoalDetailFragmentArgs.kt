/*
 * Reads the goal detail screen's one required argument, goalId, from a navigation Bundle, and
 * throws when it is absent rather than falling back to a default.
 */
package com.evletix.mobile.android.robo.goaldetail.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class GoalDetailFragmentArgs(val goalId: Long) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoalDetailFragmentArgs {
            bundle.classLoader = GoalDetailFragmentArgs::class.java.classLoader
            val __goalId : Long
            // The key is checked first because getLong on its own would return 0 for a missing
            // key.
            if (bundle.containsKey("goalId")) {
                __goalId = bundle.getLong("goalId")
            } else {
                throw IllegalArgumentException("Required argument \"goalId\" is missing and does not have an android:defaultValue")
            }
            return GoalDetailFragmentArgs(__goalId)
        }
    }
}
