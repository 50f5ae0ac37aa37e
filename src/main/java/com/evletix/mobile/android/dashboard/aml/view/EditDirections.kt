/*
 * Builds the navigation action that opens the edit screen and carries one boolean argument.
 * Callers get it only through navigateToEditScreen in the companion. The private action class
 * turns the flag into a Bundle when its arguments are read.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evletix.mobile.android.dashboard.DashboardIds

internal abstract class EditDirections {
    private class NavigateToEditScreenAction(
        val isFromAdditionalInformationScreen: Boolean,
    ) : NavDirections {
        override val actionId: Int = DashboardIds.navigateToEditScreen

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so a caller that changes the returned
                // Bundle does not change the action.
                val result = Bundle()
                result.putBoolean("isFromAdditionalInformationScreen", isFromAdditionalInformationScreen)
                return result
            }

        /**
         * Equality depends only on the flag, so two actions built with the same value compare
         * equal and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToEditScreenAction) return false

            if (isFromAdditionalInformationScreen != other.isFromAdditionalInformationScreen) return false

            return true
        }

        override fun hashCode(): Int = isFromAdditionalInformationScreen.hashCode()

        override fun toString(): String = "NavigateToEditScreen(isFromAdditionalInformationScreen=$isFromAdditionalInformationScreen)"
    }

    companion object {
        fun navigateToEditScreen(isFromAdditionalInformationScreen: Boolean): NavDirections = NavigateToEditScreenAction(
            isFromAdditionalInformationScreen,
        )
    }
}
