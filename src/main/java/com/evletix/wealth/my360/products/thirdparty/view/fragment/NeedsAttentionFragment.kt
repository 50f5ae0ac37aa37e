/*
 * Shows the products that need attention, split into third-party and direct products, and lets the
 * user start fixing each one. NeedsAttentionViewModel is asked to fetch products on view creation,
 * on every resume and on pull-to-refresh, and its product state builds two ProductsAdapter
 * instances joined in a ConcatAdapter. Tapping a third-party row opens account details through
 * AccountLinkingNavigator. Tapping a direct row starts discovery through
 * DiscoveryLifecycleObserver, whose outcome comes back from DiscoveryAuthenticationViewModel and
 * drives the header overlay, the snackbars and a refetch. The overlayVisible flag links the
 * completion signal to the state events that follow it.
 */
package com.evletix.wealth.my360.products.thirdparty.view.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import com.adobe.mobile.Config
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.module.Colors
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.mint.ErrorCode
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.accountlinking.navigation.AccountLinkingNavigator
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.AnalyticsTracker
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.databinding.FragmentNeedsAttentionBinding
import com.evletix.wealth.my360.model.products.DirectProduct
import com.evletix.wealth.my360.model.products.thirdparty.ThirdPartyProduct
import com.evletix.wealth.my360.products.thirdparty.adapter.ProductsAdapter
import com.evletix.wealth.my360.products.thirdparty.discovery.DiscoveryLifecycleObserver
import com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel.DiscoveryAuthenticationViewModel
import com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel.DiscoveryBankingUiState
import com.evletix.wealth.my360.products.thirdparty.viewmodel.NeedsAttentionState
import com.evletix.wealth.my360.products.thirdparty.viewmodel.NeedsAttentionViewModel
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The two navigators are constructor arguments, so whatever creates this fragment must supply
 * them.
 */
