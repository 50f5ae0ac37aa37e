package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evletix.mobile.android.dashboard.DashboardIds

/**
 * Base class for defining navigation actions for the `ConfirmFragment`.
 */
internal abstract class ConfirmFragmentDirections {
    /**
     * Navigation action to navigate to the `ConfirmFragment`.
     *
     * @property isSuccessful A boolean indicating whether the action was successful or not.
     * @property isFromUpdateScreen A boolean indicating whether the navigation is originating from the update screen.
     */
    private class NavigateToConfirmFragmentAction(
        val isSuccessful: Boolean,
        val isFromUpdateScreen: Boolean,
    ) : NavDirections {
        /**
         * Same action id and argument keys as ConfirmFragmentDefaultTrueDirections, so one
         * destination can receive either action.
         */
        override val actionId: Int = DashboardIds.navigateToConfirmFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built per read. Both keys are always present, so the receiver
                // never falls back to its own defaults.
                val result = Bundle()
                result.putBoolean("isSuccessful", isSuccessful)
                result.putBoolean("isFromUpdateScreen", isFromUpdateScreen)
                return result
            }

        /**
         * Checks if the given [other] object is equal to this instance.
         *
         * @param other The object to compare.
         * @return `true` if the [other] object is equal to this instance, `false` otherwise.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Compares by flag values, so actions from separate calls with the same flags are
            // equal.
            if (other !is NavigateToConfirmFragmentAction) return false
            if (isSuccessful != other.isSuccessful) return false
            if (isFromUpdateScreen != other.isFromUpdateScreen) return false
            return true
        }

        /**
         * Calculates the hash code of this instance.
         *
         * @return The hash code value of this instance.
         */
        override fun hashCode(): Int {
            // Boolean hashes are 1231 for true and 1237 for false. So (true, false) gives
            // 31*1231+1237 = 39398, and (false, true) gives 39578.
            var result = isSuccessful.hashCode()
            result = 31 * result + isFromUpdateScreen.hashCode()
            return result
        }

        /**
         * Returns a string representation of this instance.
         *
         * @return A string representation of this instance.
         */
        override fun toString(): String {
            return "NavigateToConfirmFragment(isSuccessful=$isSuccessful, isFromUpdateScreen=$isFromUpdateScreen)"
        }
    }

    /**
     * Both flags default to false here. ConfirmFragmentDefaultTrueDirections defaults
     * isFromUpdateScreen to true, so pick the factory by the default the screen expects.
     */
    companion object {
        /**
         * Creates a navigation action to navigate to the `ConfirmFragment`.
         *
         * @param isSuccessful A boolean indicating whether the action was successful or not. Defaults to `false`.
         * @param isFromUpdateScreen A boolean indicating whether the navigation is originating from the update screen. Defaults to `false`.
         * @return Returns the navigation action for navigating to the `ConfirmFragment`.
         */
        fun navigateToConfirmFragment(isSuccessful: Boolean = false, isFromUpdateScreen: Boolean = false): NavDirections = NavigateToConfirmFragmentAction(isSuccessful, isFromUpdateScreen)
    }
}
