/*
 * Runs the wealth dashboard screen: it builds the repositories and a My360DashboardViewModel,
 * which it serves as the My360DashboardView, and shows tiles in a RecyclerView followed by a
 * Compose tile area. onCreateView wires everything and registers a broadcast receiver. onStart,
 * onResume and onPause then drive the view model's refresh, load and clear calls. The view model
 * calls back through setTileAdapter, setEmptyStateVisible, setLoading and handleError. Several
 * Hilt view models add notification badges, insights fetching, the non-SBG client check and
 * overview intents and results. Two SharedPreferences files hold flags read on later calls, and
 * icon taps are sent to the host through fragment results under "icon_click_key".
 */
package com.evletix.wealth.dashboard.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evletix.mobile.android.components.compose.SbgMaterialTheme
import com.evletix.mobile.android.components.tooltip.dp
import com.evletix.mobileframework.android.bindable.BindableItem
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.mobileframework.library.logging.LoggerFactory
import com.evletix.mobileframework.session.SessionRepositoryFactory
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.wealth.ViewIds
import com.evletix.wealth.common.spi.WealthChannelProfileRepositoryImpl
import com.evletix.wealth.dashboard.repository.DashboardTileRepository
import com.evletix.wealth.dashboard.viewmodel.DashboardViewMapViewModel
import com.evletix.wealth.databinding.FragmentDashboardBinding
import com.evletix.wealth.my360.BooleanResources
import com.evletix.wealth.my360.IntegerResources
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.analytics.AnalyticsTracker
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import com.evletix.wealth.my360.assetallocation.AssetAllocationActivity
import com.evletix.wealth.my360.base.ErrorMessage
import com.evletix.wealth.my360.base.adapter.AdapterItems
import com.evletix.wealth.my360.base.handler.RetryAction
import com.evletix.wealth.my360.base.repository.WealthProfileRepository
import com.evletix.wealth.my360.base.service.IsSbgUserService
import com.evletix.wealth.my360.currency.CurrencyReceiver
import com.evletix.wealth.my360.dashboard.DashboardAdapter
import com.evletix.wealth.my360.dashboard.mfa.MfaAttemptCounter
import com.evletix.wealth.my360.dashboard.mfa.MfaProductsChecker
import com.evletix.wealth.my360.dashboard.overview.OverviewViewModel
import com.evletix.wealth.my360.dashboard.repository.DashboardTilesSource
import com.evletix.wealth.my360.dashboard.repository.SbgUserRepository
import com.evletix.wealth.my360.dashboard.view.My360DashboardView
import com.evletix.wealth.my360.dashboard.view.tiles.DateTile
import com.evletix.wealth.my360.dashboard.viewmodel.My360DashboardViewModel
import com.evletix.wealth.my360.dashboard.viewmodel.NonSbgViewModel
import com.evletix.wealth.my360.factory.DashboardTileViewFactory
import com.evletix.wealth.my360.factory.RepositoryProviderFactory
import com.evletix.wealth.my360.factory.ServiceProviderFactory
import com.evletix.wealth.my360.factory.UtilProviderFactory
import com.evletix.wealth.my360.features.My360ModuleFeatures
import com.evletix.wealth.my360.insights.FetchInsightsViewModel
import com.evletix.wealth.my360.insights.InsightsRepository
import com.evletix.wealth.my360.netwealth.NetWealthActivity
import com.evletix.wealth.my360.netwealth.view.widget.CountBadgeDrawable
import com.evletix.wealth.my360.products.repository.ProductListRepository
import com.evletix.wealth.my360.products.thirdparty.viewmodel.NeedsAttentionViewModel
import com.evletix.wealth.my360.sbgentrypoint.service.ServiceManager
import com.evletix.wealth.my360.user.ProfileManager
import com.evletix.wealth.my360.util.FileStorage
import com.evletix.wealth.my360.util.SystemPrincipalFinder
import com.evletix.wealth.products.AddAccountsActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import kotlinx.coroutines.flow.collectLatest

