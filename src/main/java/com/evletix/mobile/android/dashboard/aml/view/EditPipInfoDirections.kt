/*
 * Creates the navigation action for the PIP-info edit destination and carries only
 * isFromConfirmScreen. The factory in the companion is the only way to get an instance, because
 * the action class is private.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evletix.mobile.android.dashboard.DashboardIds

internal abstract class EditPipInfoDirections {
    private class NavigateToEditPipInfoFragmentAction(
        val isFromConfirmScreen: Boolean,
    ) : NavDirections {
        override val actionId: Int = DashboardIds.navigateToEditPipInfoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key string must match the name the destination reads back from the Bundle.
                result.putBoolean("isFromConfirmScreen", isFromConfirmScreen)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToEditPipInfoFragmentAction) return false

            if (isFromConfirmScreen != other.isFromConfirmScreen) return false

            return true
        }

        /**
         * The hash comes from the same single field as equals, which keeps the two consistent.
         */
        override fun hashCode(): Int = isFromConfirmScreen.hashCode()

        override fun toString(): String = "NavigateToEditPipInfoFragment(isFromConfirmScreen=$isFromConfirmScreen)"
    }

    companion object {
        fun navigateToEditPipInfoFragment(isFromConfirmScreen: Boolean): NavDirections = NavigateToEditPipInfoFragmentAction(isFromConfirmScreen)
    }
}
