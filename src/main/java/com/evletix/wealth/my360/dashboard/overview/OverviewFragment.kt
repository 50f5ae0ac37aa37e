/*
 * Hosts the My360 dashboard overview tiles and reacts to the dashboard view model through the
 * My360DashboardView callbacks it implements. onCreate builds the repositories in dependency
 * order, and onCreateView builds the dashboard view model from them with this fragment as its
 * view. onCreateView also sends a first-time user to the walk-through once, registers a receiver
 * for "refreshViews" broadcasts and attaches the tile adapter. When tiles arrive, setTileAdapter
 * picks a grid layout and installs Compose content that collects OverviewViewModel's intent and
 * result flows to start activities and show snackbars. Each resume scrolls to the top and reloads,
 * and each pause clears the view model; two shared-preference files hold the walk-through flag and
 * the non-Sbg client flag.
 */
package com.evletix.wealth.my360.dashboard.overview

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evletix.mobile.android.components.compose.SbgMaterialTheme
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.mobileframework.library.logging.LoggerFactory
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.wealth.my360.R
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import com.evletix.wealth.my360.assetallocation.AssetAllocationActivity
import com.evletix.wealth.my360.base.ErrorMessage
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.base.adapter.AdapterItems
import com.evletix.wealth.my360.base.handler.RetryAction
import com.evletix.wealth.my360.base.repository.WealthProfileRepository
import com.evletix.wealth.my360.base.service.IsSbgUserService
import com.evletix.wealth.my360.currency.CurrencyReceiver
import com.evletix.wealth.my360.dashboard.DashboardAdapter
import com.evletix.wealth.my360.dashboard.mfa.MfaAttemptCounter
import com.evletix.wealth.my360.dashboard.mfa.MfaProductsChecker
import com.evletix.wealth.my360.dashboard.repository.DashboardTilesRepository
import com.evletix.wealth.my360.dashboard.repository.SbgUserRepository
import com.evletix.wealth.my360.dashboard.repository.WiDashboardTilesRepository
import com.evletix.wealth.my360.dashboard.view.My360DashboardView
import com.evletix.wealth.my360.dashboard.view.TileBindingMap
import com.evletix.wealth.my360.dashboard.viewmodel.My360DashboardViewModel
import com.evletix.wealth.my360.dashboard.viewmodel.NonSbgViewModel
import com.evletix.wealth.my360.databinding.FragmentOverviewTilesBinding
import com.evletix.wealth.my360.factory.DashboardTileViewFactoryV2
import com.evletix.wealth.my360.factory.RepositoryProviderFactory
import com.evletix.wealth.my360.factory.UtilProviderFactory
import com.evletix.wealth.my360.features.My360ModuleFeatures
import com.evletix.wealth.my360.netwealth.NetWealthActivity
import com.evletix.wealth.my360.products.repository.ProductListRepository
import com.evletix.wealth.my360.sbgentrypoint.service.ServiceManager
import com.evletix.wealth.my360.user.ProfileManager
import com.evletix.wealth.my360.util.FileStorage
import com.evletix.wealth.my360.util.SystemPrincipalFinder
import dagger.hilt.android.AndroidEntryPoint

/**
 * The NavigationController passed to the constructor is read only by onCancel, which the link
 * accounts button also reaches.
 */
@AndroidEntryPoint
class OverviewFragment(private val navigationController: NavigationController) : Hilt_OverviewFragment(), My360DashboardView {

    /**
     * These repositories, spi and the profile manager are assigned in onCreate, and onCreateView
     * reads them to build the dashboard view model, so they must exist before the view is created.
     */
    private lateinit var wealthProfileRepository: WealthProfileRepository
    private lateinit var dashboardRepository: DashboardTilesRepository
    private lateinit var spi: SystemPrincipalIdentifier
    private lateinit var userProfileUtil: ProfileManager
    /**
     * Assigned in onCreateView, so every method that touches binding.content needs the view to
     * have been created first.
     */
    private lateinit var binding: FragmentOverviewTilesBinding
    private lateinit var logger: ILogger
    /**
     * Replaced on each onCreateView; the isInitialized check there unregisters the earlier
     * receiver before a new one is made.
     */
    private lateinit var currencyReceiver: CurrencyReceiver
    private lateinit var productsRepository: ProductListRepository
    /**
     * Scoped to this fragment through viewModels() and created lazily on first access.
     */
    private val nonSbgViewModel: NonSbgViewModel by viewModels()
    private val analyticsViewModel: ErrorAnalyticsViewModel by viewModels()
    private val overviewViewModel: OverviewViewModel by viewModels()

