/*
 * Holds the thank-you screen's single, optional argument, read from a Bundle by fromBundle. A
 * missing "incomplete" key gives false instead of an error, matching the constructor default.
 */
package com.evletix.wealth.stl.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ThankYouFragmentArgs(
    val incomplete: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThankYouFragmentArgs {
            bundle.classLoader = ThankYouFragmentArgs::class.java.classLoader
            return ThankYouFragmentArgs(
                    if (bundle.containsKey("incomplete")) {
                        bundle.getBoolean("incomplete")
                    } else {
                        false
                    }
                )
        }
    }
}
