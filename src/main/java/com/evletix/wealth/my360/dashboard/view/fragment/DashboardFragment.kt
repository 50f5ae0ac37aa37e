package com.evletix.wealth.my360.dashboard.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evletix.mobile.android.components.module.Colors
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import com.evletix.wealth.my360.dashboard.DashboardTabData
import com.evletix.wealth.my360.dashboard.adapter.TabsPagerAdapter
import com.evletix.wealth.my360.dashboard.toolbar.ToolbarActionHandler
import com.evletix.wealth.my360.dashboard.view.My360DashboardActivity
import com.evletix.wealth.my360.databinding.DashboardTabsBinding
import com.evletix.wealth.my360.products.thirdparty.viewmodel.NeedsAttentionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 *
 * Hosts the tabs for the dashboard screen
 *
 */
@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {

    /**
     *
     * the different tabs: dashboard, accounts, more
     *
     */
    private var currentTab = 0
    /**
     * The order of this list fixes the tab indices 0, 1 and 2 that updateToolbar, updatePageName,
     * forwardTabEvent, updateBadge and the back handler all rely on.
     */
    private val tabs = listOf(DashboardTabData.DASHBOARD, DashboardTabData.ACCOUNTS, DashboardTabData.MORE)

    private lateinit var binding: DashboardTabsBinding
    private lateinit var viewPager: ViewPager2

    /**
     *
     * tool bar icon and title switcher
     *
     */
    @Inject
    lateinit var toolbarController: ToolbarActionHandler

    /**
     *
     * view models for needs attention notifications and analytics
     *
     */
    private val needsAttentionViewModel: NeedsAttentionViewModel by viewModels()
    private val analyticsViewModel: ErrorAnalyticsViewModel by viewModels()

    /**
     * This mirrors the selected tab and is the title sent with screen view analytics.
     */
    private var pageName = "dashboard"

    private val navArgs: DashboardFragmentArgs by navArgs()

    // Analytic events that are forwarded based on which tabs are currently being selected

    private fun forwardTabEvent(key: String) {
        when (key) {
            "0,1" -> analyticsViewModel.sendLinkEvent(Analytics.DashboardEvents.events.toAccounts())
            "0,2" -> analyticsViewModel.sendLinkEvent(Analytics.DashboardEvents.events.toMore())
            "0,0" -> analyticsViewModel.sendLinkEvent(Analytics.DashboardEvents.events.toDashboard())
            "1,0" -> analyticsViewModel.sendLinkEvent(Analytics.AccountsEvents.events.toDashboard())
            "1,2" -> analyticsViewModel.sendLinkEvent(Analytics.AccountsEvents.events.toMore())
            "1,1" -> analyticsViewModel.sendLinkEvent(Analytics.AccountsEvents.events.toAccounts())
            "2,0" -> analyticsViewModel.sendLinkEvent(Analytics.MoreEvents.events.toDashboard())
            "2,1" -> analyticsViewModel.sendLinkEvent(Analytics.MoreEvents.events.toAccounts())
            else -> { /*do nothing*/ }
        }
    }

    /**
     * Applies the title and icon of the matching `tabs` entry to the tab at `position`
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // position must be a valid index into tabs, so the pager adapter and this list must have
        // the same size.
        tab.text = getString(tabs[position].tabTitle)
        tab.icon =
            AppCompatResources.getDrawable(
                activity as AppCompatActivity,
                tabs[position].tabIcon
            )
    }

    /**
     *
     * Update the tab badge for any needs you attention notifications
     *
     * @param `count`: number of needs attention notifications
     * @property `tabLayout`: Used to look up the tab at index 2 in the tab layout and update that tab's badge
     * @property `BadgeDrawable`: Badge object, extracted from the tab using the `getOrCreateBadge` method. The values for the number of notifications and
     * pertaining relevant styling are applied to the badge object
     * @property number: the Int attributed to the current number of needs attention notifications
     * @property color: the color Int attributed to the badge  given the current white label theme
     * @property visibility: boolean for whether or not the badge is displayed as per the current need you attention state
     *
     */

    private fun updateBadge(count: Int) {
        // Index 2 is the More tab. If that tab is absent the badge is null and every call below
        // does nothing.
        val badge =
            binding.tabLayout.getTabAt(2)
                ?.getOrCreateBadge()

        // A count of zero or less clears the number and hides the badge instead of showing 0.
        if (count > 0) {
            badge?.number = count
            badge?.backgroundColor =
                resources.getColor(Colors.white_label_accent_color)
            badge?.isVisible = true
        } else {
            badge?.clearNumber()
            badge?.isVisible = false
        }
    }

    /**
     *
     * Function used to update the current title of the page view
     *
     * - Determines which fixed subsection title to pass as the page view title
     *
     * @param `tabPosition`: Index of the current tab selected
     * @property `pageName` = The page view title that is sent with the screen view analytics
     *
     */

    private fun updatePageName (tabPosition: Int) {
        when (tabPosition) {
            0 -> this.pageName = "dashboard"
            1 -> this.pageName = "accounts and assets"
            2 -> this.pageName = "more"
        }
    }

    /**
     *
     * Update the toolbar title according to the index of the selected tab
     *
     * @param `position` -- the index of the selected tab
     *
     * @property `when` -- the expression used to check the cases of which tab has been clicked
     * @property `toolbarController` -- "handleAction" is the method of `ToolbarActionHandler` that receives the current tab dependent
     * toolbar title and updates the title
     *
     */
    private fun updateToolbar(position: Int) {
        // Only the Dashboard tab hides the divider under the tabs; the other two show it.
        when (position) {
            0 -> {
                toolbarController.handleAction(requireActivity(), getString(StringIds.my360_activity_title))
                binding.tabDivider.visibility = View.GONE
            }
            1 -> {
                toolbarController.handleAction(requireActivity(), getString(StringIds.accounts_and_assets))
                binding.tabDivider.visibility = View.VISIBLE
            }
            2 -> {
                toolbarController.handleAction(requireActivity(), getString(StringIds.more_tab_title))
                binding.tabDivider.visibility = View.VISIBLE
            }
        }
    }

    /**
     *
     * On the creation of the view, `View` is returned with the reference of the root for the layout
     * for the Fragment.
     *
     * @property `tabLayout` -- the tab layout set within the viewID
     * @property `updateBadge` -- Update the tab badges for any needs you attention notifications
     *
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DashboardTabsBinding.inflate(inflater)
        viewPager = binding.pager
        viewPager.adapter = TabsPagerAdapter(activity as AppCompatActivity, tabs)
        viewPager.isSaveEnabled = true
        // The screen view reports the initial tab from navArgs.activeTab.
        currentTab = navArgs.activeTab
        updatePageName(currentTab)
        analyticsViewModel.sendScreenView(pageName)

        // The tab listener is registered further down, so selecting the initial tab from navArgs
        // fires no listener; the toolbar is updated for it directly and no tab event is sent.
        viewPager.setCurrentItem(navArgs.activeTab)
        updateToolbar(currentTab)
        TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateToolbar(tab.position)
                // The page name must be updated before the screen view below, so the view reports
                // the newly selected tab.
                updatePageName(tab.position)
                analyticsViewModel.sendScreenView(pageName)
                // The key is built from the previous and new tab before currentTab is overwritten,
                // so moving from Accounts to More sends "1,2". Swapping it with the next line
                // would always give matching pairs such as "2,2".
                forwardTabEvent("$currentTab,${tab.position}")
                currentTab = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // stub
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
                // stub
            }
        })

        // Observing with viewLifecycleOwner stops badge updates once the view is destroyed.
        needsAttentionViewModel.notifications.observe(viewLifecycleOwner) { count ->
            updateBadge(count as Int)
        }

        // on back button pressed
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // On Dashboard, back finishes the activity. On the other tabs it jumps to tab
                    // 0 without animation. The mediator then selects tab 0, which runs
                    // onTabSelected, so from More a "2,0" tab event follows the back event.
                    when (viewPager.currentItem) {
                        0 -> {
                            analyticsViewModel.sendLinkEvent(Analytics.DashboardEvents.events.back())
                            activity?.finish()
                        }
                        1 -> {
                            analyticsViewModel.sendLinkEvent(Analytics.AccountsEvents.events.back())
                            viewPager.setCurrentItem(0, false)
                        }
                        2 -> {
                            analyticsViewModel.sendLinkEvent(Analytics.MoreEvents.events.back())
                            viewPager.setCurrentItem(0, false)
                        }
                    }
                }
            }
        )

        return binding.root
    }


    /**
     *
     * Make the toolbar invisible on the destruction of the view
     *
     * @property `toolbar` -- Accesses the parent Activity section of the application for a reference to the
     * toolbar. Then hides it from the view
     *
     */
    override fun onDestroyView() {
        // The cast throws if the host is not My360DashboardActivity. The toolbar hidden here is
        // shown again in onResume.
        super.onDestroyView()
        (activity as My360DashboardActivity).toolbar?.visibility = View.GONE
    }

    /**
     *
     * Make the toolbar visible on the resumed session of the tab fragment environment
     *
     * @property `toolbar` -- Accesses the parent Activity section of the application for a reference to the
     * toolbar. Then shows it
     *
     */
    override fun onResume() {
        super.onResume()
        (activity as My360DashboardActivity).toolbar?.visibility = View.VISIBLE
        // This only syncs pageName with the last selected tab; no screen view is sent here.
        updatePageName(currentTab)
    }
}