    /**
     * A missing key reads as false, so a first launch counts as not having completed the
     * walk-through.
     */
    private fun hasCompletedWalkThrough(): Boolean {
        val sharedPreferences = requireActivity().getSharedPreferences("walk_through_prefs", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("walk_through_flag", false)
    }

    /**
     * apply writes the flag in the background; only setRefreshEnabled calls this, and only when
     * the NON_SBG_CLIENT feature is on.
     */
    private fun saveNonSbgClientFlag(isNonSbgClient: Boolean) {
        val sharedPreferences = requireContext().getSharedPreferences("nonSbgClientPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("nonSbgClientFlag", isNonSbgClient)
        editor.apply()
    }

    /**
     * commit writes synchronously, unlike the apply used for the non-Sbg flag, so the flag is
     * stored before the navigation to the walk-through starts.
     */
    private fun markWalkThroughComplete(editor: SharedPreferences.Editor) {
        editor.putBoolean("walk_through_flag", true)
        editor.commit()
    }

    /**
     * Builds a fresh service and repository on each call and passes this fragment as the target
     * for the non-Sbg check result.
     */
    private fun loadDashboard() {
        val isSbgUserService = IsSbgUserService(SbgServicesFactory.getService())
        val sbgUserRepository = SbgUserRepository(isSbgUserService)
        nonSbgViewModel.checkNonSbgClient(sbgUserRepository, this@OverviewFragment)
    }

    /**
     * The content URI uses the authority packageName + ".provider"; it is null when the fragment
     * has no activity, since both the context and the package name come from activity.
     */
    private fun showComposableTiles() {
        val file = FileStorage.resolveFile(getString(R.string.download_net_wealth_summary), requireContext())
        val uri = activity?.applicationContext?.let {
            FileProvider.getUriForFile(
                it, activity?.packageName + ".provider", file
            )
        }
        // Ties the composition to the view tree lifecycle, so both flow collectors below end when
        // the fragment view is destroyed.
        binding.content.tilesComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.content.tilesComposeView.setContent {
            val displayOptions = remember { mutableStateOf(false) }

            // LaunchedEffect(Unit) starts one collector for the life of the composition; each
            // emitted intent is started and the options flag is reset to false.
            LaunchedEffect(Unit) {
                overviewViewModel.getIntentFlow().collect {
                    startActivity(it)
                    displayOptions.value = false
                }
            }
            LaunchedEffect(Unit) {
                overviewViewModel.getResultFlow().collect {
                    if (it.status == StateStatus.FILE_DOWNLOADED) {
                        analyticsViewModel.sendLinkEvent(
                            Analytics.DashboardEvents.EET_AND_NET_WEALTH_MODAL_DOWNLOAD_SUCCESS
                        )
                        getSnackBarProvider().showSnackBar(it.message, ResponseType.SUCCESS)
                    } else {
                        // Every other emitted result shows its message in an error snackbar.
                        // FILE_DOWNLOADED sends the success analytics event and a success snackbar.
                        showError(it.message)
                    }
                }
            }
            // The header and the row both open the asset options through the same two steps:
            // expand the options, then send the menu load event.
            SbgMaterialTheme {
                tileContent(
                    onOptionsClick = {
                        overviewViewModel.expandAssetOptions()
                        analyticsViewModel.sendLinkEvent(Analytics.DashboardEvents.EET_AND_NET_WEALTH_MODAL_MENU_LOAD)
                    },
                    moduleView = {
                        TilesRow(
                            onPreviewPdf = {
                                analyticsViewModel.sendLinkEvent(Analytics.DashboardEvents.EET_AND_NET_WEALTH_MODAL_PREVIEW_FILE)
                                overviewViewModel.previewPdf(uri!!, file, requireContext())
                            },
                            onOptionsClick = {
                                overviewViewModel.expandAssetOptions()
                                analyticsViewModel.sendLinkEvent(
                                    Analytics.DashboardEvents.EET_AND_NET_WEALTH_MODAL_MENU_LOAD
                                )
                            }
                        )
                        overviewViewModel.closeModal()
                    },
                    optionItemClicked = {
                        displayOptions.value = if (it.first == R.string.view_asset_allocation_details) {
                            // Choosing asset allocation details starts no intent here; it only
                            // queues the VIEW_ASSET event and sets displayOptions to true.
                            overviewViewModel.setEventToSend(Analytics.DashboardEvents.EET_AND_NET_WEALTH_MODAL_VIEW_ASSET)
                            true
                        } else {
                            // Every other option goes to startIntent with the file and the
                            // possibly null uri, and the result is false. For
                            // download_net_wealth_summary the REPORT event is also queued; other
                            // options queue nothing.
                            overviewViewModel.startIntent(it.first, file, uri, requireContext())
                            if (it.first == R.string.download_net_wealth_summary) {
                                overviewViewModel.setEventToSend(Analytics.DashboardEvents.EET_AND_NET_WEALTH_MODAL_REPORT)
                            }
                            false
                        }
                    }
                )
            }
        }
    }

    /**
     * Each repository factory here takes the same profile manager and the service from
     * SbgServicesFactory, and requireContext limits these calls to a fragment attached to its
     * context.
     */
    private fun createProductsRepository(userProfileUtil: ProfileManager): ProductListRepository {
        return RepositoryProviderFactory.createProductsRepositoryG(
            userProfileUtil,
            SbgServicesFactory.getService(),
            requireContext()
        )
    }

    private fun createWealthProfileRepository(userProfileUtil: ProfileManager): WealthProfileRepository {
        return RepositoryProviderFactory.createAccountRepository(
            userProfileUtil,
            SbgServicesFactory.getService(),
            requireContext(),
            UtilProviderFactory.createUtil()
        )
    }

    private fun createDashboardRepository(
        productLinkingRepository: ProductListRepository,
        systemPrincipalIdentifier: SystemPrincipalIdentifier
    ): DashboardTilesRepository {
        // The MFA checker is built from the products repository, which is why onCreate creates
        // productsRepository before this.
        val mfaProductsChecker = UtilProviderFactory.createMfaService(productLinkingRepository)
        return WiDashboardTilesRepository(
            ChannelProfileRepositoryImpl(),
            mfaProductsChecker,
            systemPrincipalIdentifier
        )
    }

    /**
     * Built directly in onCreateView rather than through viewModels(), so each new view replaces
     * it; onPause and onResume use it.
     */
    private lateinit var viewModel: My360DashboardViewModel

    override fun onCancel() {
        // Clears both navigation flags; the link accounts button in the empty state calls this
        // too.
        navigationController.setNavigationState(false, false)
    }

    override fun handleError(error: Throwable) {
        logger.error(TAG, "Dashboard error", error)
        // ErrorMessage turns the throwable into the text shown in the error snackbar after it is
        // logged under TAG.
        val s = ErrorMessage(error).errorMessage
        getSnackBarProvider().showSnackBar(s, ResponseType.ERROR)
    }

    /**
     * Created in onCreateView; setTileAdapter fills it through a safe call.
     */
    private var adapter: DashboardAdapter? = null

    private fun configureLayoutManager(spannableTileModel: AdapterItems) {
        // No spanned items gives a uniform grid with the resource column count; any spanned item
        // switches to a two-column vertical staggered grid so tiles can differ in height.
        if (spannableTileModel.spannedItems.isEmpty()) {
            binding.content.tilesRecyclerView.layoutManager = GridLayoutManager(
                requireContext(), resources.getInteger(R.integer.dashboard_column_count)
            )
        } else {
            val staggeredGridLayoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            binding.content.tilesRecyclerView.layoutManager = staggeredGridLayoutManager
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: the products repository and spi feed the dashboard repository, and the
        // profile manager feeds both the products and wealth profile repositories.
        logger = LoggerFactory.getLogger()
        userProfileUtil = UtilProviderFactory.createUser(ChannelProfileRepositoryImpl())
        productsRepository = createProductsRepository(userProfileUtil)
        // spi is later passed to WiDashboardTilesRepository through createDashboardRepository.
        spi = SystemPrincipalFinder.findWiIdentifier(ChannelProfileRepositoryImpl())
        dashboardRepository = createDashboardRepository(productsRepository, spi)
        wealthProfileRepository = createWealthProfileRepository(userProfileUtil)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOverviewTilesBinding.inflate(inflater)
        viewModel = My360DashboardViewModel(
            dashboardRepository,
            wealthProfileRepository,
            productsRepository,
            this,
            logger,
            DashboardTileViewFactoryV2()
        )
        // Only the first view creation with the flag unset marks it complete and navigates to step
        // one; later creations go straight to the dashboard.
        if (!hasCompletedWalkThrough()) {
            val sharedPreferences = requireActivity().getSharedPreferences("walk_through_prefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            markWalkThroughComplete(editor)
            findNavController().navigate(R.id.action_dashboardFragment_to_walkThroughStepOneFragment)
        }
        // Guards against registering a second receiver when the view is created again for the same
        // fragment instance.
        if (::currencyReceiver.isInitialized) {
            requireContext().unregisterReceiver(currencyReceiver)
        }
        currencyReceiver = CurrencyReceiver(viewModel)
        // The apply block registers the receiver with this filter; RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps out.
        val intentFilter = IntentFilter("refreshViews").apply {
            ContextCompat.registerReceiver(
                requireContext(),
                currencyReceiver,
                this,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        // The adapter starts empty; tile items arrive later through setTileAdapter.
        val dashboardTileBindableMap = TileBindingMap().buildTileBindables()
        adapter = DashboardAdapter(false, dashboardTileBindableMap)
        binding.content.tilesRecyclerView.adapter = adapter
        // Starts the non-Sbg check, which reports back to this fragment.
        loadDashboard()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver that onCreateView registered last.
        requireActivity().unregisterReceiver(currencyReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Each pause clears the view model, and the next resume reloads it.
        viewModel.clear()
    }

    override fun onResume() {
        super.onResume()
        // Every resume returns the list to the top before reloading. A start is always followed by
        // a resume, and a pager tab switch only resumes, so the refresh here serves both.
        binding.content.tilesRecyclerView.smoothScrollToPosition(0)
        // load runs before refresh on each resume.
        viewModel.load()
        viewModel.refresh()
    }

    /**
     * These view callbacks do nothing here, and isLoading reports true whatever the swipe-refresh
     * state.
     */
    override fun handleErrorWithHandler(error: Throwable, retryHandler: RetryAction) {}

    override fun hideProgress() { }

    override fun isLoading(): Boolean = true

    override fun refreshView() {}

    /**
     * The no-products check blocks the calling thread with toBlocking().first() until the
     * observable emits; when autoProductLinking is true, the || skips that check.
     */
    override fun setEmptyStateVisible(autoProductLinking: Boolean) {
        // Without auto linking, the empty state is shown only when the user has no products
        if (autoProductLinking || MfaProductsChecker(productsRepository).createNoProductsObservable().toBlocking()
                .first()
        ) {
            // The empty state replaces the tile list, and its link accounts button leads to
            // onCancel.
            binding.content.emptyState.root.visibility = View.VISIBLE
            binding.content.tilesRecyclerView.visibility = View.GONE
            binding.content.emptyState.root.findViewById<View>(R.id.link_accounts)
                .setOnClickListener { view: View -> onLinkAccountsClick(view) }
        } else {
            // With products present the list is shown and a swipe gives a manual refresh through
            // onRefresh.
            binding.content.emptyState.root.visibility = View.GONE
            binding.content.tilesRecyclerView.visibility = View.VISIBLE
            binding.content.swipeRefresh.setOnRefreshListener { onRefresh() }
        }
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    private fun onLinkAccountsClick(view: View) {
        // Link accounts only clears the navigation state; the clicked view is not read.
        onCancel()
    }

    override fun setLoading(loading: Boolean) {
        // The loading state is shown only through the swipe-refresh spinner.
        binding.content.swipeRefresh.isRefreshing = loading
    }

    override fun setRefreshEnabled(isNonSbgClient: Boolean) {
        // With NON_SBG_CLIENT on, the flag is saved and the service is enabled exactly when the
        // user is a non-Sbg client; with the feature off nothing is saved and the service is
        // always disabled.
        if (FeatureToggler.isEnabled(My360ModuleFeatures.NON_SBG_CLIENT)) {
            saveNonSbgClientFlag(isNonSbgClient)
            ServiceManager.getOrCreate().setEnabled(isNonSbgClient)
        } else {
            ServiceManager.getOrCreate().setEnabled(false)
        }
    }

    override fun onRetry() {
        // Sends the retry event, then opens NetWealthActivity.
        analyticsViewModel.sendLinkEvent(Analytics.DashboardEvents.ALLOCATION_CARD_RETRY)
        startActivity(Intent(requireActivity(), NetWealthActivity::class.java))
    }

    override fun setTileAdapter(spannableTileModel: AdapterItems) {
        // Asks the view model to observe the product flag before the layout manager is chosen and
        // the items are set.
        viewModel.observeProductFlag()
        configureLayoutManager(spannableTileModel)
        val list = spannableTileModel.items
        adapter?.setItems(list)
        // Runs on every tile update, and each setContent call replaces the composition, which
        // restarts both flow collectors.
        showComposableTiles()
    }

    override fun showMfaPrompt(productCount: MfaAttemptCounter) {}

    override fun handleErrorWithRetry(error: Throwable, retryHandler: RetryAction, shouldDisplayError: Boolean) {}

    /**
     * Also used by the Compose result collector for every result other than FILE_DOWNLOADED.
     */
    fun showError(errorMessage: String) {
        getSnackBarProvider().showSnackBar(errorMessage, ResponseType.ERROR)
    }

    override fun onDismiss() {
        // Sends the dismiss event, then opens AssetAllocationActivity.
        analyticsViewModel.sendLinkEvent(Analytics.DashboardEvents.ALLOCATION_CARD_DISMISS)
        startActivity(Intent(requireActivity(), AssetAllocationActivity::class.java))
    }

    companion object {
        /**
         * Log tag used by handleError.
         */
        private val TAG = OverviewFragment::class.java.simpleName
    }
}
