/*
 * Hosts the goal detail navigation graph under a toolbar with an up button. onCreate inflates the
 * binding and sets the graph on the host fragment, passing the intent extras as start arguments.
 * It then installs the toolbar as the action bar with the home button shown, and a press on that
 * button is handled as a back press.
 */
package com.evletix.mobile.android.robo.goaldetail.view

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import com.evletix.mobile.android.robo.R
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.databinding.GoalDetailActivityBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Goal detail activity
 *
 */
@AndroidEntryPoint
class GoalDetailActivity : Hilt_GoalDetailActivity() {

    /**
     * Assigned in onCreate, so reading it before then throws.
     */
    lateinit var goalDetailActivityBinding: GoalDetailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        goalDetailActivityBinding = GoalDetailActivityBinding.inflate(layoutInflater)
        setContentView(goalDetailActivityBinding.root)
        // The goal id comes in the intent extras; the start destination reads it from its arguments.
        (supportFragmentManager.findFragmentById(R.id.goal_detail_nav_host_fragment) as NavHostFragment).navController
            .setGraph(R.navigation.goal_detail_nav_graph, intent.extras)
        title = getString(StringResources.goal_details)
        setSupportActionBar(goalDetailActivityBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is treated as a back press, and the item still falls through to the
        // superclass, whose result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
