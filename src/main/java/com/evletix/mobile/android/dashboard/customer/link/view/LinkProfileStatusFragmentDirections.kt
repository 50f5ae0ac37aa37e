/*
 * Builds the single NavDirections leaving the status screen, carrying one retry flag in its
 * arguments Bundle.
 */
package com.evletix.mobile.android.dashboard.customer.link.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evletix.mobile.android.dashboard.DashboardIds

abstract class LinkProfileStatusFragmentDirections private constructor() {
    private data class LinkProfileStatusFragmentToLinkCustomerProfileSelectionFragment(
        val isRetryStatus: Boolean
    ) : NavDirections {
        override val actionId: Int get() =
            DashboardIds.linkProfileStatusFragment_to_linkCustomerProfileSelectionFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Stored under isRetryStatus, the same key that
            // LinkProfileSelectionFragmentArgs.fromBundle reads.
            result.putBoolean("isRetryStatus", this.isRetryStatus)
            return result
        }
    }

    companion object {
        /**
         * Unlike the factory in LinkProfileIdCaptureFragmentDirections, this one has no default,
         * so every caller must state the flag.
         */
        fun toLinkCustomerProfileSelectionFragment(isRetryStatus: Boolean): NavDirections =
            LinkProfileStatusFragmentToLinkCustomerProfileSelectionFragment(isRetryStatus)
    }
}
