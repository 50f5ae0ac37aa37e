/*
 * Runs the linked accounts screen and the bank discovery flow started from it. onCreate sets the
 * injected fragment factory, puts the accounts pager in the detail pane, wires the view model
 * observers and registers this activity for the consent dialog's answer. A site click either opens
 * the consent dialog, whose answer comes back through saveConsent, or calls startDiscoveryLink
 * directly. A true value on results pushes a spinner fragment. The state flow later removes that
 * spinner, shows a success or error message and clears the state. Product taps open a detail
 * activity, and the back and reload paths choose a dashboard return based on screen width and back
 * stack depth.
 */
package com.evletix.wealth.products

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.wealth.StringResources
import com.evletix.wealth.ViewIds
import com.evletix.wealth.LayoutIds
import com.evletix.wealth.dashboard.DashboardActivity
import com.evletix.wealth.di.AppFragmentFactory
import com.evletix.wealth.my360.analytics.AnalyticsTracker
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.consent.ConsentPreferences
import com.evletix.wealth.my360.consent.data.ConsentDataStore
import com.evletix.wealth.my360.consent.data.DataConsentDialog
import com.evletix.wealth.my360.investmentdetail.ProductDetailActivity
import com.evletix.wealth.my360.model.Product
import com.evletix.wealth.my360.products.sitesearch.view.SiteSearchItemListener
import com.evletix.wealth.my360.products.thirdparty.discovery.DiscoveryLifecycleObserver
import com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel.DiscoveryAuthenticationViewModel
import com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel.DiscoveryBankingUiState
import com.evletix.wealth.my360.products.view.ProductSelectionListener
import com.evletix.wealth.my360.products.view.fragment.DiscoveryBankSpinnerFragment
import com.evletix.wealth.products.view.fragment.AccountsViewPagerFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LinkedAccountsActivity : Hilt_LinkedAccountsActivity(),
    ProductSelectionListener, SiteSearchItemListener, ConsentDataStore {

    /**
     * Injected by Hilt and installed on supportFragmentManager in onCreate, before this activity
     * adds any fragment.
     */
    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    /**
     * Passed to the view model in setupDiscoveryObservers.
     */
    @Inject
    lateinit var mainNavigationController: NavigationController

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: DiscoveryAuthenticationViewModel by viewModels()
    /**
     * Reassigned on every showDiscoverySpinner call; both result handlers remove whichever
     * instance was assigned last.
     */
    private lateinit var discoverySpinner: DiscoveryBankSpinnerFragment
    /**
     * Built in setupDiscoveryObservers; every discovery launch goes through it.
     */
    private lateinit var discoveryLifecycleObserver: DiscoveryLifecycleObserver

    /**
     * Set on each site click and overwritten by every message that reaches the startDiscoveryLink
     * observer.
     */
    private var userControlId: String? = null

    override fun getContentLayoutId() = LayoutIds.activity_with_bottom_nav

    /**
     * Opens the dashboard with show_bottom_nav set to true, then finish() closes this activity.
     */
    private fun returnToDashboard2() {
        val intent = Intent(this, DashboardActivity::class.java)
        intent.putExtra("show_bottom_nav", true)
        startActivity(intent)
        finish()
    }

    /**
     * The observer gets the activity result registry and the view model, and is added to the
     * lifecycle before any of the subscriptions below are made.
     */
    private fun setupDiscoveryObservers() {
        discoveryLifecycleObserver = DiscoveryLifecycleObserver(activityResultRegistry).apply {
            setViewModel(viewModel)
        }
        lifecycle.addObserver(discoveryLifecycleObserver)
        viewModel.setNavigationView(mainNavigationController)
        // Only a value equal to true pushes the spinner; false and null do nothing.
        viewModel.results.observe(this@LinkedAccountsActivity) {
            if(it == true) {
                showDiscoverySpinner()
            }
        }

        // flowWithLifecycle collects only while the activity is at least STARTED. Each handled
        // state is followed by clearState in its handler, so the state is reset once it has been
        // acted on.
        lifecycleScope.launch {
            viewModel.stateFlowView
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is DiscoveryBankingUiState.LoadingState -> showLinkSuccess()
                        is DiscoveryBankingUiState.ErrorState -> showErrorMessage(state.messageId)
                        else -> {}
                    }
                }
        }

        // Null messages are skipped. startDiscoveryLink removes this observer and installs its
        // own.
        viewModel.messages.observe(this@LinkedAccountsActivity) {
            it?.let {
                discoveryLifecycleObserver.launchDiscovery(it)
            }
        }
    }

    /**
     * The spinner is removed in its own committed transaction before the message shows. The
     * message is a string resource id supplied by the error state.
     */
    private fun showErrorMessage(message: Int) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.remove(discoverySpinner).commit()
        showSBGMessage(
            getString(message),
            ResponseType.ERROR
        )
        viewModel.clearState()
    }

    private fun showLinkSuccess() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.remove(discoverySpinner).commit()
        showSBGMessage(
            getString(StringResources.direct_product_successfully_linked),
            ResponseType.SUCCESS
        )
        // Besides the message, the view model is asked to schedule the return to linked accounts
        // before the state is cleared.
        viewModel.scheduleReturnToLinkedAccounts()
        viewModel.clearState() // Reset state after handling success
    }

    /**
     * A new spinner is made on every call and pushed under its TAG, so it stacks on the detail
     * pane rather than replacing it.
     */
    private fun showDiscoverySpinner() {
        discoverySpinner =
            DiscoveryBankSpinnerFragment.newInstance(true)
        addFragmentToBackStack(
            discoverySpinner,
            DiscoveryBankSpinnerFragment.TAG
        )
    }

    /**
     * Reached when consent is accepted, including from a dialog the system recreated. Discovery
     * starts only if consent is now stored and siteId is the literal "undefined"; any other site
     * id does nothing here.
     */
    override fun saveConsent(
        siteId: String,
        siteName: String,
        isMfa: Boolean,
        userControlId: String?
    ) {
        if (ConsentPreferences(this).hasConsent()
            && siteId == "undefined"
        ) {
            startDiscoveryLink()
        }
    }

    /**
     * Uses add, not replace, so the fragment sits over the current detail content. The back stack
     * entry under tag lets a pop remove it.
     */
    fun addFragmentToBackStack(
        fragment: Fragment,
        tag: String
    ) {
        val id = ViewIds.detail
        supportFragmentManager.beginTransaction()
            .add(id, fragment)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * userControlId is stored before the consent check, so it is kept even when the dialog is
     * shown. With consent, only the "undefined" site id starts discovery. Without consent, the
     * dialog's accept later arrives in saveConsent.
     */
    override fun onSiteClick(
        siteId: String,
        siteName: String,
        isMfa: Boolean,
        userControlId: String
    ) {
        this.userControlId = userControlId
        if (ConsentPreferences(this).hasConsent()) {
            if (siteId == "undefined") {
                startDiscoveryLink()
            }
        } else {
            DataConsentDialog.newInstance(this@LinkedAccountsActivity, siteId, siteName, isMfa, userControlId)
                .show(supportFragmentManager, null)
        }
    }

    /**
     * On a wide screen with at most two back stack entries (for example two), this goes to the
     * dashboard. Three entries, or a narrow screen, falls through to the base reload.
     */
    override fun reload() {
        if (isWideScreen && supportFragmentManager.backStackEntryCount <= 2) {
            returnToDashboard()
        } else {
            super.reload()
        }
    }

    /**
     * Only resultCode is checked, not requestCode, so any activity returning 5383 or 6473 triggers
     * the matching success message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == 5383) {
            showSBGMessage(
                getString(StringResources.unlink_successful),
                ResponseType.SUCCESS
            )
        }
        if (resultCode == 6473) {
            showSBGMessage(
                getString(StringResources.remove_unmanaged_success),
                ResponseType.SUCCESS
            )
        }
    }

    /**
     * A narrow screen, or a wide screen with more than two entries, goes to returnToDashboard2.
     * For example, wide with one entry goes to returnToDashboard, and wide with three goes to
     * returnToDashboard2. super is not called, so back never pops the fragment back stack here.
     */
    override fun onBackPressed() {
        if (!isWideScreen || supportFragmentManager.backStackEntryCount > 2) {
            returnToDashboard2()
        } else {
            returnToDashboard()
        }
    }

    /**
     * The factory is set before replaceDetailFragment adds the pager. Observers are wired after
     * the pager is placed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportFragmentManager.fragmentFactory = fragmentFactory

        replaceDetailFragment(
            AccountsViewPagerFragment::class.java,
            AccountsViewPagerFragment.CLASS_NAME
        )

        setupDiscoveryObservers()
        // Accept on the consent dialog, also one the system recreated, comes to saveConsent.
        DataConsentDialog.setConsentListener(supportFragmentManager, this, this)
    }

    /**
     * netWealthType is compared ignoring case against localized strings. With no match,
     * NAME_PARAM_ID is not set; if more than one matched, the last putExtra would win. The result
     * returns to onActivityResult with request code 4567.
     */
    override fun onProductSelected(product: Product) {
        AnalyticsTracker.trackClick("linked accounts", "product")
        val intent = Intent(this, ProductDetailActivity::class.java)
        intent.putExtra("PRODUCT_NAME_PARAM_ID", product.accountName)
        intent.putExtra("PRODUCT_CURRENCY_PARAM_ID", product.currencyCode)
        intent.putExtra("PRODUCT_ID_PARAM_ID", product.id)
        intent.putExtra("PRODUCT_INSTITUTION_PARAM_ID", product.institution)
        intent.putExtra("PRODUCT_CAN_EDIT_ID", product.isEditable)

        if (product.netWealthType.equals(getString(StringResources.my_own_asset), true)) {
            intent.putExtra("NAME_PARAM_ID", "Assets")
        }

        if (product.netWealthType.equals(
                getString(StringResources.my_own_liability),
                true
            )
        ) {
            intent.putExtra("NAME_PARAM_ID", "Liabilities")
        }

        if (product.netWealthType.equals(
                getString(StringResources.my_own_protection),
                true
            )
        ) {
            intent.putExtra("NAME_PARAM_ID", "Protection")
        }

        startActivityForResult(intent, 4567)
    }

    override fun getSelectedMenuItemId() = ViewIds.action_link_accounts

    /**
     * removeObservers(this) drops every messages observer owned by this activity, including the
     * one from setupDiscoveryObservers. The new observer stores each value and launches with it.
     * Because LiveData delivers its current value to a new observer, an already set message
     * launches right away.
     */
    fun startDiscoveryLink() {
        viewModel.messages.removeObservers(this)
        viewModel.messages.observe(this) {
            userControlId = it
            discoveryLifecycleObserver.launchDiscovery(userControlId)
        }
    }

}
