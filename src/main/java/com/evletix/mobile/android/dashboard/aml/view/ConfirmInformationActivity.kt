/*
 * Hosts the confirm-information navigation graph and keeps the action bar in step with it.
 * onCreate sets the graph, using the launching intent's extras as start arguments. onPostCreate
 * binds the action bar to the nav controller, and each destination change then sets the title and
 * whether the up arrow shows. On the two confirmation destinations, system back is ignored and the
 * up arrow is hidden.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.DashboardLayouts
import com.evletix.mobile.android.dashboard.DashboardNavGraphs
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ConfirmInformationActivity : Hilt_ConfirmInformationActivity(DashboardLayouts.activity_confirm_information) {

    private val viewModel: AMLReviewInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because of the safe cast, a missing host fragment or one of another type leaves the
        // graph unset instead of throwing.
        val navHostFragment = supportFragmentManager.findFragmentById(DashboardIds.nav_host_aml_fragment) as? NavHostFragment
        navHostFragment?.navController?.setGraph(DashboardNavGraphs.confirm_information_nav_graph, intent.extras)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back presses do nothing on the two confirmation destinations; on every other destination
        // the default back handling runs.
        if (findNavController(DashboardIds.nav_host_aml_fragment).currentDestination?.id == DashboardIds.confirmationFragment ||
            findNavController(DashboardIds.nav_host_aml_fragment).currentDestination?.id == DashboardIds.confirmInformationFragment
        ) {
            return
        }
        super.onBackPressed()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val navController = findNavController(DashboardIds.nav_host_aml_fragment)

        setupActionBarWithNavController(navController)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            updateActionBarForDestination(navController, destination)
        }
    }

    private fun updateActionBarForDestination(
        navController: NavController,
        destination: NavDestination
    ) {
        title = destination.label
        // Checks the controller's current destination rather than the destination argument; the up
        // arrow shows everywhere except the two confirmation destinations.
        if (navController.currentDestination?.id != DashboardIds.confirmInformationFragment &&
            navController.currentDestination?.id != DashboardIds.confirmationFragment
        ) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }
}
