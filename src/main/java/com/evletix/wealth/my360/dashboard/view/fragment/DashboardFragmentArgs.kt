/*
 * Holds the dashboard's selected tab index for navigation, rebuilt from a Bundle by fromBundle.
 */
package com.evletix.wealth.my360.dashboard.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class DashboardFragmentArgs(
  val activeTab: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DashboardFragmentArgs {
      bundle.classLoader = DashboardFragmentArgs::class.java.classLoader
      val __activeTab : Int
      if (bundle.containsKey("activeTab")) {
        __activeTab = bundle.getInt("activeTab")
      } else {
        // A missing key falls back to tab 0, so a bare navigation still yields valid arguments.
        __activeTab = 0
      }
      return DashboardFragmentArgs(__activeTab)
    }
  }
}
