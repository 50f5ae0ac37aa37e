package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evletix.mobile.android.dashboard.DashboardIds

/**
 * This abstract class contains factories and actions for navigating to the ConfirmFragment.
 */
internal abstract class ConfirmFragmentDefaultTrueDirections {
    private class NavigateToConfirmFragmentAction(
        val isSuccessful: Boolean,
        val isFromUpdateScreen: Boolean,
    ) : NavDirections {
        override val actionId: Int = DashboardIds.navigateToConfirmFragment

        /**
         * A new Bundle is built on every read, so changing the returned one does not change the
         * action. Both flags are always written.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isSuccessful", isSuccessful)
                result.putBoolean("isFromUpdateScreen", isFromUpdateScreen)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToConfirmFragmentAction) return false

            if (isSuccessful != other.isSuccessful) return false
            if (isFromUpdateScreen != other.isFromUpdateScreen) return false

            return true
        }

        override fun hashCode(): Int {
            // Mixes both flags with 31, so swapped values hash differently. This stays consistent
            // with equals.
            var result = isSuccessful.hashCode()
            result = 31 * result + isFromUpdateScreen.hashCode()
            return result
        }

        override fun toString(): String {
            return "NavigateToConfirmFragment(isSuccessful=$isSuccessful, isFromUpdateScreen=$isFromUpdateScreen)"
        }
    }

    /**
     * isFromUpdateScreen defaults to true here but to false in ConfirmFragmentDirections, so a
     * call with no arguments yields different bundles.
     */
    companion object {
        /**
         * Creates a navigation action to navigate to ConfirmFragment.
         *
         * @param isSuccessful Passed as the `isSuccessful` argument.
         * @param isFromUpdateScreen Passed as the `isFromUpdateScreen` argument.
         *
         * @return NavDirections to navigate to ConfirmFragment.
         */
        fun navigateToConfirmFragment(isSuccessful: Boolean = false, isFromUpdateScreen: Boolean = true): NavDirections =
            NavigateToConfirmFragmentAction(isSuccessful, isFromUpdateScreen)
    }
}
