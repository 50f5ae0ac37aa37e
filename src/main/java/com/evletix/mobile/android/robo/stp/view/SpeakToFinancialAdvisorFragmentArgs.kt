/*
 * Rebuilds the speak-to-advisor screen's single navigation argument, a GoalSaverState, from a
 * Bundle. fromBundle throws IllegalArgumentException if the key is absent or holds null. It throws
 * UnsupportedOperationException if GoalSaverState is neither Parcelable nor Serializable.
 */
package com.evletix.mobile.android.robo.stp.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import java.io.Serializable

data class SpeakToFinancialAdvisorFragmentArgs(
    val goalSaverState: GoalSaverState
) : NavArgs {
    companion object {
        const val stability: Int = 8

        @JvmStatic
        fun fromBundle(bundle: Bundle): SpeakToFinancialAdvisorFragmentArgs {
            // Must happen before bundle.get, or a custom GoalSaverState may fail to unmarshal.
            bundle.classLoader = SpeakToFinancialAdvisorFragmentArgs::class.java.classLoader
            val __goalSaverState : GoalSaverState?
            if (bundle.containsKey("goalSaverState")) {
                if (Parcelable::class.java.isAssignableFrom(GoalSaverState::class.java) ||
                        Serializable::class.java.isAssignableFrom(GoalSaverState::class.java)) {
                    __goalSaverState = bundle.get("goalSaverState") as GoalSaverState?
                } else {
                    throw UnsupportedOperationException(GoalSaverState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This guards keys that are present but hold null; without it a null would reach
                // the non-null constructor parameter.
                if (__goalSaverState == null) {
                    throw IllegalArgumentException(
                        "Argument \"goalSaverState\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"goalSaverState\" is missing and does not have an android:defaultValue"
                )
            }
            return SpeakToFinancialAdvisorFragmentArgs(__goalSaverState)
        }
    }
}
