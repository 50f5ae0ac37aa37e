/*
 * Runs a quick home valuation screen. The user picks one of two segments, opens an address search
 * activity and returns an address whose property id drives a view-model fetch; the resulting
 * property details fill a result panel and two amount inputs. onCreateView builds the binding,
 * toolbar, click handlers and product currency, and onViewCreated then wires the view model,
 * prefills the inputs from the shared product value and starts observing. Three panels (result
 * container, error state, progress view) are switched so that one shows at a time. The insight
 * icon shows cached insights straight away, or spins while a fetch runs and the listener callbacks
 * stop it.
 */
package com.evletix.wealth.my360.products.homevaluation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.mobileframework.library.logging.LoggerFactory
import com.evletix.mobileframework.session.SessionRepositoryFactory
import com.evletix.wealth.common.features.insights.Insight
import com.evletix.wealth.common.spi.WealthChannelProfileRepositoryImpl
import com.evletix.wealth.my360.AnimRes
import com.evletix.wealth.my360.MenuRes
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import com.evletix.wealth.my360.databinding.QuickValuationFragmentBinding
import com.evletix.wealth.my360.factory.ServiceProviderFactory
import com.evletix.wealth.my360.insights.FetchInsightsViewModel
import com.evletix.wealth.my360.insights.InsightsListener
import com.evletix.wealth.my360.insights.InsightsRepository
import com.evletix.wealth.my360.model.ProductValue
import com.evletix.wealth.my360.model.products.MyOwnProduct
import com.evletix.wealth.my360.products.controller.ProductsState
import com.evletix.wealth.my360.products.homevaluation.model.HouseAddress
import com.evletix.wealth.my360.products.homevaluation.model.PropertyDetails
import com.evletix.wealth.my360.products.homevaluation.viewmodel.QuickValuationViewModel
import com.evletix.wealth.my360.products.listener.MyOwnProductsActionListener
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.util.CurrencyManager
import com.evletix.wealth.my360.widget.InsightPopup
import com.evletix.wealth.my360.widget.TwoOptionSegmentWidget
import java.lang.ref.WeakReference
import java.math.BigDecimal

