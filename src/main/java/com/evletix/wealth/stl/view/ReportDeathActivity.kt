/*
 * Hosts the report-death navigation flow behind a toolbar with an up button. onCreate binds the
 * action bar to the NavController first. Then, only when the launching intent has extras, it reads
 * the contactClient parcelable and sets the nav graph; with no extras no graph is set. The home
 * button is handled as back.
 */
package com.evletix.wealth.stl.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.evletix.wealth.R
import com.evletix.wealth.databinding.ActivityReportDeathBinding
import com.evletix.wealth.stl.model.Client
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportDeathActivity : Hilt_ReportDeathActivity() {

    private lateinit var navController: NavController
    /**
     * Filled from the contactClient extra only when the intent has extras, otherwise it stays
     * null.
     */
    private var client: Client? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityReportDeathBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The safe cast passes null to setSupportActionBar if toolBar is not a Toolbar.
        setSupportActionBar(binding.toolBar as? Toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Must run before setNavGraph, which uses the navController assigned here.
        setupActionBarNavigation()

        intent.extras?.let {
            client = intent.getParcelableExtra("contactClient")
            setNavGraph()
        }
    }

    private fun setupActionBarNavigation() {
        // Setup header navigation
        val appBarConfiguration = AppBarConfiguration.Builder(
            R.id.uploadDeathCertificateFragment, R.id.thankYouFragment
        ).build()

        navController = findNavController(R.id.nav_host_fragment_report_death)
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    private fun setNavGraph() {
        navController.setGraph(R.navigation.report_death_nav_graph)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up is treated as back, and the call still falls through to super below.
                onBackPressed()
            }
            else -> {
                // Do nothing
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
