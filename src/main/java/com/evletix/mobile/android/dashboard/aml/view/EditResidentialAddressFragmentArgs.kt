/*
 * Holds the navigation argument for the residential address edit screen and rebuilds it from a
 * Bundle. It reads the same "isFromSelectScreen" key that EditResidentialDetailsDirections writes.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditResidentialAddressFragmentArgs(
    val isFromSelectScreen: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): EditResidentialAddressFragmentArgs {
            bundle.classLoader = EditResidentialAddressFragmentArgs::class.java.classLoader
            // If the key is missing, the value is false instead of an error, so a bundle without
            // this entry still produces valid args.
            val isFromSelectScreen : Boolean = if (bundle.containsKey("isFromSelectScreen")) {
                bundle.getBoolean("isFromSelectScreen")
            } else {
                false
            }
            return EditResidentialAddressFragmentArgs(isFromSelectScreen)
        }
    }
}
