/*
 * Shows the selectable dashboard profiles in a list and passes the user's choices through
 * DashboardListViewModel. onCreate binds the view model to the layout, feeds its profile list and
 * selected id into the adapter, and sends item clicks back to the view model. Navigation intents
 * from the view model are launched for a result, so returning refreshes the profiles, while a
 * navigation event closes the screen with RESULT_OK. Profiles are also reloaded on each onStart.
 * The toolbar home item and navigate-up both record the same back-link analytics before handing
 * off to the back dispatcher.
 */
package com.evletix.mobile.android.dashboard.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobile.android.components.tooltip.TooltipPopup
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.DashboardLayouts
import com.evletix.mobile.android.dashboard.DashboardMenus
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.databinding.DashboardListBindingBase
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.library.features.FeatureToggler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardListActivity : Hilt_DashboardListActivity() {

    /**
     * viewModels scopes this to the activity, so one instance survives configuration changes and
     * serves every observer below.
     */
    private val viewModelDelegate by viewModels<DashboardListViewModel>()

    /**
     * Runs each time the screen becomes visible, including after returning from screens opened
     * with plain startActivity, which bypass resultLauncher.
     */
    override fun onStart() {
        super.onStart()
        viewModelDelegate.reloadChannelProfiles()
    }
    /**
     * Registered in a property initializer because result callbacks must be registered before the
     * activity reaches STARTED. The callback ignores the result code and always refreshes.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModelDelegate.refreshProfiles()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil
                .setContentView<DashboardListBindingBase>(this, DashboardLayouts.activity_dashboard_list)

        binding.lifecycleOwner = this
        binding.setViewModel(viewModelDelegate)

        val adapter = DashboardItemAdapter(viewModelDelegate::onDashboardItemClicked)
        binding.recyclerView.adapter = adapter

        viewModelDelegate.observeProfileList().observe(this, adapter::setItems)
        viewModelDelegate.observeSelectedProfileId().observe(this, adapter::setSelectedId)
        // Launching through resultLauncher rather than startActivity is what makes the return
        // trigger refreshProfiles.
        viewModelDelegate.observeNavigationIntent().observe(this,
                LiveEvent.EventObserver { intent: Intent -> resultLauncher.launch(intent) })

        viewModelDelegate.observeNavigationEvent().observe(this, LiveEvent.EventObserver {
            // Reports success to the caller before this screen closes.
            setResult(Activity.RESULT_OK)
            finish()
        })

        // Passing RESUMED ties the menu to this lifecycle: its items are added while the activity
        // is resumed and removed when it leaves that state.
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Add menu items here
                if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_DCP_MORE_MENU_UPDATES)) {
                    // The edit button is inflated only when the toggle is on, so
                    // action_edit_dashboard_item can be selected only in that case.
                    menuInflater.inflate(DashboardMenus.edit_dashboard_item_button, menu)
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Handle the menu selection
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        viewModelDelegate.trackLinkClick(
                            linkName = "button click",
                            linkIntent = AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL,
                            linkScope = "back",
                            screenName = "dashboards"
                        )

                        // Returning true marks the item as handled. The analytics and back
                        // handling match onSupportNavigateUp.
                        onBackPressedDispatcher.onBackPressed()
                        true
                    }
                    DashboardIds.action_edit_dashboard_item -> {
                        // Opened with plain startActivity, so edits are picked up only by the
                        // reload in onStart.
                        startActivity(Intent(this@DashboardListActivity, EditDashboardListActivity::class.java))
                        true
                    }
                    else -> false
                }
            }
        }, this, Lifecycle.State.RESUMED)

        // Runs on every onCreate, so the tooltip is set up again after each recreation.
        binding.tooltipIcon.showTooltip()
    }

    override fun onSupportNavigateUp(): Boolean {
        viewModelDelegate.trackLinkClick(
            linkName = "button click",
            linkIntent = AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL,
            linkScope = "back",
            screenName = "dashboards"
        )

        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun View.showTooltip() {
        TooltipPopup.Builder(this@DashboardListActivity).apply {
            setText(getString(StringResourceIds.select_dashboard_tooltip_text))
            setBackgroundColor(Colors.white_label_extended_03_color)
            setTextColor(Colors.white_label_dark_grey_color)
            setGravity(3)
            attachTo(this@showTooltip)
        }
    }
}
