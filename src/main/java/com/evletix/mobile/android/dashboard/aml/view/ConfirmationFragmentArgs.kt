/*
 * Holds the success flag and the came-from-update flag that the confirmation screen receives
 * through navigation, and rebuilds both from a Bundle through fromBundle.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmationFragmentArgs(
    val isSuccessful: Boolean,
    val isFromUpdateScreen : Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmationFragmentArgs {
            bundle.classLoader = ConfirmationFragmentArgs::class.java.classLoader
            val __isSuccessful : Boolean
            // Each key that is absent falls back to false, so an empty Bundle yields isSuccessful
            // false and isFromUpdateScreen false instead of failing.
            if (bundle.containsKey("isSuccessful")) {
                __isSuccessful = bundle.getBoolean("isSuccessful")
            } else {
                __isSuccessful = false
            }
            val __isFromUpdateScreen : Boolean
            if (bundle.containsKey("isFromUpdateScreen")) {
                __isFromUpdateScreen = bundle.getBoolean("isFromUpdateScreen")
            } else {
                __isFromUpdateScreen = false
            }
            return ConfirmationFragmentArgs(__isSuccessful, __isFromUpdateScreen)
        }
    }
}
