/*
 * Collects a lump-sum amount, an optional monthly contribution, a term, an annual increase and a
 * description through a LumpSumInvestmentWidget, then hands them to the activity-scoped
 * InvestViewModel and navigates to product selection. Once the view exists, it observes criteria,
 * error and fund-criteria LiveData and loads criteria, either from the cached value or by
 * requesting currency details. Each resume writes the view model's amounts back into the widget.
 * Two paths post an InvestmentDataModel and navigate, and both act only while this fragment is the
 * current destination: the Next menu item, after validation and with no target fund, and the
 * fund-criteria observer, with the loaded fund.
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
import com.evletix.mobile.android.robo.R
import com.evletix.mobile.android.robo.analytics.Analytics
import com.evletix.mobile.android.robo.databinding.InvestLumpSumFragmentBinding
import com.evletix.mobile.android.robo.goal.model.GoalStatus
import com.evletix.mobile.android.robo.goal.model.GoalType
import com.evletix.mobile.android.robo.invest.helper.InvestHelper
import com.evletix.mobile.android.robo.invest.model.Fund
import com.evletix.mobile.android.robo.invest.model.FundCriteria
import com.evletix.mobile.android.robo.invest.model.InvestmentCriteria
import com.evletix.mobile.android.robo.invest.model.InvestmentDataModel
import com.evletix.mobile.android.robo.invest.viewmodel.InvestViewModel
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobile.android.robo.widget.LumpSumInvestmentWidget
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LumpSumInvestmentFragment : Hilt_LumpSumInvestmentFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: InvestLumpSumFragmentBinding
    lateinit var lumpSumInvestWidget: LumpSumInvestmentWidget
    private var nextMenuItem: MenuItem? = null

    /**
     * Lives on the fragment instance, so a recreated view does not send formStart again.
     */
    private var analyticsFieldFocusSent = false
    /**
     * Scoped to this fragment, while investViewModel is shared with the activity, so the amounts
     * and posted data outlive this fragment's view.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels()
    private val investViewModel: InvestViewModel by activityViewModels()

    /**
     * Term seek bar progress starts at zero, and this offset turns it into a term. The default of
     * 2 is replaced by InvestHelper.getMinTerm, so progress 3 with a minimum of 2 gives a term of
     * 5.
     */
    private var termOffset: Int = 2

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InvestLumpSumFragmentBinding.inflate(inflater, container, false)
        binding.lumpSumInvestWidget.initInvestmentTermSeekBar()
        binding.lumpSumInvestWidget.bindMonthlyToggle()
        binding.lumpSumInvestWidget.createValidators()
        binding.lumpSumInvestWidget.initMonthlyContributionsSeekBar()
        // Cached before bindFocusListeners and setupMenu run, because both read this property.
        lumpSumInvestWidget = binding.lumpSumInvestWidget
        termOffset = InvestHelper.getMinTerm(resources)
        bindFocusListeners()
        setupMenu()

        // Tied to viewLifecycleOwner, so the callback is removed with the view. While enabled it
        // takes every back press, logs it and navigates up.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, true) { handleBackPressed() }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the next screen, so values saved by
        // onFundCriteriaLoaded or navigateToNext are shown again.
        with(investViewModel) {
            lumpSumInvestWidget.setMonthlyViewValue(monthlyContribution)
            lumpSumInvestWidget.setLumpSumViewValue(lumpSumAmount)
            // Applied only if investment data was posted earlier; the stored value is truncated to
            // Int for the seek bar.
            investmentDataLiveData.value?.monthlyContributionAnnualIncrease?.let {
                lumpSumInvestWidget.setSeekBarProgress(it.toInt())
            }
        }

        analyticsViewModel.trackScreenView("invest a lump sum")
        analyticsViewModel.trackApplication(Analytics.Invest.application())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before loadCriteria, so a criteria load that finishes later
        // still reaches applyCriteria.
        observeViewModel()
        loadCriteria()
    }

    private fun observeViewModel() {
        with(investViewModel) {
            // Null emissions are ignored, so the widget keeps its current state.
            criteriaLiveData.observe(viewLifecycleOwner) { it?.let(::onCriteriaLoaded) }
            errorLiveData.observe(viewLifecycleOwner, ::onErrorShown)
            fundCriteriaLiveData.observe(viewLifecycleOwner) { it?.let(::onFundCriteriaLoaded) }
            targetFundErrorLiveData.observe(viewLifecycleOwner, ::onRootErrorShown)

            // Currency details are requested here only while the view model has no
            // investmentCriteria yet.
            if (investmentCriteria == null) {
                loadCurrencyDetails(requireContext())
            }
        }
    }

    private fun loadCriteria() {
        with(investViewModel) {
            // Reads the current value synchronously instead of waiting for the observer.
            val criteria = criteriaLiveData.value
            if (criteria != null) {
                applyCriteria(criteria)
            } else {
                lumpSumInvestWidget.showMainContent()
                loadCurrencyDetails(requireContext())
            }
        }
    }

    private fun onCriteriaLoaded(result: InvestmentCriteria) {
        this.applyCriteria(result)
    }

    private fun onErrorShown(result: Exception) {
        with(lumpSumInvestWidget) {
            // Tapping the error image retries the whole criteria load through loadCriteria.
            errorView.ivErrorView.setOnClickListener { onRetryClicked(it) }
            showErrorView()
        }

        // Rebuilds the options menu, which calls onCreateMenu again.
        activity?.invalidateOptionsMenu()
    }

    private fun applyCriteria(result: InvestmentCriteria) {
        lumpSumInvestWidget.applyCriteria(result)
        lumpSumInvestWidget.hideMainContent()

        activity?.invalidateOptionsMenu()
    }

    private fun onRetryClicked(view: View) = loadCriteria()

    private fun onFundCriteriaLoaded(result: FundCriteria) {
        with(investViewModel) {
            // Saved to the view model before navigating, so onResume can restore them after the
            // user comes back.
            lumpSumAmount = lumpSumInvestWidget.getDefaultContributionAmount()
            monthlyContribution = lumpSumInvestWidget.getOptionalContributionAmount()

            val navController = findNavController()
            val currentDestination = navController.currentDestination

            // Navigates only while this fragment is the current destination. A LiveData emission
            // that arrives after the user has left would otherwise ask a different destination for
            // an action it may not have.
            if (currentDestination?.id == R.id.lumpSumInvestmentFragment) {
                // postValue sets the value on the main thread later, after this call returns.
                investmentDataLiveData.postValue(buildInvestmentDataModel(result))

                navController.navigate(LumpSumNavDirections.toSelectYourProduct())
            }
        }
    }

    private fun onRootErrorShown(result: Exception) {
        with(lumpSumInvestWidget) {
            // Unlike onErrorShown, the whole error root is clickable here, and it retries the
            // target-fund calculation instead of the criteria.
            errorView.root.setOnClickListener { onRootRetryClicked(it) }
            showErrorView()
        }

        activity?.invalidateOptionsMenu()
    }

    private fun onRootRetryClicked(view: View) {
        lumpSumInvestWidget.showMainContent()
        // The term is rebuilt the same way as in buildInvestmentDataModel: progress 8 plus offset
        // 2 requests a target fund for 10.
        investViewModel.calculateTargetFund((lumpSumInvestWidget.getInvestmentTermProgress() + termOffset))
    }

    private fun bindFocusListeners() {
        with(lumpSumInvestWidget) {
            // Any focus change on these five inputs, gained or lost, calls trackFieldFocus; the
            // flag in that method limits the event to one per fragment instance.
            investmentWidgetBinding.lumpSumContributionAmount.ivValueInput.editText.onFocusChangeListener =
                View.OnFocusChangeListener { _, _ -> trackFieldFocus() }
            investmentWidgetBinding.lumpSumContributionAmountOptional.ivValueInput.editText.onFocusChangeListener =
                View.OnFocusChangeListener { _, _ -> trackFieldFocus() }
            investmentWidgetBinding.contributionView.cvMonthlyContributionAmount.ivValueInput.editText.onFocusChangeListener =
                View.OnFocusChangeListener { _, _ -> trackFieldFocus() }
            investmentWidgetBinding.contributionViewOptional.cvMonthlyContributionAmount.ivValueInput.editText.onFocusChangeListener =
                View.OnFocusChangeListener { _, _ -> trackFieldFocus() }
            investmentWidgetBinding.textFieldInvestmentDescription.editText.onFocusChangeListener =
                View.OnFocusChangeListener { _, _ -> trackFieldFocus() }
        }
    }

    private fun trackFieldFocus() {
        if (!analyticsFieldFocusSent) {
            analyticsViewModel.trackForm(Analytics.LumpSumInvest.formStart())
            analyticsFieldFocusSent = true
        }
    }

    private fun setupMenu() {
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.next, menu)
                nextMenuItem = menu.findItem(R.id.action_next)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_next -> {
                        onNextClicked()
                        true
                    }
                    // Returns false after logging, so handling of the home press continues
                    // elsewhere.
                    android.R.id.home -> {
                        analyticsViewModel.trackLink(Analytics.LumpSumInvest.homeLink())
                        false
                    }
                    else -> false
                }
            }
        })
    }

    private fun onNextClicked() {
        // Invalid input keeps the user on this screen and records the reason through
        // trackNetworkError.
        when (lumpSumInvestWidget.isInputValid()) {
            true -> navigateToNext()
            false ->
                analyticsViewModel.trackNetworkError(
                    Analytics.LumpSumInvest.invalidInput(),
                    "user invalid input"
                )
        }
    }

    private fun navigateToNext() {
        // Link and form-complete events are sent before the destination check, so they are logged
        // even when navigation is skipped.
        sendScreenAnalytics()
        lumpSumInvestWidget.showMainContent()
        investViewModel.lumpSumAmount = lumpSumInvestWidget.getDefaultContributionAmount()
        investViewModel.monthlyContribution = lumpSumInvestWidget.getOptionalContributionAmount()

        with(findNavController()) {
            if (currentDestination?.id == R.id.lumpSumInvestmentFragment) {
                // Without a fund calculation, the model is built from a FundCriteria whose
                // targetFund is null.
                investViewModel.investmentDataLiveData.postValue(
                    buildInvestmentDataModel(FundCriteria(targetFund = null))
                )

                navigate(LumpSumNavDirections.toSelectYourProduct())
            }
        }
    }

    private fun sendScreenAnalytics() {
        analyticsViewModel.trackLink(Analytics.LumpSumInvest.nextLink())
        analyticsViewModel.trackForm(Analytics.LumpSumInvest.formComplete())
    }

    private fun buildInvestmentDataModel(result: FundCriteria): InvestmentDataModel {
        return InvestmentDataModel(
            description = lumpSumInvestWidget.getInvestmentDescription(),
            lumpSumAmount = lumpSumInvestWidget.getDefaultContributionAmount(),
            monthlyContributionAnnualIncrease = lumpSumInvestWidget.getContributionSeekBarProgress() * resources.getInteger(
                R.integer.invest_monthly_contributions_step
            ),
            investmentTerm = lumpSumInvestWidget.getInvestmentTermProgress() + termOffset,
            monthlyContribution = lumpSumInvestWidget.getOptionalContributionAmount(),
            fund = Fund(result.fundId, null, null, result.targetFund),
            investmentCriteria = investViewModel.investmentCriteria,
            fundNames = investViewModel.fundNames,
            goalType = GoalType.GROW_MONEY,
            goalStatus = GoalStatus.SAVED.status
        )
    }

    private fun handleBackPressed() {
        analyticsViewModel.trackLink(Analytics.Invest.backLink())
        // Pops this destination from the back stack instead of finishing the activity.
        findNavController().navigateUp()
    }
}
