/*
 * Hosts the saved-goal screens. It inflates its layout through view binding, sets the investment
 * plan title and uses the layout's toolbar as the action bar, with an Up arrow shown.
 */
package com.evletix.mobile.android.robo.savedgoal

import android.os.Bundle
import android.view.MenuItem
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.databinding.SavedGoalActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SavedGoalActivity : Hilt_SavedGoalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SavedGoalActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(StringResources.your_investment_plan_title)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sends the Up arrow to onBackPressed, so it runs the same back handling as the system
        // back button, including registered fragment callbacks. The call then still falls through
        // to super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
