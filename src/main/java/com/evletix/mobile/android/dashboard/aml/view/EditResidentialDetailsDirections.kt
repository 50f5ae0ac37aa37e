/*
 * Builds the navigation action to the residential details edit screen, which carries a single
 * Boolean flag.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evletix.mobile.android.dashboard.DashboardIds

abstract class EditResidentialDetailsDirections {

    /**
     * This class is private, so callers only get it as plain NavDirections from
     * toEditResidentialDetailsScreen. As a data class, two instances are equal when their flags
     * match.
     */
    private data class NavigateToEditResidentialDetailsScreen(
        private val isFromSelectScreen: Boolean
    ) : NavDirections {
        override val actionId = DashboardIds.navigateToEditResidentialDetailsScreen
        /**
         * A new Bundle is created on each read, holding the flag under "isFromSelectScreen", the
         * key that EditResidentialAddressFragmentArgs.fromBundle reads back.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromSelectScreen", isFromSelectScreen)
                return result
            }
    }

    companion object {
        fun toEditResidentialDetailsScreen(isFromSelectScreen: Boolean): NavDirections =
            NavigateToEditResidentialDetailsScreen(isFromSelectScreen)

    }
}
