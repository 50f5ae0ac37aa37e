/*
 * Reads the required goalType argument from a navigation Bundle and wraps it in a NavArgs value
 * for the set-goal screen. fromBundle throws on a missing key, on a GoalType that is neither
 * Parcelable nor Serializable, and on a null value.
 */
package com.evletix.mobile.android.robo.goal.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evletix.mobile.android.robo.goal.model.GoalType
import java.io.Serializable

data class SetGoalFragmentArgs(
    val goalType: GoalType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetGoalFragmentArgs {
            bundle.classLoader = SetGoalFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("goalType"))
                throw IllegalArgumentException("Required argument \"goalType\" is missing and does not have an android:defaultValue")

            if (!Parcelable::class.java.isAssignableFrom(GoalType::class.java) && !Serializable::class.java.isAssignableFrom(
                    GoalType::class.java
                )
            ) {
                throw UnsupportedOperationException(GoalType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // The cast is to the nullable type, so a null stored under the key reaches the
            // non-null check below instead of failing the cast.
            val goalType = bundle["goalType"] as GoalType?
                ?: throw IllegalArgumentException("Argument \"goalType\" is marked as non-null but was passed a null value.")
            return SetGoalFragmentArgs(goalType)
        }
    }
}
