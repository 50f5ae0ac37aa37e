/*
 * Hosts the activate-profile navigation graph and ties the optional toolbar to it, so the Up
 * button steps back through the graph and closes the activity once there is nothing left to pop.
 */
package com.evletix.mobileframework.android.ping.ui.activateprofile

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.evletix.mobileframework.android.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivateProfileActivity : Hilt_ActivateProfileActivity(R.layout.activity_activate_profile) {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Without a toolbar, no Up handling is set up.
        toolbar?.let {
            val navController = findNavController(R.id.nav_host_fragment)
            // An empty top-level set means no destination counts as a root, so Up stays visible
            // even on the start screen, and pressing it there falls through to the fallback
            // listener.
            val appBarConfig = AppBarConfiguration.Builder(setOf())
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { finishOnNavigateUp() }
                .build()
            it.setupWithNavController(navController, appBarConfig)
        }
    }

    override fun doSessionCheck(): Boolean {
        return false
    }

    // Closes the activity when navigating up is not handled by the nav controller
    private fun finishOnNavigateUp(): Boolean {
        finish()
        // Returning true reports the Up action as handled.
        return true
    }
}