class QuickValuationFragment(
    private val navigationController: NavigationController,
    private val linkMyOwnProductsController: ProductsState
) : Hilt_QuickValuationFragment(),
    InsightsListener {
    /**
     * Assigned at the start of onCreateView; every handler reads it, so none may run before the
     * view exists.
     */
    private lateinit var binding: QuickValuationFragmentBinding

    /**
     * Built in onCreateView, then handed to the view model by initModel and read by
     * populateProductValues, both of which run later in onViewCreated.
     */
    private lateinit var productValueListener: MyOwnProductsActionListener
    /**
     * Assigned only when the arguments carry a product; without one, openHouseAddressSearch and
     * handlePropertyDetails throw UninitializedPropertyAccessException.
     */
    private lateinit var myOwnProduct: MyOwnProduct
    /**
     * True for the START segment and false for END; passed to the address search as an extra.
     */
    private var houseSearch = true
    /**
     * Starts at 0L, is replaced by the selected address's propertyId (which may be null), and is
     * reused by the try-again button.
     */
    private var addressId: Long? = 0L
    /**
     * All three view models are scoped to this fragment through viewModels, so they survive view
     * recreation but not the fragment.
     */
    private val quickValuationViewModel
            by viewModels<QuickValuationViewModel>()
    private val fetchInsightsViewModel by viewModels<FetchInsightsViewModel>()
    private val analyticsViewModel by viewModels<ErrorAnalyticsViewModel>()


    private fun onSegmentChanged(item: TwoOptionSegmentWidget.Item) {
        onSegmentSelected(item)
    }

    private fun onInsightIconClick(view: View) {
        onInsightClick(binding.estimatedCurrentValueInsight)
    }

    private fun onAddressClick(view: View) {
        analyticsViewModel.sendFormEvent(Analytics.QuickValuation.Events.houseSearchSelected())
        openHouseAddressSearch()
    }

    /**
     * When the repository already holds insights, the popup is bound at once. Otherwise the icon
     * starts spinning and the fetch gets this fragment as listener, with only a weak reference to
     * the view so the pending request does not keep it alive; showMessage finishes the job.
     */
    private fun onInsightClick(view: View) {
        val repo = createInsightsRepository()
        if (repo.hasInsights()) {
            val insight = repo.findInsightByKey(INSIGHT_API_KEY)
            bindInsight(view, insight, requireContext())
        } else {
            onInsightClicked(view)
            fetchInsightsViewModel.fetchInsights(
                repo,
                this,
                WeakReference(view),
                INSIGHT_API_KEY
            )
        }
    }

    /**
     * The `!!` throws NullPointerException when createWealthClientServices returns null.
     */
    private fun createInsightsRepository(): InsightsRepository {
        val wealthClientService = ServiceProviderFactory.createWealthClientServices(
            SbgServicesFactory.getService(),
            LoggerFactory.getLogger(),
            SessionRepositoryFactory.create()
        )
        return InsightsRepository(
            wealthClientService!!,
            LoggerFactory.getLogger(),
            WealthChannelProfileRepositoryImpl(ChannelProfileRepositoryImpl())
        )
    }

    /**
     * Retries with the last address id, but switches to the progress view even when the id is null
     * and no fetch starts.
     */
    private fun onRefreshClick(view: View) {
        val id: Long? = addressId
        if (id != null) {
            quickValuationViewModel.fetchPropertyDetails(id.toLong())
        }
        showIdleState()
    }

    private fun onNavigationClick(view: View) {
        analyticsViewModel.sendFormEvent(Analytics.QuickValuation.Events.backPressed())
        navigationController.goBack()
    }

    /**
     * Both input values are passed as strings; parsing and saving are left to the view model.
     */
    private fun saveValuation() {
        analyticsViewModel.sendFormEvent(Analytics.QuickValuation.Events.saveSelected())
        quickValuationViewModel.showProductValue(
            binding.initialValueInput.value.toString(),
            binding.currentValueInput.value.toString()
        )
    }

    private fun initModel() {
        quickValuationViewModel.listener = productValueListener
        quickValuationViewModel.navigationController = navigationController
    }

    /**
     * Either segment reveals the address container; the when covers both enum items, so no else
     * branch is needed.
     */
    private fun onSegmentSelected(item: TwoOptionSegmentWidget.Item) {
        showHouseAddress()
        when (item) {
            TwoOptionSegmentWidget.Item.START -> {
                analyticsViewModel.sendFormEvent(Analytics.QuickValuation.Events.houseSearchSelected())
                houseSearch = true
            }

            TwoOptionSegmentWidget.Item.END -> {
                analyticsViewModel.sendFormEvent(Analytics.QuickValuation.Events.endOptionSelected())
                houseSearch = false
            }
        }
    }

    private fun showHouseAddress() {
        if (binding.houseAddressContainer.visibility != View.VISIBLE) {
            binding.houseAddressContainer.visibility = View.VISIBLE
        }
    }

    private fun openHouseAddressSearch() {
        val intent = Intent(requireContext(), HouseAddressActivity::class.java).apply {
            putExtra("args_my_own_product", myOwnProduct)
            putExtra("args_house_search", houseSearch)
        }

        // The request code must match the one checked in onActivityResult, or the returned address
        // is ignored.
        startActivityForResult(intent, 1890)
    }

    /**
     * A null address clears the label and addressId and skips the fetch, yet still switches to the
     * progress view.
     */
    private fun onAddressSelected(houseAddress: HouseAddress?) {
        binding.houseAddress.text = houseAddress?.searchString
        addressId = houseAddress?.propertyId
        addressId?.let { quickValuationViewModel.fetchPropertyDetails(it.toLong()) }
        showIdleState()
    }

    /**
     * Reads the current value of the BehaviorSubject supplied by ProductsState; a null initial or
     * current value leaves that input untouched.
     */
    private fun populateProductValues() {
        val product = productValueListener.progressSubject.value
        product.initialValue?.let {
            binding.initialValueInput.value = BigDecimal(it)
        }
        product.currentValue?.let {
            binding.currentValueInput.value = BigDecimal(it)
        }
    }

    /**
     * A non-null errorMessage shows the error panel with that text and no retry button. Otherwise
     * the result panel shows formatted amounts and purchase-date text, overwrites each input only
     * when its value is non-null, and publishes the purchase date's time under
     * "request_key_property_date" for a fragment-result listener.
     */
    private fun handlePropertyDetails(propertyDetails: PropertyDetails) {
        if (propertyDetails.errorMessage != null) {
            showErrorMessage(propertyDetails.errorMessage)
        } else {
            showResultContent()
            binding.estimatedCurrentValue.text =
                quickValuationViewModel.formatAmount(
                    myOwnProduct.currencyCode,
                    propertyDetails.estimatedCurrentValue
                )

            binding.purchasePriceValue.text =
                quickValuationViewModel.formatAmount(myOwnProduct.currencyCode, propertyDetails.purchasePrice)
            binding.purchaseDate.text = propertyDetails.purchaseDate?.let {
                quickValuationViewModel.purchasedInText(
                    requireContext(),
                    it
                )
            }

            propertyDetails.purchasePrice?.let {
                binding.initialValueInput.value = it
            }

            propertyDetails.estimatedCurrentValue?.let {
                binding.currentValueInput.value = it
            }

            propertyDetails.purchaseDate?.let {
                setFragmentResult(
                    "request_key_property_date", bundleOf(
                        Pair(
                            "args_property_date",
                            it.time
                        )
                    )
                )
            }
        }
    }

    /**
     * Hides the try-again button, so this path offers no retry, unlike showErrorState.
     */
    private fun showErrorMessage(errorMessage: String?) {
        showProgressState()
        binding.quickPropertyValuationTryAgain.visibility = View.GONE
        binding.quickPropertyValuationErrorMessage.text = errorMessage
    }

    /**
     * Observers are bound to viewLifecycleOwner so they detach when the view is destroyed; a null
     * posted to propertyDetails throws at the `!!`.
     */
    private fun observeViewModel() {
        quickValuationViewModel.propertyDetails.observe(viewLifecycleOwner) {
            handlePropertyDetails(it!!)
        }

        quickValuationViewModel.errorMessage.observe(viewLifecycleOwner) {
            handleError(it)
        }
    }

    /**
     * Shows the fixed error string from resources; the passed text is not displayed.
     */
    private fun handleError(s: String?) {
        showErrorState()
    }

    private fun showErrorState() {
        showProgressState()
        binding.quickPropertyValuationErrorMessage.text =
            getString(StringIds.something_went_wrong_while_attempting_to_retrieve_your_property_valuation)
        binding.quickPropertyValuationTryAgain.visibility = View.VISIBLE
    }

    /**
     * Each of the three state methods makes exactly one panel visible: this one the result
     * container.
     */
    private fun showResultContent() {
        binding.quickPropertyValuationContainer.visibility = View.VISIBLE
        binding.quickPropertyValuationErrorState.visibility = View.GONE
        binding.quickPropertyValuationProgressView.visibility = View.GONE
    }

    /**
     * Shows the progress view, used while a property fetch is pending.
     */
    private fun showIdleState() {
        binding.quickPropertyValuationProgressView.visibility = View.VISIBLE
        binding.quickPropertyValuationErrorState.visibility = View.GONE
        binding.quickPropertyValuationContainer.visibility = View.GONE
    }

    /**
     * Despite the name, makes the error-state panel visible; both error paths build on it before
     * setting their text.
     */
    private fun showProgressState() {
        binding.quickPropertyValuationErrorState.visibility = View.VISIBLE
        binding.quickPropertyValuationProgressView.visibility = View.GONE
        binding.quickPropertyValuationContainer.visibility = View.GONE
    }

    /**
     * The cast throws ClassCastException if the host is not an AppCompatActivity. If the bound
     * toolbar is not a Toolbar, the action bar is set to null and the title, icon and back
     * listener are skipped.
     */
    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).apply {
            val toolbar: Toolbar? = binding.navigation.toolbar as? Toolbar
            setSupportActionBar(toolbar)
            toolbar?.apply {
                this.title = getString(StringIds.quick_valuation)
            }
            toolbar?.apply {
                this.setNavigationIcon(DrawableResourceIds.icn_arrow_left_white)
            }
            toolbar?.apply {
                setNavigationOnClickListener { onNavigationClick(it) }
            }
        }
    }

    /**
     * A null insight shows nothing; otherwise the popup is constructed on the anchor with the
     * insight's data, url and friendly name.
     */
    override fun bindInsight(anchor: View, insight: Insight?, context: Context) {

        insight?.let {
            InsightPopup(anchor, it.data, it.url, it.friendlyName, context)
        }

    }

    /**
     * The rotation repeats without end until attachView or showMessage clears the anchor's
     * animation.
     */
    override fun onInsightClicked(anchor: View) {
        val rotateAnim = AnimationUtils.loadAnimation(anchor.context, AnimRes.rotate)
        rotateAnim.repeatCount = Animation.INFINITE
        anchor.startAnimation(rotateAnim)
    }

    override fun attachView(anchor: WeakReference<View>?) {
        anchor?.get()?.clearAnimation()
    }


    /**
     * Only RESULT_OK results with the address-search request code count; the property container is
     * revealed before the returned address is applied.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1890 -> {
                    binding.quickPropertyContainer.visibility = View.VISIBLE
                    val houseAddress =
                        data?.getParcelableExtra<HouseAddress>("args_house_address")
                    onAddressSelected(houseAddress)
                }
            }
        }
    }

    /**
     * Takes effect because onCreateView calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuRes.save_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before setupToolbar and the listeners below use it.
        binding = QuickValuationFragmentBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        setupToolbar()

        // Adapts ProductsState to the listener interface: the progress subject is its product
        // value, and dismissal resets that value.
        productValueListener = object : MyOwnProductsActionListener {
            override fun getProgressSubject(): rx.subjects.BehaviorSubject<ProductValue> {
                return linkMyOwnProductsController.getProductValue()
            }

            override fun onMyOwnProductsDismissed() {
                linkMyOwnProductsController.resetProductValue()
            }
        }

        binding.quickPropertyValuationTryAgain.setOnClickListener { onRefreshClick(it) }
        binding.residentialOption.setListener({ onSegmentChanged(it) })
        binding.estimatedCurrentValueInsight.setOnClickListener { onInsightIconClick(it) }

        // The product's currency code is replaced with the reporting currency from
        // CurrencyManager, and that code is shown beside both inputs.
        arguments?.apply {
            val product: MyOwnProduct? = getParcelable("args_my_own_product")
            product?.apply {
                myOwnProduct = this
                myOwnProduct.currencyCode =
                    CurrencyManager.getInstance(LoggerFactory.getLogger()).getReportingCurrency()
                binding.initialValueCurrencyCodeText.text = myOwnProduct.currencyCode
                binding.currentValueCurrencyCodeText.text = myOwnProduct.currencyCode
            }
        }

        binding.houseAddress.setOnClickListener { onAddressClick(it) }
        return binding.root
    }

    /**
     * The save item triggers saveValuation, but the superclass result is still returned, so the
     * event is not marked as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.save) {
            saveValuation()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.sendScreenView("quick valuation")
    }

    /**
     * initModel runs before the view model is used, and the inputs are prefilled before observing,
     * so later property details overwrite the prefilled values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initModel()
        populateProductValues()
        observeViewModel()
    }

    /**
     * Callback after the insight fetch: stops the spin, then looks the insight up in a fresh
     * repository. A null anchor does nothing; if the view was collected, the lookup still runs but
     * nothing is bound.
     */
    override fun showMessage(anchor: WeakReference<View>?, componentName: String?) {
        if (anchor != null) {
            val view = anchor.get()
            view?.clearAnimation()
            val repo = createInsightsRepository()
            val insight = repo.findInsightByKey(INSIGHT_API_KEY)
            view?.let { bindInsight(it, insight, requireContext()) }
        }
    }


    companion object {
        /**
         * The same key is used for the cached lookup, the fetch and the lookup in showMessage.
         */
        private const val INSIGHT_API_KEY = "Quick property valuation"
    }

}
