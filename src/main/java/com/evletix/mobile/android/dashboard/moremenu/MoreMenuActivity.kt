/*
 * Hosts the more menu screen as a Hilt entry point. The activity sets its layout and attaches a
 * MoreMenuFragment only on first creation. It treats the toolbar home button as back navigation.
 * It implements DashboardView, but its refresh does nothing.
 */
package com.evletix.mobile.android.dashboard.moremenu

import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.components.snackbar.SnackbarStyles
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.DashboardLayouts
import com.evletix.mobile.android.dashboard.DashboardView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreMenuActivity : Hilt_MoreMenuActivity(), DashboardView {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(DashboardLayouts.activity_more_menu)

    // After recreation the fragment manager restores the existing fragment, so adding it again
    // would stack a duplicate.
    if (savedInstanceState == null) {
      val fragment = MoreMenuFragment()
      supportFragmentManager.beginTransaction()
        .add(DashboardIds.more_menu_fragment_container, fragment)
        .commit()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    // The action bar up arrow reports android.R.id.home. It is handled as a back press and
    // consumed by returning true. Other items go to the default handling.
    android.R.id.home -> {
      onBackPressed()
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  override fun showMessage(message: String) {
    val snackbar = Snackbar.make(findViewById(DashboardIds.dashboard_root), message, Snackbar.LENGTH_LONG)
    SnackbarStyles.applyNegativeStyle(snackbar)
  }

  override fun refresh() {
    // no-op
  }
}
