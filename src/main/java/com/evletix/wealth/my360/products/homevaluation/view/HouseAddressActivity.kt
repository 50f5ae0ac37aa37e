/*
 * Hosts the address search screen. On first creation it adds HouseAddressSearchFragment, passing
 * on the args_house_search extra, which is true when absent. It reports a screen view on every
 * resume and a navigation link event whenever the user leaves via back.
 */
package com.evletix.wealth.my360.products.homevaluation.view

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.evletix.wealth.my360.LayoutIds
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HouseAddressActivity : Hilt_HouseAddressActivity() {

    private val viewModel: ErrorAnalyticsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_house_address)
        // A recreated activity gets its fragment restored by the fragment manager, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            addSearchFragment(intent.getBooleanExtra("args_house_search", true))
        }
        // This enabled callback takes over system back; the toolbar up button is routed here too,
        // so both paths log the same event before finishing.
        onBackPressedDispatcher.addCallback(object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.sendLinkEvent(Analytics.Events.Links.navigation)
                finish()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun addSearchFragment(houseSearch: Boolean) {
        supportFragmentManager.beginTransaction()
            .add(ViewIds.house_address_content, HouseAddressSearchFragment.newInstance(houseSearch))
            .commit()
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendScreenView("property address")
    }

    /**
     * Called by the fragment from onCreateView with the toolbar from its layout, making it the
     * action bar with an up arrow.
     */
    fun setupToolbar(toolbar: Toolbar?) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }
}
