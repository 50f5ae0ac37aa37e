/*
 * Shows a fund list in a Compose screen, lets the user pick one, and writes that pick into an
 * investment model read from an activity-scoped view model. Fund list, loading flag and error text
 * come from a fragment-scoped funds view model. A "next" menu item publishes the edited investment
 * back and navigates. onViewCreated sets things up in order: it installs the menu, starts fund
 * loading, then copies the current investment value. Subclasses supply the two navigation targets.
 */
package com.evletix.mobile.android.robo.riskprofile.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.MenuResources
import com.evletix.mobile.android.robo.gtsfunds.GtsFundsViewModel
import com.evletix.mobile.android.robo.invest.model.FundNames
import com.evletix.mobile.android.robo.invest.model.InvestmentDataModel
import com.evletix.mobile.android.robo.invest.model.RiskFund
import com.evletix.mobile.android.robo.invest.viewmodel.InvestViewModel
import com.evletix.mobile.android.robo.menu.addMenuProvider

/**
 * Base fragment for selecting other investment products.
 */
abstract class BaseSelectOtherProductFragment : Hilt_BaseSelectOtherProductFragment() {
    /**
     * Activity-scoped, so the same instance is shared with other fragments in the activity; the
     * edited investment is handed back through it.
     */
    protected val investViewModel by activityViewModels<InvestViewModel>()

    /**
     * Scoped to this fragment, so fund loading state does not outlive it.
     */
    private val gtsFundsViewModel by viewModels<GtsFundsViewModel>({ this })
    /**
     * Assigned only if the investment LiveData already holds a value when the view is created, so
     * readers check isInitialized first.
     */
    protected lateinit var investment: InvestmentDataModel

    /**
     * Kept so selectFund can enable the item after the menu exists; it stays null until
     * onCreateMenu runs.
     */
    protected var nextMenuItem: MenuItem? = null

    @Composable
    override fun renderContent() {
        // collectAsState makes the screen recompose whenever any of these three flows emits.
        val fundsState = gtsFundsViewModel.fundsFlow.collectAsState()
        val isLoadingState = gtsFundsViewModel.loadingFlow.collectAsState()
        val errorMessageState = gtsFundsViewModel.errorMessageFlow.collectAsState()

        val funds = unwrapFunds(fundsState)
        val isLoading = unwrapFlag(isLoadingState)
        val errorMessage = unwrapText(errorMessageState)
        // Read from the investment model rather than from Compose state, and null when no
        // investment was loaded.
        val selectedProductId = getSelectedProductId()

        SelectYourProductsScreen(
            selectedId = selectedProductId,
            onProductClick = { selectFund(it) },
            onViewProductOptionClick = { navigateToNextStep() },
            productList = funds,
            loading = isLoading,
            errorMessage = errorMessage,
        )
    }

    private fun unwrapFunds(state: State<List<RiskFund>>): List<RiskFund> =
        state.value

    private fun unwrapFlag(state: State<Boolean>): Boolean =
        state.value

    private fun unwrapText(state: State<String?>): String? =
        state.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        installMenuProvider()

        // Ensure GTSFunds have been loaded
        gtsFundsViewModel.initialiseGtsFunds(requireContext())

        // Reads the LiveData's current value once rather than subscribing, so later emissions are
        // not picked up here.
        observeInvestment()
    }

    private fun installMenuProvider() {
        addMenuProvider(
            this,
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater,
                ) {
                    menuInflater.inflate(MenuResources.next, menu)

                    nextMenuItem = menu.findItem(IdResources.action_next)

                    nextMenuItem?.isVisible = true
                    // Starts enabled only if a fund was already chosen, for example when an
                    // earlier selection is still on the investment.
                    nextMenuItem?.isEnabled = getSelectedProductId() != null
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                    when (menuItem.itemId) {
                        IdResources.action_next -> {
                            // The locally modified copy is published before navigating, so the
                            // summary destination sees the new choice.
                            investViewModel.publishInvestmentData(investment)
                            navigateToSummary()
                            true
                        }

                        else -> false
                    }
            },
        )
    }

    private fun observeInvestment() {
        investViewModel.investmentDataLiveData.value?.let { viewModelInvestValue ->
            investment = viewModelInvestValue
        }
    }

    private fun getSelectedProductId(): Int? =
        if (::investment.isInitialized) investment.fund.userSelectedFundId else null

    /**
     * Clicks are ignored until an investment has been loaded.
     */
    private fun selectFund(product: RiskFund) {
        if (!::investment.isInitialized) return
        // Replaces fundNames with a single entry for the chosen fund. For example, picking fundId
        // 7 leaves only 7 → FundNames(short name, full name).
        investment = investment.copy(fundNames =
            mapOf(
                product.fundId to
                    FundNames(
                        product.fundShortName,
                        product.fundName,
                    ),
            ))
        investment.fund.userSelectedFundId = product.fundId
        investment.fund.userSelectedFundCode = product.fundCode
        nextMenuItem?.isEnabled = true
    }

    /**
     * Called from the screen's view-product-option callback.
     */
    protected abstract fun navigateToNextStep()

    /**
     * Called after the next menu item publishes the investment.
     */
    protected abstract fun navigateToSummary()
}
