/*
 * Builds the navigation action to the edit-employment-details screen: the companion factory wraps
 * one flag in a private NavDirections whose action id comes from DashboardIds and whose arguments
 * put that flag in a Bundle under "isFromSelectScreen".
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import androidx.navigation.NavDirections

abstract class EditEmploymentDetailsDirections private constructor() {
    private data class NavigateToEditEmploymentDetailsScreen(
        public val isFromSelectScreen: Boolean,
    ) : NavDirections {
        public override val actionId: Int =
                com.evletix.mobile.android.dashboard.DashboardIds.navigateToEditEmploymentDetailsScreen

        public override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so no two reads share one
                // instance.
                val result = Bundle()
                result.putBoolean("isFromSelectScreen", this.isFromSelectScreen)
                return result
            }
    }

    public companion object {
        public fun actionToEditEmploymentDetailsScreen(isFromSelectScreen: Boolean):
                NavDirections = NavigateToEditEmploymentDetailsScreen(isFromSelectScreen)
    }
}
