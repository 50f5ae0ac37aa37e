/*
 * Hosts the saved-reports flow, whose start destination takes prospect and reporter ids as
 * arguments. onCreate sets up the toolbar and binds the action bar to the NavController. Then,
 * only when the intent has extras, it reads both ids and sets the nav graph; with no extras no
 * graph is set. The home button is handled as back.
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
import com.evletix.wealth.databinding.ActivitySavedReportsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SavedReportsActivity : Hilt_SavedReportsActivity() {

    private lateinit var navController: NavController
    private var prospectId: String? = null
    private var reporterId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivitySavedReportsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolBar as? Toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Must run before setNavGraph, which uses the navController assigned here.
        setupActionBarNavigation()

        intent.extras?.let {
            prospectId = intent.getStringExtra("prospectId")
            reporterId = intent.getStringExtra("reporterId")
            setNavGraph()
        }
    }

    private fun setupActionBarNavigation() {
        // Setup header navigation
        val appBarConfiguration = AppBarConfiguration.Builder(
            R.id.uploadDeathCertificateFragment, R.id.thankYouFragment
        ).build()

        navController = findNavController(R.id.nav_host_fragment_saved_reports)
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    private fun setNavGraph() {
        // Arguments are built only when both ids are present; if either extra is missing the
        // result is null and the graph starts without arguments, so prospectId "p1" with no
        // reporterId gives null.
        val arguments = prospectId?.let { id ->
            reporterId?.let { reporterId ->
                UploadDeathCertificateFragmentArgs(
                    id, reporterId, false
                ).toBundle()
            }
        }
        navController.setGraph(R.navigation.saved_report_nav_graph, arguments)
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
