/*
 * Builds the edit screen's navigation argument from a Bundle. goalId falls back to -1 when the key
 * is absent.
 */
package com.evletix.mobile.android.robo.savedgoal

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditSavedGoalFragmentArgs(
    val goalId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditSavedGoalFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = EditSavedGoalFragmentArgs::class.java.classLoader
            val __goalId : Long
            if (bundle.containsKey("goalId")) {
                __goalId = bundle.getLong("goalId")
            } else {
                __goalId = -1L
            }
            return EditSavedGoalFragmentArgs(__goalId)
        }
    }
}
