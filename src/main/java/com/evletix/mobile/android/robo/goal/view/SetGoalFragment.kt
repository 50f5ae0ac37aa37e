/*
 * Collects a goal's name, target amount, term and inflation choice, asks the shared
 * InvestViewModel for a target fund, then publishes an InvestmentDataModel and moves on to product
 * selection. Creation order matters. onCreateView reads the goalType argument and builds the
 * binding. onViewCreated then attaches the LiveData observers, configures the widget and requests
 * currency details. Loaded criteria reveal the form, and the next menu item runs submitProjection.
 * Its fund-criteria result flows through onFundCriteriaLoaded into buildGoalModel, which navigates
 * away.
 */
package com.evletix.mobile.android.robo.goal.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.IntegerResources
import com.evletix.mobile.android.robo.MenuResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.analytics.Analytics
import com.evletix.mobile.android.robo.databinding.SetGoalFragmentLayoutBinding
import com.evletix.mobile.android.robo.goal.factory.GoalFormFactory
import com.evletix.mobile.android.robo.goal.model.GoalStatus
import com.evletix.mobile.android.robo.goal.model.GoalType
import com.evletix.mobile.android.robo.insights.InsightKey
import com.evletix.mobile.android.robo.insights.view.InsightsViewBinder
import com.evletix.mobile.android.robo.invest.helper.InvestHelper
import com.evletix.mobile.android.robo.invest.model.Fund
import com.evletix.mobile.android.robo.invest.model.FundCriteria
import com.evletix.mobile.android.robo.invest.model.FundNames
import com.evletix.mobile.android.robo.invest.model.InvestmentCriteria
import com.evletix.mobile.android.robo.invest.model.InvestmentDataModel
import com.evletix.mobile.android.robo.invest.offer.InflationPercentageListener
import com.evletix.mobile.android.robo.invest.viewmodel.InvestViewModel
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class SetGoalFragment : Hilt_SetGoalFragment(), InflationPercentageListener {
    private lateinit var binding: SetGoalFragmentLayoutBinding
    /**
     * Scoped to the activity, so the criteria, fund names and the goal data published here are
     * visible to later screens in the same activity.
     */
    private val investViewModel: InvestViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by viewModels()
    /**
     * Kept apart from the widget's own value. It is seeded from a resource in onCreateView and
     * replaced by onPercentageSelected. While null, submitProjection sends nothing and
     * updateProjection hands the widget a null value.
     */
    private var inflationPercentage: Int? = null
    private var layoutGap: Int = 2
    private var title: String = ""
    private var goalTypeName: String = ""
    /**
     * Makes logFormAnalytics send its form event once per fragment instance; nothing resets it.
     */
    private var inflationTracked = false
    /**
     * Set only by readArguments. Any read before that, or after arguments were null, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var goalType: GoalType
    /**
     * Assigned only in onFundCriteriaLoaded, just before buildGoalModel reads it.
     */
    private lateinit var fund: Fund

    /**
     * Runs on both focus gain and focus loss of the goal-name field; logFormAnalytics drops every
     * call after the first.
     */
    private val onFocusChanged = View.OnFocusChangeListener { _, _ -> logFormAnalytics() }

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed.
        // This must run after onCreateView has created the binding.
        investViewModel.criteriaLiveData.observe(viewLifecycleOwner) { criteria ->
            onCriteriaLoaded(criteria)
        }
        investViewModel.currencyErrorLiveData.observe(viewLifecycleOwner) { exception ->
            onCriteriaError(exception)
        }
        // A null fund-criteria value is ignored, so only a real result leads on to building and
        // publishing the goal.
        investViewModel.fundCriteriaLiveData.observe(viewLifecycleOwner) { fundCriteria ->
            onFundCriteriaLoaded(fundCriteria ?: return@observe)
        }
        investViewModel.targetFundErrorLiveData.observe(viewLifecycleOwner) {
            onFundCriteriaError(it)
        }
        // The term label follows every progress change. The projection is recalculated only while
        // inflation is selected.
        binding.setGoalWidget.setGoalWidgetBinding.sbInvestmentTerm.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.setGoalWidget.updateTermLabel(progress)
                if (binding.setGoalWidget.isInflationSelected()) {
                    updateProjection()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.setGoalWidget.setGoalWidgetBinding.caCurrentTargetValue.ivValueInput.editText.addTextChangedListener(object :
            TextWatcher {
            // Uses afterTextChanged so the projection reads the target amount after the edit has
            // been applied.
            override fun afterTextChanged(s: Editable?) {
                if (binding.setGoalWidget.isInflationSelected()) {
                    updateProjection()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun onFundCriteriaError(it: Exception?) {
        // A fund-criteria failure retries through onNextClicked, which requests the target fund
        // again. A criteria failure instead reloads currency details.
        binding.setGoalWidget.setGoalWidgetBinding.investErrorView.root.setOnClickListener(
            this::onNextClicked
        )
        showErrorState()
    }

    /**
     * Does the same work as the next menu item, but shows the loading layout first.
     */
    private fun onNextClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        showLoadingState()
        submitProjection()
    }

    private fun onCriteriaError(it: Exception?) {
        binding.setGoalWidget.setGoalWidgetBinding.investErrorView.root.setOnClickListener(
            this::onRetryClicked
        )
        showErrorState()
    }

    /**
     * The argument is unused; showCriteria reads the limits from
     * investViewModel.investmentCriteria instead.
     */
    private fun onCriteriaLoaded(it: InvestmentCriteria?) {
        showCriteria()
    }

    private fun onFundCriteriaLoaded(fundCriteria: FundCriteria) {
        // Stores the widget's lump-sum amount on the view model before the model is built. The
        // Fund that follows carries only the id and target fund; its other two fields are null.
        investViewModel.monthlyContribution = binding.setGoalWidget.getLumpSumAmount()
        fund = Fund(
            fundCriteria.fundId,
            null,
            null,
            fundCriteria.targetFund
        )
        buildGoalModel()
    }

    private fun setupMenu() {
        addMenuProvider(this, object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuResources.next, menu)
                val menuItem = menu.findItem(IdResources.action_next)
                // The item is visible only while the content view is shown. showCriteria and
                // showErrorState call invalidateOptionsMenu so this re-runs against the current
                // visibility.
                menuItem?.isVisible =
                    binding.setGoalWidget.setGoalWidgetBinding.contentView.visibility == View.VISIBLE
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                when (menuItem.itemId) {
                    IdResources.action_next -> {
                        submitProjection()
                        true
                    }
                    // Returns false after logging, so the home press is left to the default up
                    // handling.
                    android.R.id.home -> {
                        analyticsViewModel.trackLink(
                            Analytics.AnalyticsEvents.backLink(goalTypeName)
                        )
                        false
                    }
                    else -> false
                }
        })
    }

    private fun trackGoalView() {
        analyticsViewModel.trackLink(Analytics.AnalyticsEvents.goalViewLink(goalTypeName))
        analyticsViewModel.trackForm(Analytics.AnalyticsEvents.goalViewForm(goalTypeName))
    }

    private fun trackInflationToggle(isChecked: Boolean) {
        analyticsViewModel.trackLink(
            Analytics.AnalyticsEvents.inflationToggleLink(isChecked, goalTypeName)
        )
    }

    private fun trackScreenOpen() {
        analyticsViewModel.trackScreenView(goalTypeName)
        analyticsViewModel.trackApplication(Analytics.AnalyticsEvents.applicationEvent())
    }

    private fun disableInflation() {
        binding.setGoalWidget.selectInflationNo()
    }

    private fun onRetryClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        showLoadingState()
        investViewModel.loadCurrencyDetails(requireContext())
    }

    /**
     * The local inflationPercentage below shadows the field and holds the widget's value, which
     * goes to investmentTerm. this.inflationPercentage still means the field.
     */
    private fun buildGoalModel() {
        val goalName: String? = binding.setGoalWidget.setGoalWidgetBinding
            .tvGoalName.text
        val inflationPercentage: Int = binding.setGoalWidget.getInflationPercentage()
        val monthlyContribution: BigDecimal? = binding.setGoalWidget.getLumpSumAmount()
        val targetAmount: BigDecimal? = binding.setGoalWidget.getTargetAmount()
        val investmentCriteria: InvestmentCriteria? =
            investViewModel.investmentCriteria
        val displayFundNames: Map<Int, FundNames> =
            investViewModel.fundNames

        val goalData = InvestmentDataModel(
            description = goalName,
            monthlyContributionAnnualIncrease = binding.setGoalWidget.getMonthlyContributionAmount(),
            investmentTerm = inflationPercentage,
            monthlyContribution = monthlyContribution,
            fund = fund,
            inflationPercentage = targetAmount,
            investmentCriteria = investmentCriteria,
            fundNames = displayFundNames,
            goalType = goalType,
            calculateLumpSum = when {
                // Worked example: with the field at 3 and inflation selected, calculateLumpSum is
                // 3; with inflation not selected it is ZERO; with a null field and inflation
                // selected it is null.
                binding.setGoalWidget.isInflationSelected() ->
                    this.inflationPercentage?.let { BigDecimal.valueOf(it.toLong()) }
                else -> BigDecimal.ZERO
            },
            goalStatus = GoalStatus.SAVED.status
        )

        // Published before navigating, so the next screen can read it from the activity-scoped
        // view model.
        investViewModel.publishInvestmentData(goalData)

        val action =
            SetGoalFragmentDirections.actionToSelectYourProduct()
        findNavController().navigate(action)
    }

    private fun readArguments() {
        // With no arguments, goalType stays unset and the GoalFormFactory.create call in
        // onCreateView throws.
        arguments?.let { goalType = SetGoalFragmentArgs.fromBundle(it).goalType }
    }

    private fun showErrorState() {
        binding.setGoalWidget.showMonthlyContributions()
        binding.setGoalWidget.hideLumpSumDescription()
        binding.setGoalWidget.hideInflationSection()
        // Rebuilds the menu so the next item hides along with the content view.
        activity?.invalidateOptionsMenu()
    }

    private fun showLoadingState() {
        binding.setGoalWidget.showInflationSection()
        binding.setGoalWidget.hideLumpSumDescription()
        binding.setGoalWidget.hideMonthlyContributions()
    }

    private fun showCriteria() {
        binding.setGoalWidget.configureLumpSumContribution(
            investViewModel.investmentCriteria?.symbol,
            investViewModel.investmentCriteria?.minimumDeposit,
            investViewModel.investmentCriteria?.maximumDeposit
        )
        binding.setGoalWidget.hideMonthlyContributions()
        binding.setGoalWidget.showLumpSumDescription()
        binding.setGoalWidget.hideInflationSection()
        // Rebuilds the menu so the next item's visibility matches the content view now shown.
        activity?.invalidateOptionsMenu()
    }

    private fun setupWidget() {
        binding.setGoalWidget.initValidators()
        // Uses the widget's default term range
        binding.setGoalWidget.setTermRange()
        setCurrencyPrefix()
        // Pushes the resource default seeded in onCreateView into the widget and registers this
        // fragment as its percentage listener.
        applyInflationPercentage(inflationPercentage)
        binding.setGoalWidget.setGoalWidgetBinding.cvInflationTrue.setOnClickListener(
            this::onAddInflationClicked
        )
        binding.setGoalWidget.setGoalWidgetBinding.cvInflationFalse.setOnClickListener(
            this::onRemoveInflationClicked
        )
        binding.setGoalWidget.setGoalWidgetBinding.tvSetGoalTitle.text =
            GoalFormFactory.create(goalType, requireContext()).getCreateTitle()
    }

    private fun onAddInflationClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Acts only on a real change, so tapping the already-selected option sends no toggle
        // event.
        if (!binding.setGoalWidget.isInflationSelected()) {
            enableInflation()
            trackInflationToggle(true)
        }
    }

    private fun onRemoveInflationClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        if (binding.setGoalWidget.isInflationSelected()) {
            disableInflation()
            trackInflationToggle(false)
        }
    }

    private fun onBackPressed() {
        analyticsViewModel.trackLink(Analytics.AnalyticsEvents.backLink(goalTypeName))
        // The back callback replaces default back handling, so this has to navigate up itself.
        findNavController().navigateUp()
    }

    private fun onInflationInfoClicked(view: View) {
        // Does nothing while the fragment has no context.
        context?.let {
            InsightsViewBinder().showInsight(
                anchor = binding.setGoalWidget.setGoalWidgetBinding.ivInflationInsight,
                owner = this@SetGoalFragment,
                context = it,
                insightsViewModel = investViewModel,
                key1 = InsightKey.INFLATION.key
            )
        }
    }

    private fun applyInflationPercentage(inflationPercentageInt: Int?) {
        inflationPercentage = inflationPercentageInt
        // Registers the listener again on every call, including each onPercentageSelected.
        binding.setGoalWidget.setInflationPercentageListener(this)
        binding.setGoalWidget.setInflationPercentage(inflationPercentageInt)
    }

    private fun logFormAnalytics() {
        if (!inflationTracked) {
            analyticsViewModel.trackForm(Analytics.AnalyticsEvents.inflationForm(goalTypeName))
            inflationTracked = true
        }
    }

    private fun setCurrencyPrefix() {
        binding.setGoalWidget.setGoalWidgetBinding.caCurrentTargetValue.tvAmountTitle.text =
            GoalFormFactory.create(goalType, requireContext()).getAmountPrompt()
        binding.setGoalWidget.setGoalWidgetBinding.caCurrentTargetValue.ivValueInput.setPrefixText(
            getString(StringResources.currency_symbol_sa)
        )
    }

    /**
     * Passes the field percentage, the target amount (zero when empty) and the widget's inflation
     * percentage to futureValue. The result, or null when the field is null, becomes the widget's
     * inflation description.
     */
    private fun updateProjection() {
        val presentValue: Double? = inflationPercentage?.let {
            investViewModel.futureValue(
                it,
                binding.setGoalWidget.getTargetAmountOrZero().toDouble(),
                binding.setGoalWidget.getInflationPercentage()
            )
        }
        binding.setGoalWidget.updateInflationDescription(presentValue)
    }

    private fun enableInflation() {
        // The projection is computed before selecting yes, so the description is current when it
        // appears.
        updateProjection()
        binding.setGoalWidget.selectInflationYes()
    }

    override fun onPercentageSelected(percentage: Int) {
        // The field is updated first so updateProjection uses the newly chosen percentage.
        inflationPercentage = percentage
        if (binding.setGoalWidget.isInflationSelected()) {
            updateProjection()
        }
        applyInflationPercentage(percentage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SetGoalFragmentLayoutBinding.inflate(inflater, container, false)
        // The resource default applies until the widget reports a change through
        // onPercentageSelected.
        inflationPercentage = resources.getInteger(IntegerResources.goal_investment_inflation_percentage)
        setupMenu()
        // Tied to viewLifecycleOwner and enabled from the start, so back presses go to
        // onBackPressed until the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            true
        ) { onBackPressed() }
        // Must run before the GoalFormFactory.create call below, which reads goalType.
        readArguments()
        showLoadingState()
        title = GoalFormFactory.create(goalType, requireContext()).getCreateTitle()
        goalTypeName = title.lowercase()
        (activity as AppCompatActivity).supportActionBar?.title = title
        binding.setGoalWidget.setGoalWidgetBinding.ivInflationInsight.setOnClickListener {
                view ->
            onInflationInfoClicked(view)
        }
        setupFocusListener()
        layoutGap = InvestHelper.getMinTerm(resources)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a later screen, not only on first open.
        trackScreenOpen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the currency request so its result or error reaches
        // onCriteriaLoaded or onCriteriaError.
        observeViewModel()
        setupWidget()
        investViewModel.loadCurrencyDetails(requireContext())
    }

    private fun setupFocusListener() {
        binding.setGoalWidget.setGoalWidgetBinding.tvGoalName.onFocusChangeListener =
            onFocusChanged
    }

    private fun submitProjection() {
        // An invalid form ends here without tracking, requests or layout changes.
        if (binding.setGoalWidget.validateGoal()) {
            trackGoalView()
            binding.setGoalWidget.showInflationSection()
            // With a null percentage, the goal view has already been tracked and the inflation
            // section shown, but no fund request is sent.
            val inflationPercentageValue = inflationPercentage ?: return
            // The answer arrives through fundCriteriaLiveData or targetFundErrorLiveData. Example:
            // a field value of 3 with inflation not selected sends 0.
            investViewModel.calculateTargetFund(
                investmentPeriod = binding.setGoalWidget.getInflationPercentage(),
                targetAmount = binding.setGoalWidget.getTargetAmountOrZero().toDouble(),
                inflationPercentage = if (binding.setGoalWidget.isInflationSelected()) inflationPercentageValue else 0
            )
        }
    }
}
