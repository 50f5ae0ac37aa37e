/*
 * Holds the single navigation argument for the personal details edit screen and rebuilds it from a
 * Bundle.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import androidx.navigation.NavArgs

public data class EditPersonalDetailsFragmentArgs(
  public val isFromAdditionalInformationScreen: Boolean,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditPersonalDetailsFragmentArgs {
      bundle.setClassLoader(EditPersonalDetailsFragmentArgs::class.java.classLoader)
      val __isFromAdditionalInformationScreen : Boolean
      // A missing key yields false, so a caller that passes nothing is treated as not coming from
      // the additional information screen.
      if (bundle.containsKey("isFromAdditionalInformationScreen")) {
        __isFromAdditionalInformationScreen = bundle.getBoolean("isFromAdditionalInformationScreen")
      } else {
        __isFromAdditionalInformationScreen = false
      }
      return EditPersonalDetailsFragmentArgs(__isFromAdditionalInformationScreen)
    }
  }
}
