/*
 * Shows the reach-goal screen: it inflates the layout binding, installs the binding's toolbar as
 * the action bar with an up arrow, and treats the up arrow as a back press.
 */
package com.evletix.mobile.android.robo.goal.view

import android.os.Bundle
import android.view.MenuItem
import com.evletix.mobile.android.robo.databinding.ActivityReachGoalBinding
import com.evletix.mobileframework.android.SbgActivity

class ReachGoalActivity : Hilt_ReachGoalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityReachGoalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // The superclass still receives every item, including up, and supplies the return value.
        return super.onOptionsItemSelected(item)
    }
}
