/*
 * Hosts the link-accounts screen in a master-detail layout and sends each linking request down one
 * of two paths. Sites whose id is the string "undefined" go through Discovery, which
 * DiscoveryAuthenticationViewModel drives and DiscoveryLifecycleObserver launches. Other sites go
 * through Fastlink, which fetches a token via FastlinkViewModel and opens FastlinkWebViewActivity
 * with it. Requests arrive from the consent dialog through saveConsent or through trackEvent.
 * Discovery state swaps a spinner detail fragment for a snackbar result. Back handling and reload
 * both read the fragment back stack count and the from_link_account extra to choose between
 * popping, finishing or starting another activity.
 */
package com.evletix.wealth.products

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.wealth.LayoutIds
import com.evletix.wealth.StringResources
import com.evletix.wealth.ViewIds
import com.evletix.wealth.dashboard.DashboardActivity
import com.evletix.wealth.fastlink.view.FastlinkWebViewActivity
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.consent.ConsentPreferences
import com.evletix.wealth.my360.consent.data.ConsentDataStore
import com.evletix.wealth.my360.consent.data.DataConsentDialog
import com.evletix.wealth.my360.fastlink.viewmodel.FastlinkViewModel
import com.evletix.wealth.my360.model.Product
import com.evletix.wealth.my360.products.thirdparty.ThirdPartyEventTracker
import com.evletix.wealth.my360.products.thirdparty.discovery.DiscoveryLifecycleObserver
import com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel.DiscoveryAuthenticationViewModel
import com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel.DiscoveryBankingUiState
import com.evletix.wealth.my360.products.view.ProductSelectionListener
import com.evletix.wealth.my360.products.view.fragment.AddAccountsFragment
import com.evletix.wealth.my360.products.view.fragment.DiscoveryBankSpinnerFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddAccountsActivity : Hilt_AddAccountsActivity(),
    ThirdPartyEventTracker,
    ProductSelectionListener,
    ConsentDataStore {

    /**
     * Read in setupDiscoveryObservers during onCreate, so it must be assigned before then or the
     * lateinit access throws.
     */
    lateinit var navigationController: NavigationController

    /**
     * Stays null until setDiscoveryRequest is called; submitDiscoveryRequest passes the current
     * value, even if it is null.
     */
    private var discoveryRequest: String? = null

    /**
     * Both view models are activity-scoped, so their state outlives configuration changes while
     * this activity lives.
     */
    private val fastlinkViewModel by viewModels<FastlinkViewModel>()

    private val discoveryViewModel by viewModels<DiscoveryAuthenticationViewModel>()

    /**
     * Assigned only in showDiscoverySpinner, and showLinkError and showLinkSuccess remove it, so
     * showDiscoverySpinner must have run before either of them.
     */
    private lateinit var discoverySpinner: DiscoveryBankSpinnerFragment

    private lateinit var discoveryLifecycleObserver: DiscoveryLifecycleObserver

    private fun showDiscoverySpinner() {
        // The spinner goes on the back stack like any other detail, which raises
        // backStackEntryCount for reload and handleBackPress.
        discoverySpinner = DiscoveryBankSpinnerFragment.newInstance(true)
        replaceDetailFragment(discoverySpinner, DiscoveryBankSpinnerFragment.TAG)
    }

    private fun handleBackPress(callback: OnBackPressedCallback) {
        // A screen opened from account linking first runs reload, which may pop or finish before
        // the checks below.
        if (intent.extras != null && intent.getBooleanExtra("from_link_account", false)) {
            reload()
        }
        // With one detail entry on a wide screen, for example backStackEntryCount == 1 in a
        // master-detail layout, going back leaves for the dashboard with the bottom nav shown
        // instead of emptying the detail pane.
        if (isWideScreen() && supportFragmentManager.backStackEntryCount == 1) {
            Intent(this, DashboardActivity::class.java).apply {
                putExtra("show_bottom_nav", true)
            }.also { intent ->
                startActivity(intent)
            }
            finish()
        } else {
            // This callback is disabled around the re-dispatch so the dispatcher falls through to
            // the default back handling instead of calling itself again, then it is re-enabled for
            // the next press.
            callback.isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            callback.isEnabled = true
        }
    }

    private fun setToolbarTitle() {
        findViewById<TextView>(ViewIds.title).apply {
            setText(StringResources.link_accounts_to_portfolio)
        }
    }

    private fun setupDiscoveryObservers() {
        // The observer is given the activity's result registry so it can launch Discovery, and it
        // is added to the lifecycle so it follows the activity's lifecycle events.
        discoveryLifecycleObserver = DiscoveryLifecycleObserver(activityResultRegistry)
        discoveryLifecycleObserver.setViewModel(discoveryViewModel)
        lifecycle.addObserver(discoveryLifecycleObserver)

        discoveryViewModel.setNavigationView(this.navigationController)

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // return to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                discoveryViewModel.stateFlowView.collect { uiState ->

                    if (uiState is DiscoveryBankingUiState.LoadingState) {
                        showLinkSuccess()
                    }
                    if (uiState is DiscoveryBankingUiState.ErrorState) {
                        showLinkError(uiState.messageId)
                    }
                }
            }
        }
        // Only a true value shows the spinner; false leaves the detail pane unchanged.
        discoveryViewModel.results.observe(this) { show ->
            if (show) {
                showDiscoverySpinner()
            }
        }

        // A null request is skipped; a non-null one launches Discovery straight away, without
        // going through discoveryRequest.
        discoveryViewModel.messages.observe(this) { request ->
            request?.let {
                discoveryLifecycleObserver.launchDiscovery(it)
            }
        }
    }

    fun submitDiscoveryRequest() {
        discoveryLifecycleObserver.launchDiscovery(discoveryRequest)
    }

    private fun launchFastlinkWebView(fastLinkRequest: String) {
        val data = Bundle().apply {
            putString("fastlink_request_object_key", fastLinkRequest)
        }
        val intent = Intent(this, FastlinkWebViewActivity::class.java).apply {
            putExtras(data)
        }
        startActivity(intent)
    }

    private fun showErrorMessage(exception: SBGException) {
        // requireNonNull throws a NullPointerException when the exception carries no message.
        showSBGMessage(Objects.requireNonNull(exception.message), ResponseType.ERROR)
    }

    fun startFastlinkFlow(siteId: String, isMfa: Boolean) {
        // Each call asks for a new token and registers fresh observers, and every token that
        // arrives opens a new web view.
        observeFastlinkResults()
        fastlinkViewModel.apply {
            this.siteId = siteId
            refreshing = isMfa
        }
    }

    private fun observeFastlinkResults() {
        fastlinkViewModel.launchFetchToken()
        fastlinkViewModel.queryLiveData.observe(this@AddAccountsActivity) {
            launchFastlinkWebView(it)
        }
        fastlinkViewModel.errorLiveData.observe(this@AddAccountsActivity) {
            showErrorMessage(it)
        }
    }

    fun replaceDetailFragment(fragment: Fragment, tag: String) {
        // Every replacement is added to the back stack under the given tag, so a back press or
        // reload can pop back to the previous detail.
        val transaction =
            supportFragmentManager.beginTransaction().replace(ViewIds.detail, fragment).addToBackStack(tag)
        transaction.commit()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        setToolbarTitle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the FragmentManager restores the master fragment itself, so it is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            showMasterFragment(AddAccountsFragment::class.java)
        }
        setupDiscoveryObservers()
        // Accept on the consent dialog, also one the system recreated, comes to saveConsent.
        DataConsentDialog.setConsentListener(supportFragmentManager, this, this)

        onBackPressedDispatcher.addCallback(this, true) { handleBackPress(this) }
    }
    override fun getContentLayoutId(): Int {
        // The bottom-nav layout is chosen only when the extra is present and true; a missing
        // bundle or key falls back to the plain layout.
        intent.extras?.let {
            if (it.getBoolean("show_bottom_nav")) {
                return LayoutIds.activity_master_detail_with_bottom_nav
            }
        }
        return LayoutIds.activity_master_detail
    }

    override fun saveConsent(siteId: String, siteName: String, isMfa: Boolean, userControlId: String?) {
        val consentPreferences = ConsentPreferences(this)
        // Without stored consent the request is dropped silently.
        if (consentPreferences.hasConsent()) {
            // Sites without an id are linked through Discovery, the rest through Fastlink
            if (siteId == "undefined") submitDiscoveryRequest() else startFastlinkFlow(siteId, isMfa)
        }
    }

    override fun getDetailEmptyLayout() = LayoutIds.fragment_linking_empty

    override fun onProductSelected(product: Product?) = Unit

    fun setDiscoveryRequest(discoveryRequest: String?) {
        this.discoveryRequest = discoveryRequest
    }

    /**
     * The "undefined" id uses Discovery as in saveConsent; any other id only sets up
     * fastlinkViewModel for an existing account, with no token fetch or observers started here. A
     * null siteId throws at the !! below.
     */
    override fun trackEvent(
        siteId: String?,
        siteAccountId: Long,
        needCredentialsUpdate: Boolean,
        siteName: String?,
        isMfa: Boolean
    ) {
        if (siteId == "undefined") {
            submitDiscoveryRequest()
        } else {
            fastlinkViewModel.apply {
                this.siteId = siteId!!
                refreshing = isMfa
                providerAccountId = siteAccountId
                isEdit = needCredentialsUpdate
                hasAccount = true
            }
        }
    }

    override fun returnToDashboard() {
        Intent(this, LinkedAccountsActivity::class.java).apply {
            putExtra("show_bottom_nav", true)
        }.also { intent ->
            startActivity(intent)
        }
        finish()
    }

    override fun reload() {
        // Example: with 2 entries, one is popped, leaving the master and one detail. With 1 entry
        // from account linking, a wide screen finishes and a narrow one pops. With 0 entries, or
        // when not from linking, the app goes to LinkedAccountsActivity.
        when {
            supportFragmentManager.backStackEntryCount > 1 -> {
                supportFragmentManager.popBackStack()
            }
            intent.extras != null && intent.getBooleanExtra("from_link_account", false) -> {
                if (supportFragmentManager.backStackEntryCount == 1) {
                    if (isWideScreen()) {
                        finish()
                    } else {
                        supportFragmentManager.popBackStack()
                    }
                } else {
                    returnToDashboard()
                }
            }
            else -> returnToDashboard()
        }
    }

    override fun getSelectedMenuItemId(): Int = ViewIds.action_link_accounts

    private fun showLinkError(@StringRes message: Int) {
        // The spinner is removed before the message so the error shows over the previous detail,
        // and clearing the view model state follows.
        supportFragmentManager.beginTransaction().remove(discoverySpinner).commit()
        sbgSnackBar.showMessage(Objects.requireNonNull(getString(message)), ResponseType.ERROR)
        discoveryViewModel.clearState()
    }

    private fun showLinkSuccess() {
        supportFragmentManager.beginTransaction().remove(discoverySpinner).commit()
        sbgSnackBar.showMessage(
            getString(StringResources.direct_product_successfully_linked),
            ResponseType.SUCCESS
        )
        // The view model decides when to return to linked accounts; the activity only shows the
        // success message first.
        discoveryViewModel.scheduleReturnToLinkedAccounts()
        discoveryViewModel.clearState()
    }
}
