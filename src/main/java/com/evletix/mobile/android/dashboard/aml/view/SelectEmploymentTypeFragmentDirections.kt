/*
 * Produces the navigation action that leads from employment-type selection to the
 * employment-details edit screen. The selection flag is stored in a private action object and
 * written into a Bundle under the key isFromSelectScreen whenever the arguments are read.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evletix.mobile.android.dashboard.DashboardIds

internal abstract class SelectEmploymentTypeFragmentDirections {
    private class NavigateToEditEmploymentDetailsScreenAction(
        val isFromSelectScreen: Boolean,
    ) : NavDirections {
        override val actionId: Int = DashboardIds.navigateToEditEmploymentDetailsScreen

        override val arguments: Bundle
            get() {
                // A new Bundle is created on each access, so the action itself never shares
                // mutable state with callers.
                val result = Bundle()
                result.putBoolean("isFromSelectScreen", isFromSelectScreen)
                return result
            }

        /**
         * Two actions are equal exactly when their flags match, and hashCode below uses the same
         * field.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToEditEmploymentDetailsScreenAction) return false

            if (isFromSelectScreen != other.isFromSelectScreen) return false

            return true
        }

        override fun hashCode(): Int {
            return isFromSelectScreen.hashCode()
        }

        override fun toString(): String {
            return "NavigateToEditEmploymentDetailsScreen(isFromSelectScreen=$isFromSelectScreen)"
        }
    }

    companion object {
        /**
         * There is no default value, so every caller must state whether navigation starts from the
         * select screen.
         */
        fun navigateToEditEmploymentDetailsScreen(isFromSelectScreen: Boolean): NavDirections =
            NavigateToEditEmploymentDetailsScreenAction(isFromSelectScreen)
    }
}
