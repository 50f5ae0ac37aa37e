/*
 * Reads the EditPipInfo screen's arguments back from a Bundle. fromBundle pulls out the
 * isFromConfirmScreen flag and wraps it in the data class.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import androidx.navigation.NavArgs

public data class EditPipInfoFragmentArgs(
    public val isFromConfirmScreen: Boolean
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditPipInfoFragmentArgs {
      bundle.setClassLoader(EditPipInfoFragmentArgs::class.java.classLoader)
      val __isFromConfirmScreen : Boolean
      // If the key is absent, the flag is false and no error is raised, so a caller may leave it
      // out.
      if (bundle.containsKey("isFromConfirmScreen")) {
        __isFromConfirmScreen = bundle.getBoolean("isFromConfirmScreen")
      } else {
        __isFromConfirmScreen = false
      }
      return EditPipInfoFragmentArgs(__isFromConfirmScreen)
    }
  }
}
