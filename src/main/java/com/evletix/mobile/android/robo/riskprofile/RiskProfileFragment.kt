/*
 * Shows the investment funds the user can choose from, keeps the chosen fund on the shared
 * investment, and sends analytics for what is seen and tapped. The investment is read once from
 * the activity-scoped InvestViewModel when the view is inflated; the product list is then
 * observed, and each emission finds the selected index from the investment's stored fund code and
 * rebuilds the adapter. A tap on a fund updates selectedIndex, the fact sheet URL and the
 * investment, then enables the Next menu item. A toggle switches the list between horizontal and
 * vertical layout, and the fund info panel is hidden in vertical mode.
 */
package com.evletix.mobile.android.robo.riskprofile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evletix.mobile.android.robo.DrawableResources
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.MenuResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.analytics.Analytics
import com.evletix.mobile.android.robo.databinding.RiskProfileBinding
import com.evletix.mobile.android.robo.goal.model.GoalType
import com.evletix.mobile.android.robo.invest.adapter.RiskFundAdapter
import com.evletix.mobile.android.robo.invest.model.FundNames
import com.evletix.mobile.android.robo.invest.model.InvestmentAdvice
import com.evletix.mobile.android.robo.invest.model.InvestmentDataModel
import com.evletix.mobile.android.robo.invest.model.RiskFund
import com.evletix.mobile.android.robo.invest.view.RiskAdviceAdapter
import com.evletix.mobile.android.robo.invest.viewmodel.InvestViewModel
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobile.android.robo.roboentryinbanking.feature.RoboFeatures
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class RiskProfileFragment : Hilt_RiskProfileFragment() {

    /**
     * Must be set by observeInvestment before the product observer or the goal tracking in
     * onResume reads it, or lateinit access throws; onFundSelected replaces it with a copy.
     */
    protected lateinit var investment: InvestmentDataModel
    private val analyticsViewModel: AnalyticsViewModel by viewModels()
    /**
     * Activity-scoped, so the same investment and product list are shared with the other screens
     * of the flow; open so subclasses can supply their own.
     */
    protected open val investViewModel: InvestViewModel by activityViewModels()

    private lateinit var binding: RiskProfileBinding
    /**
     * Null until the menu is created, so every update goes through a safe call and onCreateMenu
     * reapplies the current state.
     */
    private var nextMenuItem: MenuItem? = null
    private var fundFactSheetUrl: String? = null
    /**
     * True gives a vertical list and the grid icon; false gives a horizontal list and the list
     * icon.
     */
    private var gridView = false
    private lateinit var productList: List<RiskFund>
    /**
     * Null means no fund is chosen, which keeps Next disabled and passes -1 to the adapter.
     */
    private var selectedIndex: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RiskProfileBinding.inflate(inflater, container, false)
        // Reads the investment before onViewCreated starts the product observer, which uses it.
        observeInvestment()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackScreenView("select your product")
        trackScreenView()
        // Reads productList, so the product LiveData must have delivered a value by the time the
        // fragment resumes.
        trackProductsViewed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu()
        observeProducts()
        showProductViews()
        setupClickListeners()
        setupRiskAdvice()
    }



    private fun setupClickListeners() {
        binding.changeViewIcon.setOnClickListener {
            gridView = !gridView
            if (gridView) {
                binding.changeViewIcon.setImageResource(DrawableResources.icn_view_grid)
            } else {
                binding.changeViewIcon.setImageResource(DrawableResources.icn_view_list)
            }
            // Panel visibility is set before the adapter is rebuilt for the new orientation.
            updateFundDetailsVisibility()
            refreshProductList()
        }

        binding.infoLayout.tvLearnMoreButton.setOnClickListener {
            analyticsViewModel.trackLink(Analytics.InvestFunds.INFORMATION_SHEET)
            // With no selected fund the URL is null and the tap does nothing beyond the analytics
            // event.
            fundFactSheetUrl?.let { openUrl(it) }
        }

        binding.otherFundsButton.setOnClickListener {
            navigateToNext()
        }
    }

    private fun setupMenu() {
        addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater
                ) {
                    menuInflater.inflate(MenuResources.next, menu)
                    nextMenuItem = menu.findItem(IdResources.action_next)
                    // The menu may be created after products arrive, so visibility and enabled
                    // state are taken from the current views and selection rather than set once.
                    nextMenuItem?.isVisible = binding.contentView.isVisible
                    nextMenuItem?.isEnabled = selectedIndex != null
                }

                // Returns false so the Next selection is not consumed here.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
            }
        )
    }

    private fun showProductViews() {
        binding.changeViewIcon.isVisible = true
        binding.productSelectionRecycler.isVisible = true
        binding.infoLayout.tvLearnMoreButton.isVisible = true
        // When the feature is off the container keeps whatever visibility the layout gives it.
        if (FeatureToggler.isEnabled(RoboFeatures.GTS_FUNDS)) {
            binding.otherFundsButtonContainer.isVisible = true
        }
        binding.riskProfileDescription.text = getString(StringResources.products_description)
        binding.riskAdviceCard.tvUnderstandingRiskProfileHeader.text = getString(StringResources.risk_advice_title)
        binding.riskAdviceCard.tvUnderstandingRiskProfileDescription.text = getString(StringResources.risk_advice_description)
    }

    private fun refreshProductList() {
        // A new adapter is built on every change instead of notifying the old one, so it always
        // gets the current layout mode and selection.
        binding.productSelectionRecycler.adapter =
            RiskFundAdapter(productList, gridView, selectedIndex ?: -1, { openFactSheet(it) }, { position: Int -> onFundSelected(position) })
        binding.productSelectionRecycler.layoutManager =
            LinearLayoutManager(
                binding.productSelectionRecycler.context,
                if (gridView) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL,
                false
            )


        // Keeps the chosen fund in view after a layout switch or a new product list.
        binding.productSelectionRecycler.scrollToPosition(selectedIndex ?: -1)
    }


    private fun trackScreenView() {
        if (isGrowMoneyGoal()) {
            analyticsViewModel.trackApplication(
                Analytics.InvestFunds.INVEST_GROW_MONEY_WITH_US
            )
        } else {
            analyticsViewModel.trackApplication(
                Analytics.InvestFunds.INVEST_ACHIEVE_FINANCIAL_GOAL
            )
        }
    }

    // This method is to be used when the user is presented with the riskFunds
    private fun trackProductsViewed() {
        // Two funds with short names A and B are reported as "A; B".
        val productNames = productList.joinToString(separator = "; ") { it.fundShortName }
        analyticsViewModel.trackECommerce(
            Analytics.InvestFunds.PRODUCT_IMPRESSION,
            productNames
        )
    }

    private fun trackProductPage(position: Int) {
        // Position is the tapped row of the risk advice list, which setupRiskAdvice fills with
        // three items; any other position sends nothing.
        when (position) {
            0 -> analyticsViewModel.trackLink(Analytics.InvestFunds.YieldPlus)
            1 -> analyticsViewModel.trackLink(Analytics.InvestFunds.Balanced)
            2 -> analyticsViewModel.trackLink(Analytics.InvestFunds.Growth)
        }
    }

    private fun trackGoalSelected(position: Int) {
        // Position indexes productList, so these labels depend on the order the view model
        // supplies; positions above 5 are not tracked.
        when (position) {
            0 -> analyticsViewModel.trackLink(Analytics.InvestFunds.fundSelected("yield plus fund"))
            1 -> analyticsViewModel.trackLink(Analytics.InvestFunds.fundSelected("goal defender"))
            2 -> analyticsViewModel.trackLink(Analytics.InvestFunds.fundSelected("goal conserver"))
            3 -> analyticsViewModel.trackLink(Analytics.InvestFunds.fundSelected("goal builder"))
            4 -> analyticsViewModel.trackLink(Analytics.InvestFunds.fundSelected("goal advancer"))
            5 -> analyticsViewModel.trackLink(Analytics.InvestFunds.fundSelected("goal accelerator"))
        }
    }

    private fun observeProducts() {
        investViewModel.getProductList().observe(viewLifecycleOwner) { input ->
            productList = input
            val currentFund = investment.fund.userSelectedFundCode
            // With no match the selection stays empty and Next stays disabled.
            selectedIndex = investViewModel.findProductIndex(currentFund, productList)
            selectedIndex?.let {
                updateFundHeader(it)
                fundFactSheetUrl = productList[it].fundFactSheet
            }
            nextMenuItem?.isEnabled = selectedIndex != null
            refreshProductList()
        }
    }

    // Stores the tapped fund as the investment's selected fund
    private fun onFundSelected(position: Int) {
        val fund = productList[position]
        trackGoalSelected(position)
        binding.productSelectionRecycler.smoothScrollToPosition(position)
        fundFactSheetUrl = fund.fundFactSheet
        selectedIndex = position
        // Replaces fundNames with a single entry keyed by the fund id, so names from earlier
        // choices are dropped.
        investment = investment.copy(fundNames = mapOf(fund.fundId to FundNames(fund.fundShortName, fund.fundName)))
        // The fund code written here is what observeProducts matches on when the list is delivered
        // again.
        investment.fund.userSelectedFundCode = fund.fundCode
        investment.fund.userSelectedFundId = fund.fundId
        selectedIndex?.let { updateFundHeader(it) }
        // Set directly because a tap always leaves a valid selection.
        nextMenuItem?.isEnabled = true
    }

    private fun openFactSheet(fundFactSheetUrl: String) {
        openUrl(fundFactSheetUrl)
    }

    private fun openUrl(url: String) {
        val openFactSheetIntent = Intent(Intent.ACTION_VIEW)
        openFactSheetIntent.data = Uri.parse(url)
        requireContext().startActivity(openFactSheetIntent)
    }

    private fun observeInvestment() {
        val investmentLiveData = investViewModel.investmentDataLiveData
        // With no value present the investment is left unset.
        investmentLiveData.value?.let {
            investment = it
        }
    }

    private fun isGrowMoneyGoal() = investment.goalType == GoalType.GROW_MONEY

    private fun updateFundHeader(index: Int) {
        binding.infoLayout.tvHeader.text =
            productList[index].fundShortName.replace("Fund", "")
        binding.infoLayout.tvContent.text =
            productList[index].risk.description
        updateFundDetailsVisibility()
    }


    private fun updateFundDetailsVisibility() {
        // Hide these views if current fund does not have a product fact sheet, or if the products are listed vertically
        if (gridView) {
            binding.infoLayout.root.visibility = View.GONE
        } else if (fundFactSheetUrl == null) {
            binding.infoLayout.root.visibility = View.GONE
        } else {
            binding.infoLayout.root.visibility = View.VISIBLE
        }
    }

    // Click handling for Risk Advice Recycler View
    private fun setupProductTouchListener() {
        binding.riskAdviceCard.rvRiskAdvice.addOnItemTouchListener(object :
            RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Only the finger lifting counts as a tap; returning false below lets scrolling
                // and child clicks go on as usual.
                if (e.action == MotionEvent.ACTION_UP) {
                    val childView = rv.findChildViewUnder(e.x, e.y)
                    childView?.let {
                        val position = rv.getChildAdapterPosition(it)
                        // NO_POSITION is returned for a child whose adapter position is not known,
                        // for example while it is being removed.
                        if (position != RecyclerView.NO_POSITION) {
                            trackProductPage(position)
                        }
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                // Do nothing
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                // Do nothing
            }
        })
    }

    private fun setupRiskAdvice() {
        setupProductTouchListener()

        // Three items in a fixed order; getText keeps any styling in the string resources, and
        // their order decides the positions trackProductPage maps.
        val ri: ArrayList<InvestmentAdvice> = ArrayList()

        ri.add(
            InvestmentAdvice(
                getText(StringResources.need_to_take_risk_header),
                getText(StringResources.need_to_take_risk_description)
            )
        )
        ri.add(
            InvestmentAdvice(
                getText(StringResources.ability_to_take_risk_header),
                getText(StringResources.ability_to_take_risk_description)
            )
        )
        ri.add(
            InvestmentAdvice(
                getText(StringResources.risk_tolerance_header),
                getText(StringResources.risk_tolerance_description)
            )
        )
        binding.riskAdviceCard.rvRiskAdvice.adapter = RiskAdviceAdapter(ri, requireContext())
    }

    /**
     * Public analytics hook not called from this class.
     */
    fun trackInvestOverview() {
        analyticsViewModel.trackLink(Analytics.InvestFunds.INVESTING_OVERVIEW)
    }

    fun trackFundDetails() {
        analyticsViewModel.trackLink(Analytics.InvestFunds.FUND_DETAILS)
    }

    /**
     * Open so subclasses can change where the other funds button leads.
     */
    open fun navigateToNext() {
        SelectYourProductFragmentDirections.toSelectOtherProduct()
            .let { findNavController().navigate(it) }
    }

}
