/*
 * Carries the single flag for the source-of-funds destination and rebuilds it from a navigation
 * Bundle, falling back to false when the key is missing.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import androidx.navigation.NavArgs

internal class SourceOfFundsFragmentArgs(
    val isFromEditScreen: Boolean,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceOfFundsFragmentArgs) return false

        if (isFromEditScreen != other.isFromEditScreen) return false

        return true
    }

    override fun hashCode(): Int = isFromEditScreen.hashCode()

    override fun toString(): String = "SourceOfFundsFragmentArgs(isFromEditScreen=$isFromEditScreen)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SourceOfFundsFragmentArgs {
            bundle.classLoader = SourceOfFundsFragmentArgs::class.java.classLoader
            val isFromEditScreen: Boolean
            // Only the presence of the key is checked. Bundle.getBoolean also returns false for a
            // missing key, so the else branch gives the same result.
            if (bundle.containsKey("isFromEditScreen")) {
                isFromEditScreen = bundle.getBoolean("isFromEditScreen")
            } else {
                isFromEditScreen = false
            }
            return SourceOfFundsFragmentArgs(isFromEditScreen)
        }
    }
}