/**
 * Fragment that both owns and renders the dashboard. My360DashboardViewModel is built by hand with
 * this fragment as its view, while the other view models come from the viewModels() delegates.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment(), My360DashboardView {

    /**
     * Set in onCreateView and replaced on each view creation; any callback that runs before then
     * hits an uninitialized lateinit.
     */
    private lateinit var dashboardBinding: FragmentDashboardBinding
    /**
     * A new instance is built on every onCreateView, so the lifecycle calls in onStart, onResume
     * and onPause always reach the instance tied to the current view.
     */
    private lateinit var viewModel: My360DashboardViewModel
    private val needsAttentionViewModel: NeedsAttentionViewModel by viewModels()
    private val fetchInsightsViewModel: FetchInsightsViewModel by viewModels()
    private val nonSbgViewModel: NonSbgViewModel by viewModels()
    private val dashboardViewModel: DashboardViewMapViewModel by viewModels()
    private val overviewViewModel: OverviewViewModel by viewModels()
    private val analyticsViewModel by viewModels<ErrorAnalyticsViewModel>()
    /**
     * Holds the last DateTile found in the list given to setTileAdapter. It is not reset, so a
     * later list without a DateTile keeps the earlier tile.
     */
    private var tileItem: DateTile? = null

    /**
     * Created in onCreateView before any data exists; setTileAdapter later fills it through
     * setItems.
     */
    private var adapter: DashboardAdapter? = null
    private lateinit var productsRepository: ProductListRepository
    /**
     * May be null; it is passed unchanged to DashboardTileRepository.
     */
    private var principalIdentifier: SystemPrincipalIdentifier? = null
    /**
     * Rebuilt around the current view model on each onCreateView, so broadcasts always reach the
     * latest instance.
     */
    private lateinit var currencyReceiver: CurrencyReceiver
    private lateinit var logger: ILogger

    /**
     * Order matters here. The principal identifier must exist before createDashboardRepository
     * reads it, and productsRepository must be assigned before the view model is built, because
     * setEmptyStateVisible uses it later.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dashboardBinding = FragmentDashboardBinding.inflate(inflater)
        principalIdentifier = SystemPrincipalFinder.findWiIdentifier(ChannelProfileRepositoryImpl())
        logger = LoggerFactory.getLogger()

        val isWideScreen: Boolean = resources.getBoolean(BooleanResources.isWideScreen)

        val viewMap = dashboardViewModel.getDashboardViewMap()
        adapter = DashboardAdapter(isWideScreen, viewMap)

        dashboardBinding.toolbarBinding.recycler.adapter = adapter

        // The non-null assertion throws if the factory returns null, so view creation fails
        // instead of continuing without a profile.
        val userProfileUtil = UtilProviderFactory.createUser(ChannelProfileRepositoryImpl())!!
        productsRepository = createProductsRepository(userProfileUtil)
        val dashboardRepository = createDashboardRepository(productsRepository)
        val accountRepository = createWealthProfileRepository(userProfileUtil)
        val tileViewFactory = DashboardTileViewFactory()
        viewModel = My360DashboardViewModel(
            dashboardRepository,
            accountRepository,
            productsRepository,
            this,
            logger,
            tileViewFactory
        )

        setupToolbar(dashboardBinding.toolbar)
        setupNonSbgViewModel()
        loadInsights()

        // A repeat onCreateView on the same fragment instance would otherwise register a second
        // receiver, since onDestroy only runs once.
        if (::currencyReceiver.isInitialized) {
            requireContext().unregisterReceiver(currencyReceiver)
        }
        currencyReceiver = CurrencyReceiver(viewModel)

        // Only the "refreshViews" action reaches the receiver, and RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps out. It is registered on every onCreateView, replacing any
        // earlier one, and unregistered in onDestroy.
        val intentFilter = IntentFilter("refreshViews")
        ContextCompat.registerReceiver(
            requireContext(),
            currencyReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Any positive count shows the bell with that number. The value is cast to Int, so the
        // LiveData must emit Int values.
        needsAttentionViewModel.notifications.observe(viewLifecycleOwner) { notificationCount ->
            updateNotificationBadge(notificationCount as Int)
        }

        dashboardBinding.infoIcon.setOnClickListener {
            onSecondaryIconClicked()
        }
        return dashboardBinding.root
    }
    /**
     * A count of zero or less hides the bell completely. The click listener is set only on the
     * visible path, so a hidden bell has no new handler.
     */
    private fun updateNotificationBadge(notificationCount: Int) {
        if (notificationCount > 0) {
            dashboardBinding.notificationIcon.visibility = View.VISIBLE

            // Show count in the bell badge (if available)
            context?.let { setBadgeCount(it, notificationCount.toString()) }

            dashboardBinding.notificationIcon.setOnClickListener {
                onBellClicked()
            }
        } else {
            dashboardBinding.notificationIcon.visibility = View.GONE
        }
    }
    /**
     * The MFA checker comes from the products repository and is force-unwrapped, so a null from
     * the factory throws before the tile repository is built.
     */
    private fun createDashboardRepository(productLinkingRepository: ProductListRepository): DashboardTilesSource {
        val promptCardCheckUtil = UtilProviderFactory.createMfaService(productLinkingRepository)
        val channelProfileRepository = ChannelProfileRepositoryImpl()
        return buildDashboardRepository(
            channelProfileRepository,
            promptCardCheckUtil!!,
            principalIdentifier
        )
    }

    /**
     * Puts the concrete DashboardTileRepository behind the DashboardTilesSource interface that the
     * view model uses.
     */
    private fun buildDashboardRepository(
        channelProfileRepository: IChannelProfileRepository,
        promptCardCheckUtil: MfaProductsChecker,
        principalIdentifier: SystemPrincipalIdentifier?
    ): DashboardTilesSource =
        DashboardTileRepository(
            channelProfileRepository,
            promptCardCheckUtil,
            principalIdentifier
        )

    /**
     * Runs a fetch only when the repository reports no insights yet, so returning to the dashboard
     * does not fetch again once insights exist.
     */
    private fun loadInsights() {
        val wealthClientService = ServiceProviderFactory.createWealthClientServices(
            SbgServicesFactory.getService(),
            LoggerFactory.getLogger(),
            SessionRepositoryFactory.create()
        )
        val repository = InsightsRepository(
            wealthClientService!!, LoggerFactory.getLogger(),
            WealthChannelProfileRepositoryImpl(ChannelProfileRepositoryImpl())
        )

        if (!repository.hasInsights()) {
            fetchInsightsViewModel.fetchInsightsAndPopulateInsights(repository)
        }
    }

    private fun createProductsRepository(userProfileUtil: ProfileManager): ProductListRepository {
        return RepositoryProviderFactory.createProductsRepositoryG(
            userProfileUtil,
            SbgServicesFactory.getService(),
            requireContext()
        )
    }

    private fun createWealthProfileRepository(userProfileUtil: ProfileManager): WealthProfileRepository =
        RepositoryProviderFactory.createAccountRepository(
            userProfileUtil,
            SbgServicesFactory.getService(),
            requireContext(),
            UtilProviderFactory.createUtil()
        )

    /**
     * Stored under "nonSbgClientFlag" in the private "nonSbgClientPrefs" file. apply() writes it
     * asynchronously, so a read right after may still see the old value.
     */
    private fun saveNonSbgClientFlag(isNonSbgClient: Boolean) {
        val sharedPreferences = requireContext().getSharedPreferences("nonSbgClientPrefs", android.content.Context.MODE_PRIVATE)
        with(sharedPreferences.edit()) {
            putBoolean("nonSbgClientFlag", isNonSbgClient)
            apply()
        }
    }

    /**
     * Every call is a safe cast, so a host that is not an AppCompatActivity silently leaves the
     * toolbar unset.
     */
    private fun setupToolbar(toolbar: Toolbar) {
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as? AppCompatActivity)?.supportActionBar?.setBackgroundDrawable(null)
    }

    /**
     * Passes this fragment as the view, so the result comes back through callbacks such as
     * setRefreshEnabled.
     */
    private fun setupNonSbgViewModel() {
        val services = IsSbgUserService(SbgServicesFactory.getService())
        val repository = SbgUserRepository(services)
        nonSbgViewModel.checkNonSbgClient(repository, this)
    }

    /**
     * Scrolls back to the top and reloads data on each return to the foreground, then records a
     * page view.
     */
    override fun onResume() {
        super.onResume()
        dashboardBinding.toolbarBinding.recycler.smoothScrollToPosition(0)
        viewModel.load()
        AnalyticsTracker.trackPageView("dashboard")
    }

    /**
     * onStart runs before onResume, so each time the screen becomes visible refresh() happens
     * before load().
     */
    override fun onStart() {
        super.onStart()
        viewModel.refresh()
    }

    /**
     * Paired with onResume: what the view model holds is cleared each time the fragment leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.clear()
    }

    /**
     * Unregisters through the activity, while onCreateView registered through requireContext().
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(currencyReceiver)
    }

    override fun showMfaPrompt(productCount: MfaAttemptCounter) {
    }

    /**
     * REQUEST_CODE_NO_PRODUCTS lets onActivityResult tell this launch apart and refresh after
     * accounts are added.
     */
    override fun onCancel() {
        startActivityForResult(
            Intent(requireActivity(), AddAccountsActivity::class.java),
            REQUEST_CODE_NO_PRODUCTS
        )
    }

    /**
     * Only drives the swipe-refresh spinner; the tiles stay as they are.
     */
    override fun setLoading(loading: Boolean) {
        dashboardBinding.toolbarBinding.refreshLayout.isRefreshing = loading
    }

    override fun hideProgress() {
    }

    /**
     * Sets the busy-linking flag to true. Nothing in this fragment sets it back to false, so once
     * set, isLoading returns true from then on.
     */
    override fun refreshView() {
        requireContext().getSharedPreferences("busy_linking_message_prefs", android.content.Context.MODE_PRIVATE)
            .edit { putBoolean("busy_linking_message_flag", true) }
    }

    /**
     * Reads the flag written by refreshView and defaults to false when it has never been written.
     */
    override fun isLoading(): Boolean {
        val sharedPreferences = requireContext().getSharedPreferences("busy_linking_message_prefs", android.content.Context.MODE_PRIVATE)
        val isLoading = sharedPreferences.getBoolean("busy_linking_message_flag", false)
        return isLoading
    }

    /**
     * Despite its name, this stores the non-SBG client flag and may enable or disable
     * ServiceManager. It does nothing unless NON_SBG_CLIENT is on.
     */
    override fun setRefreshEnabled(isNonSbgClient: Boolean) {
        if (FeatureToggler.isEnabled(My360ModuleFeatures.NON_SBG_CLIENT)) {
            saveNonSbgClientFlag(isNonSbgClient)

            // The shared ServiceManager is touched only while REMOVE_WEALTH_SERVICES_SINGLETON is
            // off.
            if (!FeatureToggler.isEnabled(My360ModuleFeatures.REMOVE_WEALTH_SERVICES_SINGLETON)) {
                ServiceManager.getOrCreate().setEnabled(isNonSbgClient)
            }
        }
    }

    /**
     * With no spanned items, tiles use a uniform grid whose column count comes from a resource.
     */
    private fun setTileLayoutManager(spannableTileModel: AdapterItems) {
        if (spannableTileModel.spannedItems.isEmpty()) {
            dashboardBinding.toolbarBinding.recycler.layoutManager = GridLayoutManager(
                requireContext(),
                resources.getInteger(IntegerResources.dashboard_column_count)
            )
        } else {
            // Any spanned item switches to a two-column staggered grid, so tiles of different
            // heights can pack together.
            dashboardBinding.toolbarBinding.recycler.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
    }

    /**
     * The layout manager is chosen before the items are set, so the adapter binds against the
     * right grid type.
     */
    override fun setTileAdapter(spannableTileModel: AdapterItems) {
        // Calls observeProductFlag on every tile update.
        viewModel.observeProductFlag()
        setTileLayoutManager(spannableTileModel)
        val list: MutableList<BindableItem> = spannableTileModel.items

        val isWideScreen: Boolean = resources.getBoolean(BooleanResources.isWideScreen)
        // On wide screens the items at index 2 and 3 trade places. The swap needs at least four
        // items; with a four-tile list A, B, C, D the adapter receives A, B, D, C.
        if (isWideScreen) {
            Collections.swap(list, 2, 3)
        }
        adapter?.setItems(list)
        // Scans the whole list, so with several DateTiles the last one wins.
        list.forEach {
            when (it) {
                is DateTile -> {
                    tileItem = it
                }
            }
        }
        showComposableTiles()
    }

    /**
     * Unlike handleError, this shows the given text without logging it.
     */
    fun showError(errorMessage: String) {
        getSnackBarProvider().showSnackBar(errorMessage, ResponseType.ERROR)
    }

    /**
     * Either flag is enough for the empty view. For example, autoProductLinking false with a first
     * no-products emission of true still hides the recycler.
     */
    override fun setEmptyStateVisible(autoProductLinking: Boolean) {

        // toBlocking().first() waits on the calling thread for the first emission. The check is
        // skipped when autoProductLinking is already true, because || short-circuits.
        if (autoProductLinking || MfaProductsChecker(
                productsRepository
            ).createNoProductsObservable().toBlocking().first()
        ) {
            dashboardBinding.toolbarBinding.emptyDashboardView.root.isVisible = true
            dashboardBinding.toolbarBinding.recycler.isVisible = false
            dashboardBinding.toolbarBinding.emptyDashboardView.root.findViewById<View>(ViewIds.link_accounts)
                .setOnClickListener {
                    onCancel()

                }

        } else {
            dashboardBinding.toolbarBinding.emptyDashboardView.root.isVisible = false
            dashboardBinding.toolbarBinding.recycler.isVisible = true
            // Pull-to-refresh is wired only when tiles are shown, so the empty view has no refresh
            // listener from this path.
            dashboardBinding.toolbarBinding.refreshLayout.setOnRefreshListener {
                viewModel.refresh()
            }
        }
    }

    override fun handleErrorWithHandler(error: Throwable, retryHandler: RetryAction) {
    }

    override fun handleErrorWithRetry(
        error: Throwable,
        retryHandler: RetryAction,
        shouldDisplayError: Boolean
    ) {
    }

    /**
     * Logs the full exception under TAG, then shows the text that ErrorMessage derives from it in
     * an error snackbar.
     */
    override fun handleError(exception: Throwable) {
        logger.error(TAG, "Dashboard error", exception)
        val errorMessage = ErrorMessage(exception).getErrorMessage()
        getSnackBarProvider().showSnackBar(errorMessage, ResponseType.ERROR)
    }

    override fun onRetry() {
        startActivity(Intent(requireActivity(), NetWealthActivity::class.java))
    }

    override fun onDismiss() {
        startActivity(Intent(requireActivity(), AssetAllocationActivity::class.java))
    }

    /**
     * Only a RESULT_OK from the add-accounts screen refreshes; cancelling or any other request
     * code leaves the dashboard unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_NO_PRODUCTS && resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
        }
    }

    /**
     * Resolves the downloadable summary file and shares it through a FileProvider content URI. The
     * URI is null when the fragment has no activity, and the authority is the package name plus
     * ".provider".
     */
    private fun showComposableTiles() {
        val file = FileStorage.resolveFile(
            getString(StringIds.download_net_wealth_summary),
            requireContext()
        )

        // Content URI of the summary file, handed to the tiles content
        val tempPdfUri = if (getActivity()?.applicationContext != null && getActivity() != null) FileProvider.getUriForFile(
            getActivity()?.applicationContext!!,
            getActivity()?.packageName + ".provider",
            file
        ) else null

        // The 67 dp bottom padding leaves room below the recycler container for the Compose tile
        // area.
        dashboardBinding.toolbarBinding.recyclerViewContainer.setPadding(0, 0, 0, 67.dp())
        dashboardBinding.toolbarBinding.composeTileView.apply {

            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            // setContent runs again on every setTileAdapter call and replaces the whole
            // composition, including the state and effects below.
            setContent {
                // Shared with the intent and result handlers and with the tile content, so any of
                // them can open or close the bottom sheet.
                val isBottomSheetOpen = remember { mutableStateOf(false) }

                // The Unit key starts the collection once per composition. collectLatest cancels
                // an unfinished collectIntent when a newer intent arrives.
                LaunchedEffect(Unit) {
                    getOverviewViewModelFor(this@DashboardFragment).intentFlow.collectLatest {
                        collectIntent(it, isBottomSheetOpen)
                    }
                }

                // Result collection runs separately from intent collection, so a slow handler in
                // one flow does not hold up the other.
                LaunchedEffect(Unit) {
                    getOverviewViewModelFor(this@DashboardFragment).resultFlow.collectLatest {
                        collectResult(it, this@DashboardFragment, isBottomSheetOpen)
                    }
                }

                SbgMaterialTheme {
                    composableTilesContent(
                        context = this@DashboardFragment,
                        tempPdfUri = tempPdfUri,
                        file = file,
                        isBottomSheetOpen = isBottomSheetOpen
                    )
                }
            }
        }
    }

    /**
     * The bell's drawable must be a LayerDrawable holding the ic_bell_count layer; the cast throws
     * for any other drawable type.
     */
    private fun setBadgeCount(context: Context, count: String) {
            val badgeDrawable = dashboardBinding.notificationIcon.drawable as LayerDrawable

            // Create a custom drawable for displaying the badge count
            val customDrawable = CountBadgeDrawable(context)

            // Update the count in the custom drawable
            customDrawable.setCount(count)

            // mutate() gives this view its own drawable state, so swapping the layer does not
            // change other users of the same bell resource.
            badgeDrawable.mutate()

            // Replace the bell count layer with the custom drawable
            badgeDrawable.setDrawableByLayerId(ViewIds.ic_bell_count, customDrawable)
    }


    /**
     * The host gets 5 under "app_bar_key" for the bell, and onSecondaryIconClicked sends 4 under
     * the same request key.
     */
    private fun onBellClicked() {
        setFragmentResult(
            "icon_click_key",
            bundleOf("app_bar_key" to 5)
        )
    }

    private fun onSecondaryIconClicked() {
        setFragmentResult(
            "icon_click_key",
            bundleOf("app_bar_key" to 4)
        )
    }

    /**
     * TAG names the log source, and REQUEST_CODE_NO_PRODUCTS links onCancel to onActivityResult.
     */
    companion object {
        private val TAG = DashboardFragment::class.java.simpleName
        private const val REQUEST_CODE_NO_PRODUCTS = 1

        /**
         * Lets the Compose lambdas reach the private delegated overviewViewModel through the
         * fragment reference.
         */
        private fun getOverviewViewModelFor(fragment: DashboardFragment): OverviewViewModel =
            fragment.overviewViewModel
    }
}
