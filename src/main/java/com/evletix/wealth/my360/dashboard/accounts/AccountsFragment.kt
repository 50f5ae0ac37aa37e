/*
 * Shows the accounts screen as tabbed product pages and reacts to the discovery linking flow.
 * onCreateView builds the pager and tabs, sends an analytics link event when the first or second
 * tab is selected, then calls setUpObservers. That method registers a lifecycle observer built on
 * the activity's result registry, hands the navigation controller to the discovery view model, and
 * collects the view model's UI state while the fragment is started. Loading and error states each
 * show a snack bar message and then clear the view model state, and onDestroyView removes the
 * observer again.
 */
package com.evletix.wealth.my360.dashboard.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.databinding.FragmentAccountsBinding
import com.evletix.wealth.my360.products.thirdparty.discovery.DiscoveryLifecycleObserver
import com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel.DiscoveryAuthenticationViewModel
import com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel.DiscoveryBankingUiState
import com.evletix.wealth.my360.products.view.ProductsPagerAdapter
import kotlinx.coroutines.launch

class AccountsFragment(
    private val navigationController: NavigationController
) : Hilt_AccountsFragment() {

    /**
     * Set on every onCreateView call; reading it before the first call throws, because it is
     * lateinit.
     */
    private lateinit var binding: FragmentAccountsBinding

    private lateinit var discoveryLifecycleObserver: DiscoveryLifecycleObserver

    /**
     * Fragment-scoped view model delegate; its value is resolved on first access, which needs the
     * fragment to be attached.
     */
    private val discoveryViewModelLazy = viewModels<DiscoveryAuthenticationViewModel>()
    private val getDiscoveryViewModel: DiscoveryAuthenticationViewModel get() = discoveryViewModelLazy.value

    private val analyticsViewModelLazy = viewModels<ErrorAnalyticsViewModel>()

    private val getAnalyticsViewModel: ErrorAnalyticsViewModel get() = analyticsViewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountsBinding.inflate(inflater)

        val viewPager = binding.viewPager
        val tabLayout = binding.tabLayout
        viewPager.adapter = ProductsPagerAdapter(requireActivity(), childFragmentManager)
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // setupWithViewPager must come after the adapter is set, because the tabs are built from
        // the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only positions 0 and 1 are tracked; selecting any other tab sends no event.
                if(tab.position == 0) {
                    getAnalyticsViewModel.sendLinkEvent(Analytics.AccountsEvents.firstTabEvent())
                }
                if(tab.position == 1) {
                    getAnalyticsViewModel.sendLinkEvent(Analytics.AccountsEvents.secondTabEvent())
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        setUpObservers()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onCreateView adds a new observer each time the view is made again.
        lifecycle.removeObserver(discoveryLifecycleObserver)
    }

    private fun setUpObservers() {
        discoveryLifecycleObserver =
            DiscoveryLifecycleObserver(
                requireActivity().activityResultRegistry
            )
        // The view model is set before addObserver, because adding an observer to a lifecycle that
        // is already created replays the missed lifecycle events to it at once.
        discoveryLifecycleObserver.setViewModel(getDiscoveryViewModel)
        lifecycle.addObserver(discoveryLifecycleObserver)

        //  init with navigationController
        getDiscoveryViewModel.setNavigationView(navigationController)

        lifecycleScope.launch {
            getDiscoveryViewModel.stateFlowView
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is DiscoveryBankingUiState.LoadingState -> {
                            // A LoadingState leads to the success message and the return to linked
                            // accounts.
                            onLinkSuccess()
                        }
                        is DiscoveryBankingUiState.ErrorState -> {
                            showError(it.messageId)
                        }
                        else -> {
                            // no-op
                        }
                    }
                }
        }
    }

    private fun onLinkSuccess() {
        // show completion
        getSnackBarProvider().showMessage(
            getString(
                StringIds.direct_product_successfully_linked
            ), ResponseType.SUCCESS
        )
        // return to linked accounts
        getDiscoveryViewModel.scheduleReturnToLinkedAccounts()

        // clear state
        getDiscoveryViewModel.clearState()
    }

    private fun showError(@StringRes messageId: Int) {
        with(getSnackBarProvider()) {
            showMessage(getString(messageId), ResponseType.ERROR)
        }

        // Clearing after the message resets the view model state, as onLinkSuccess also does.
        getDiscoveryViewModel.clearState()
    }
}
