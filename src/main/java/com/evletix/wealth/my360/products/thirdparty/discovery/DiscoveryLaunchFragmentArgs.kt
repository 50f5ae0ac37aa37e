/*
 * Turns the fragment's argument Bundle into a typed holder whose one field carries the user
 * control id.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery

import android.os.Bundle
import androidx.navigation.NavArgs

data class DiscoveryLaunchFragmentArgs(
    val userControlId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoveryLaunchFragmentArgs {
            bundle.classLoader = DiscoveryLaunchFragmentArgs::class.java.classLoader
            val __userControlId : String?
            if (bundle.containsKey("userControlId")) {
                __userControlId = bundle.getString("userControlId")
            } else {
                throw IllegalArgumentException("Required argument \"userControlId\" is missing and does not have an android:defaultValue")
            }
            return DiscoveryLaunchFragmentArgs(__userControlId)
        }
    }
}
