/*
 * Carries the single navigation argument for the employment details editing screen and rebuilds it
 * from a Bundle.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle

import androidx.navigation.NavArgs

data class EditEmploymentDetailsFragmentArgs(
    val isFromSelectScreen: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditEmploymentDetailsFragmentArgs {
            bundle.classLoader = EditEmploymentDetailsFragmentArgs::class.java.classLoader
            val __isFromSelectScreen : Boolean
            // A missing isFromSelectScreen key gives false rather than failing, so a caller that
            // passes no arguments gets the default.
            if (bundle.containsKey("isFromSelectScreen")) {
                __isFromSelectScreen = bundle.getBoolean("isFromSelectScreen")
            } else {
                __isFromSelectScreen = false
            }
            return EditEmploymentDetailsFragmentArgs(__isFromSelectScreen)
        }
    }
}