class NeedsAttentionFragment (
    private val accountsNavigationController: AccountLinkingNavigator,
    private val navigationController: NavigationController
) : Hilt_NeedsAttentionFragment() {

    /**
     * Assigned only when a direct product is tapped, and read straight after to start discovery.
     */
    private lateinit var resolvedDirectProduct: DirectProduct

    /**
     * Becomes true when discovery reports completion and the header is shown, and false on success
     * or error; an IdleState that arrives while it is true counts as a failure.
     */
    private var overlayVisible : Boolean = false

    /**
     * Assigned only on a Success state, so these are read only after at least one successful load.
     */
    private lateinit var thirdPartyProducts: List<ThirdPartyProduct>
    private lateinit var directProducts: List<DirectProduct>

    /**
     * Nullable because the binding must not outlive the view; it is non-null only between
     * onCreateView and onDestroyView.
     */
    private var binding: FragmentNeedsAttentionBinding? = null
    private lateinit var directProductNeedsAttentionAdapter: ProductsAdapter
    private lateinit var thirdPartyNeedsAttentionAdapter: ProductsAdapter
    private val needsAttentionViewModel: NeedsAttentionViewModel by viewModels()
    private val discoveryAuthViewModel: DiscoveryAuthenticationViewModel by viewModels()
    private val analyticsViewModel: ErrorAnalyticsViewModel by viewModels()
    /**
     * Registered on the fragment lifecycle, not the view lifecycle, so it is removed by hand in
     * onDestroyView.
     */
    private lateinit var discoveryLifecycleObserver: DiscoveryLifecycleObserver

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNeedsAttentionBinding.inflate(inflater, container, false)
        // Pull-to-refresh only refetches; the indicator is cleared by the products collector when
        // a Success or Empty state arrives.
        getBinding().refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar needs the inflated view, and the discovery observer is created before
        // products are observed so it exists before any direct row can be tapped.
        setupToolbar()
        observeDiscoveryAuth()
        observeProducts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, recreating the view would add a second observer next to the old one.
        lifecycle.removeObserver(discoveryLifecycleObserver)
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with collectLifecycleData in onResume, so lifecycle data is collected only while
        // the fragment is in the foreground.
        Config.pauseCollectingLifecycleData()
    }

    override fun onResume() {
        super.onResume()
        Config.collectLifecycleData()
        AnalyticsTracker.trackPageView(this.getScreenTitle())
        analyticsViewModel.sendScreenView("notifications")
        // On first display this is the second fetch, because observeProducts already fetched
        // during onViewCreated.
        needsAttentionViewModel.fetchProducts()
    }
    private fun onRefresh() {
        needsAttentionViewModel.fetchProducts()
    }

    private fun observeDiscoveryAuth() {
        // Create and register the lifecycle observer
        discoveryLifecycleObserver = DiscoveryLifecycleObserver(requireActivity().activityResultRegistry)

        // Set the ViewModel before registering the observer
        discoveryLifecycleObserver.setViewModel(discoveryAuthViewModel)

        // Add as lifecycle observer
        lifecycle.addObserver(discoveryLifecycleObserver)

        // Collection runs only while the view is at least STARTED and restarts after each stop, so
        // getBinding is never called after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The three checks are separate ifs, so each event can trigger at most one of
                // them; an IdleState while overlayVisible is false does nothing.
                discoveryAuthViewModel.stateFlowView.collect { event ->
                    if (event is DiscoveryBankingUiState.LoadingState) {
                        showLinkSuccess()
                    }
                    if (event is DiscoveryBankingUiState.ErrorState) {
                        showErrorMessage(event.messageId)
                    }
                    val overlayVisibleLocal = overlayVisible
                    if (event is DiscoveryBankingUiState.IdleState && overlayVisibleLocal) {
                        showErrorMessage(StringIds.something_went_wrong_please_try_again)
                    }
                }
            }
        }
        // A true result means discovery finished and the link outcome is pending, so the header
        // overlay is shown until a state event hides it.
        discoveryAuthViewModel.results.observe(viewLifecycleOwner) { completed ->
            onDiscoveryAuthChanged(completed)
        }
    }

    private fun onDiscoveryAuthChanged(completed: Boolean) {
        if (completed) {
            showLoading()
        }
    }

    private fun showLoading() {
        getBinding().needsAttentionHeader.root.visibility = View.VISIBLE
        overlayVisible = true
    }

    /**
     * Hides the overlay, confirms the link and then refetches so the list and the count text show
     * the newly linked product.
     */
    private fun showLinkSuccess() {
        overlayVisible = false
        getBinding().needsAttentionHeader.root.visibility = View.GONE
        getSnackBarProvider().showSnackBar(requireContext().getString(StringIds.direct_product_successfully_linked), ResponseType.SUCCESS)
        discoveryAuthViewModel.clearState()
        needsAttentionViewModel.fetchProducts()
    }

    private fun observeProducts() {
        // The refresh indicator is cleared by a Success or Empty state. Other states leave it as
        // it is.
        getBinding().refreshLayout.isRefreshing = true
        // The refresh indicator was set just above, so the first load shows it until a Success or
        // Empty state arrives.
        needsAttentionViewModel.fetchProducts()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                needsAttentionViewModel.products.collect { state ->
                    when (state) {
                        is NeedsAttentionState.Empty -> {
                            getBinding().refreshLayout.isRefreshing = false
                            // Removing the adapter clears any rows left over from an earlier
                            // Success.
                            getBinding().needsAttentionList.adapter = null
                            updateProductCountText(0)
                        }
                        is NeedsAttentionState.Success -> {
                            // filterIsInstance drops any element that is not of the requested
                            // type, so each adapter gets only its own kind.
                            thirdPartyProducts = state.products.thirdPartyProducts.filterIsInstance<ThirdPartyProduct>()
                            directProducts = state.products.directProducts.filterIsInstance<DirectProduct>()
                            setupThirdPartyAdapter(thirdPartyProducts)
                            setupDirectProductAdapter(directProducts)
                            getBinding().refreshLayout.isRefreshing = false
                            // A new ConcatAdapter is built on each Success; third-party rows come
                            // first, then direct rows.
                            getBinding().needsAttentionList.adapter = ConcatAdapter(thirdPartyNeedsAttentionAdapter, directProductNeedsAttentionAdapter)
                            // The count is the sum of both lists, for example 2 third-party and 1
                            // direct give 3 and the plural texts.
                            updateProductCountText(thirdPartyProducts.size + directProducts.size)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        getToolbar().also { toolBar ->
            toolBar.title = getTitleText()
            toolBar.setNavigationIcon(DrawableResourceIds.icn_arrow_left_white)
            toolBar.setNavigationOnClickListener {
                onNavigationClick(it)
            }
        }
    }

    /**
     * Used as the page name when the screen view is tracked in onResume.
     */
    fun getScreenTitle(): String = getTitleText()

    fun getTitleText(): String {
        return getString(StringIds.multi_factor_title)
    }

    /**
     * Only a count of exactly 1 picks the singular strings; 0 and every count above 1 use the
     * plural ones, each formatted with the count as text.
     */
    private fun updateProductCountText(productCount: Int) {
        val result = if(productCount == 1) {
            resources.getString(StringIds.multi_factor_title_text_single)
        } else {
            resources.getString(StringIds.multi_factor_title_text)
        }
        val emptyMessage = String.format(result, productCount.toString())
        getBinding().emptyMessage.text = emptyMessage
        val countText = if(productCount == 1) {
            resources.getString(StringIds.multi_factor_tile_text_single)
        } else {
            resources.getString(StringIds.multi_factor_tile_text)
        }
        val result2 = String.format(countText, productCount.toString())
        val spannable = SpannableString(result2)
        val color = ContextCompat.getColor(requireContext(), Colors.white_label_light_grey_color)
        // Colors characters 8 to 10 of the formatted title (the end index 11 is exclusive) light
        // grey.
        spannable.setSpan(ForegroundColorSpan(color), 8, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        getBinding().title.text = spannable
    }

    /**
     * The click lambda casts the item back to ThirdPartyProduct; the cast holds because this
     * adapter is built only from ThirdPartyProduct items.
     */
    private fun setupThirdPartyAdapter(products: List<ThirdPartyProduct>) {
        thirdPartyNeedsAttentionAdapter =
            ProductsAdapter(products) { product ->
                onThirdPartyProductSelected(product as ThirdPartyProduct)
            }
    }

    private fun setupDirectProductAdapter(products: List<DirectProduct>) {
        directProductNeedsAttentionAdapter =
            ProductsAdapter(products) { product ->
                onDirectProductSelected(product as DirectProduct)
            }
    }

    private fun onDirectProductSelected(product: DirectProduct) {
        analyticsViewModel.sendLinkEvent(Analytics.AnalyticsTags.getNeedsAttentionAggregation("discovery Bank"))
        resolvedDirectProduct = product
        // Discovery is launched with the product's userControlId turned into a string; the result
        // returns through discoveryAuthViewModel.
        discoveryLifecycleObserver.launchDiscovery(resolvedDirectProduct.userControlId.toString())
    }

    private fun onThirdPartyProductSelected(product: ThirdPartyProduct) {
        // Lowercasing with Locale.ROOT keeps the analytics tag the same whatever the device locale
        // is.
        analyticsViewModel.sendLinkEvent(Analytics.AnalyticsTags.getNeedsAttentionAggregation(product.institution.lowercase(Locale.ROOT)))
        // Whether the login failed is worked out here from the product's error code and passed
        // along with the site ids.
        accountsNavigationController.openAccountDetails(
            product.siteId,
            product.siteAccountId,
            isLoginFailed(product),
            product.institution,
            product.isMfa,
        )
    }

    private fun onNavigationClick(it: View?) {
        navigationController.showProgress()
    }

    private fun getToolbar(): Toolbar {
        // Needs the fragment's view: when view is null the cast of null to Toolbar throws, so call
        // it only after onCreateView.
        return view?.findViewById<View>(ViewIds.sbg_tool_bar) as Toolbar
    }

    private fun getBinding(): FragmentNeedsAttentionBinding {
        // Throws if called outside the window between onCreateView and onDestroyView.
        return binding!!
    }

    /**
     * True only when the product's error code equals STATUS_LOGIN_FAILED; every other code gives
     * false.
     */
    private fun isLoginFailed(product: ThirdPartyProduct) =
        ErrorCode.STATUS_LOGIN_FAILED == product.errorCode

    private fun showErrorMessage(
        @StringRes messageId: Int
    ) {
        // Clears the flag before hiding the header, so a later IdleState is not reported as a
        // second error; clearState then resets the discovery state.
        overlayVisible = false
        getBinding().needsAttentionHeader.root.visibility = View.GONE
        getSnackBarProvider().showSnackBar(requireContext().getString(messageId), ResponseType.ERROR)
        discoveryAuthViewModel.clearState()
    }
}
