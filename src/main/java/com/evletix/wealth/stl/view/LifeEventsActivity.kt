/*
 * Shows the life events screen, with its toolbar set as the action bar and an Up arrow.
 */
package com.evletix.wealth.stl.view

import android.os.Bundle
import android.view.MenuItem
import com.evletix.wealth.LayoutIds
import com.evletix.wealth.StringResources
import com.evletix.wealth.ViewIds
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts LifeEventsFragment, the life events list opened from the drawer.
 */
@AndroidEntryPoint
class LifeEventsActivity : Hilt_LifeEventsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_life_events)
        title = getString(StringResources.stl_life_events)
        setSupportActionBar(findViewById(ViewIds.sbg_tool_bar))
        // The Up arrow is handled in onOptionsItemSelected as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up behaves like Back.
        if (item.itemId == android.R.id.home) {
            // The item still goes on to super, whose result is returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
