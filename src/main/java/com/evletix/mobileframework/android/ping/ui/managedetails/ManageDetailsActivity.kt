/*
 * Hosts the manage-details navigation. Each destination change sets the window title to that
 * destination's label. The up action first asks the nav controller to go up and falls back to back
 * handling when it cannot.
 */
package com.evletix.mobileframework.android.ping.ui.managedetails

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.evletix.mobileframework.android.LayoutIds
import com.evletix.mobileframework.android.ViewIds

class ManageDetailsActivity : BaseManageDetailsActivity(LayoutIds.activity_ping_manage_details) {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The nav controller calls a newly added listener at once for its current destination, so
        // the first screen's title is set too.
        findNavController(ViewIds.nav_host_fragment).addOnDestinationChangedListener { controller, destination, bundle ->
            onDestinationChanged(this, controller, destination, bundle)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val controller = findNavController(ViewIds.nav_host_fragment)

        // When there is nothing to navigate up to, normal back handling runs instead, which can
        // finish the activity; the method always reports the event as handled.
        if (!controller.navigateUp()) {
            onBackPressed()
        }
        return true
    }

    private fun onDestinationChanged(
        activity: ManageDetailsActivity,
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?
    ) {
        // A destination without a label sets a null title.
        activity.title = destination.label
    }
}
