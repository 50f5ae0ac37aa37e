/*
 * Runs the monthly investment entry screen by linking a MonthlyInvestmentWidget to the
 * activity-scoped InvestViewModel. On a valid Next, it builds an InvestmentDataModel from the
 * widget, posts it to the shared view model and navigates to product selection. Criteria, fund
 * results and errors arrive through LiveData observers registered in onViewCreated. These
 * observers switch the widget between its content, minimum-amount and error views and refresh the
 * options menu. Entered amounts are saved in the shared view model so onResume can put them back
 * into the widget, and analytics calls mark the screen view, the first field focus, link taps and
 * invalid input.
 */
package com.evletix.mobile.android.robo.invest.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.IntegerResources
import com.evletix.mobile.android.robo.MenuResources
import com.evletix.mobile.android.robo.analytics.Analytics.AnalyticsEvent
import com.evletix.mobile.android.robo.analytics.Analytics.AnalyticsStep
import com.evletix.mobile.android.robo.databinding.InvestMonthlyFragmentBinding
import com.evletix.mobile.android.robo.goal.model.GoalStatus
import com.evletix.mobile.android.robo.goal.model.GoalType
import com.evletix.mobile.android.robo.invest.helper.InvestHelper
import com.evletix.mobile.android.robo.invest.model.Fund
import com.evletix.mobile.android.robo.invest.model.FundCriteria
import com.evletix.mobile.android.robo.invest.model.InvestmentCriteria
import com.evletix.mobile.android.robo.invest.model.InvestmentDataModel
import com.evletix.mobile.android.robo.invest.viewmodel.InvestViewModel
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobile.android.robo.widget.MonthlyInvestmentWidget
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class InvestMonthlyFragment : Hilt_InvestMonthlyFragment() {

    companion object

    /**
     * Scoped to the activity, so the saved amounts, criteria and posted data model outlive this
     * fragment and are still there after navigating back.
     */
    private val investViewModel: InvestViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by viewModels()
    /**
     * Assigned in initView during onCreateView, so every later callback can use it, but any access
     * before that throws.
     */
    private lateinit var investmentWidget: MonthlyInvestmentWidget
    /**
     * Set when the Next menu is inflated; stays null until onCreateMenu runs.
     */
    private var nextMenuItem: MenuItem? = null

    // Added to the term seek bar progress to get the investment term
    private var investmentTermOffset = 2
    /**
     * Kept on the fragment instance rather than the view, so form start is tracked at most once
     * per instance even if the view is recreated.
     */
    private var monthlyViewTracked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = InvestMonthlyFragmentBinding.inflate(inflater, container, false)
        initView(binding)
        setupMenu()
        // Tied to viewLifecycleOwner and enabled from the start, so while the view exists every
        // back press is intercepted, tracked as a back link, then turned into navigateUp.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            analyticsViewModel.trackLink(AnalyticsEvent.backLink())
            findNavController().navigateUp()
        }
        return binding.root
    }

    private fun initView(binding: InvestMonthlyFragmentBinding) {
        investmentWidget = binding.investMonthlyWidget
        investmentWidget.run {
            initInvestmentTermSeekBar()
            bindLumpSumToggle()
            setupValidators()
            initMonthlyContributionsSeekBar()
        }
        // Replaces the default offset of 2 with the resource-based minimum term before any term is
        // computed from the seek bar.
        investmentTermOffset = InvestHelper.getMinTerm(resources)
        setupFocusListeners()
    }

    override fun onResume() {
        super.onResume()
        investmentWidget.run {
            // Mirrors the assignments in submitInvestment: lumpSumAmount holds the widget's
            // default amount and goes back to the monthly view, while monthlyContribution goes to
            // the lump-sum view.
            setMonthlyViewValue(investViewModel.lumpSumAmount)
            setLumpSumViewValue(investViewModel.monthlyContribution)
            // Only a previously posted data model supplies this value; on a first visit it is null
            // and the seek bar keeps its initial progress.
            investViewModel.investmentDataLiveData.value?.monthlyContributionAnnualIncrease
                ?.let { setSeekBarProgress(it.toInt()) }
        }
        analyticsViewModel.trackScreenView("invest monthly")
        analyticsViewModel.trackApplication(AnalyticsEvent.applicationStart())
    }

    private fun setupFocusListeners() {
        val fields = listOf(
            investmentWidget.investmentWidgetBinding.lumpSumContributionAmount.ivValueInput.editText,
            investmentWidget.investmentWidgetBinding.contributionView.cvMonthlyContributionAmount.ivValueInput.editText,
            investmentWidget.investmentWidgetBinding.lumpSumContributionAmountOptional.ivValueInput.editText,
            investmentWidget.investmentWidgetBinding.contributionViewOptional.cvMonthlyContributionAmount.ivValueInput.editText,
            investmentWidget.investmentWidgetBinding.textFieldInvestmentDescription
        )
        // The listener ignores the focus direction, so gaining or losing focus on any of the five
        // fields can trigger the one-time form-start event.
        fields.forEach { field -> field.setOnFocusChangeListener { _, _ -> trackMonthlyViewOnce() } }
    }

    private fun trackMonthlyViewOnce() {
        if (!monthlyViewTracked) {
            analyticsViewModel.trackForm(AnalyticsStep.formStart())
            monthlyViewTracked = true
        }
    }

    private fun setupMenu() {
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuResources.next, menu)
                nextMenuItem = menu.findItem(IdResources.action_next)
            }

            // Next is consumed here, but home returns false after tracking so the host's own up
            // handling still runs.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    IdResources.action_next -> {
                        submitIfValid()
                        return true
                    }

                    android.R.id.home -> {
                        analyticsViewModel.trackLink(AnalyticsStep.homeLink())
                        return false
                    }

                    else -> false
                }
            }

            override fun onPrepareMenu(menu: Menu) {}

            override fun onMenuClosed(menu: Menu) {}
        })
    }

    private fun submitIfValid() {
        if (investmentWidget.isValid()) {
            submitInvestment()
        } else {
            // An invalid form submits nothing and is reported through trackNetworkError with a
            // fixed message.
            analyticsViewModel.trackNetworkError(AnalyticsStep.invalidInputError(), "user invalid input")
        }
    }

    private fun submitInvestment() {
        analyticsViewModel.run {
            trackLink(AnalyticsStep.nextLink())
            trackForm(AnalyticsStep.formComplete())
        }
        investmentWidget.showMainContent()
        investViewModel.run {
            lumpSumAmount = investmentWidget.getDefaultContributionAmount()
            monthlyContribution = investmentWidget.getOptionalContributionAmount()
        }
        val navController = findNavController()
        // Navigation runs only while this fragment is still the current destination, so a second
        // tap or a late fund result after leaving does not navigate again.
        if (navController.currentDestination?.id == IdResources.investMonthlyFragment) {
            investViewModel.run {
                // Posts a model built with no target fund; postValue delivers it later on the main
                // thread, not immediately.
                investmentDataLiveData.postValue(buildInvestmentDataModel(FundCriteria(targetFund = null)))
            }
            navController.navigate(InvestmentNavigation.toSelectYourProduct())
        }
    }

    private fun buildInvestmentDataModel(result: FundCriteria): InvestmentDataModel {
        // The widget's own amount is the monthly one; its optional amount, the lump sum, is sent only while its switch
        // is on (zero otherwise, even if an amount was typed).
        val optionalContributionAmount = if (investmentWidget.isMonthlyContributionChecked()) {
            investmentWidget.getOptionalContributionAmount()
        } else {
            BigDecimal.ZERO
        }
        // The annual increase is seek bar progress times the step resource, so progress 3 with a
        // step of 5 gives 15. The term is progress plus the minimum term, so progress 4 with a
        // minimum of 2 gives 6. Goal type and status are fixed values.
        return InvestmentDataModel(
            description = investmentWidget.getInvestmentDescription(),
            lumpSumAmount = optionalContributionAmount,
            monthlyContributionAnnualIncrease =
                investmentWidget.getContributionSeekBarProgress() * resources.getInteger(IntegerResources.invest_monthly_contributions_step),
            investmentTerm = investmentWidget.getInvestmentTermProgress() + investmentTermOffset,
            monthlyContribution = investmentWidget.getDefaultContributionAmount(),
            fund = Fund(result.fundId, null, null, result.targetFund),
            investmentCriteria = investViewModel.investmentCriteria,
            goalType = GoalType.GROW_MONEY,
            fundNames = investViewModel.fundNames,
            goalStatus = GoalStatus.SAVED.status
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before loadInvestmentCriteria, so a load it starts is delivered
        // to applyCriteria or showCriteriaLoadError.
        observeViewModel()
        loadInvestmentCriteria()
    }

    private fun observeViewModel() {
        investViewModel.run {
            criteriaLiveData.observe(viewLifecycleOwner) { it?.let(::applyCriteria) }
            errorLiveData.observe(viewLifecycleOwner, ::showCriteriaLoadError)
            fundCriteriaLiveData.observe(viewLifecycleOwner) { it?.let(::onFundLoaded) }
            targetFundErrorLiveData.observe(viewLifecycleOwner, ::showFundLoadError)
            // Currency details are requested only while the shared view model has no criteria, so
            // returning to the screen reuses what was loaded.
            if (investmentCriteria == null) {
                loadCurrencyDetails(requireContext())
            }
        }
    }

    private fun loadInvestmentCriteria() {
        // Cached criteria are applied straight away; otherwise the widget shows its main content
        // and a fresh load is requested.
        investViewModel.criteriaLiveData.value?.let(::applyCriteria) ?: run {
            investmentWidget.showMainContent()
            investViewModel.loadCurrencyDetails(requireContext())
        }
    }

    private fun applyCriteria(result: InvestmentCriteria) {
        investmentWidget.run {
            showMinimumAmounts(result)
            hideMainContent()
        }
        // Invalidating the menu rebuilds it, so onCreateMenu runs again and nextMenuItem is
        // refreshed.
        activity?.invalidateOptionsMenu()
    }

    private fun showCriteriaLoadError(error: Exception) {
        investmentWidget.run {
            // Try again reuses cached criteria if they have arrived by then, otherwise it repeats
            // the request.
            errorView.tvTryAgain.setOnClickListener { loadInvestmentCriteria() }
            showErrorView()
        }
        activity?.invalidateOptionsMenu()
    }

    private fun showFundLoadError(error: Exception) {
        investmentWidget.run {
            // This retry is bound to the whole error view and recomputes the target fund for the
            // current term. The result comes back through fundCriteriaLiveData to onFundLoaded,
            // which then navigates.
            errorView.root.setOnClickListener {
                showMainContent()
                investViewModel.calculateTargetFund(getInvestmentTermProgress() + investmentTermOffset)
            }
            showErrorView()
        }
        activity?.invalidateOptionsMenu()
    }

    /**
     * Follows the same save, post and navigate path as submitInvestment, but uses the loaded fund
     * and tracks no analytics.
     */
    private fun onFundLoaded(result: FundCriteria) {
        investViewModel.run {
            lumpSumAmount = investmentWidget.getDefaultContributionAmount()
            monthlyContribution = investmentWidget.getOptionalContributionAmount()
        }
        val navController = findNavController()
        if (navController.currentDestination?.id == IdResources.investMonthlyFragment) {
            investViewModel.investmentDataLiveData.postValue(buildInvestmentDataModel(result))
            navController.navigate(InvestmentNavigation.toSelectYourProduct())
        }
    }
}
