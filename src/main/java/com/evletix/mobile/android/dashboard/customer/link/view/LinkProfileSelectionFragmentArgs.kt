/*
 * Reads the isRetryStatus navigation argument from a Bundle into a data class, defaulting it to
 * false.
 */
package com.evletix.mobile.android.dashboard.customer.link.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class LinkProfileSelectionFragmentArgs(
    val isRetryStatus: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkProfileSelectionFragmentArgs {
            bundle.classLoader = LinkProfileSelectionFragmentArgs::class.java.classLoader
            val __isRetryStatus : Boolean
            // An absent key gives false, matching the constructor default; a present key is read
            // as written.
            if (bundle.containsKey("isRetryStatus")) {
                __isRetryStatus = bundle.getBoolean("isRetryStatus")
            } else {
                __isRetryStatus = false
            }
            return LinkProfileSelectionFragmentArgs(isRetryStatus = __isRetryStatus)
        }
    }
}
