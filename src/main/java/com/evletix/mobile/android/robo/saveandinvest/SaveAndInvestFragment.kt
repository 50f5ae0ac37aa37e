/*
 * Shows the user's save-and-invest goals and switches between a loading spinner, a goal list, an
 * empty-state picture and a full error view. It routes taps to other screens: goal detail,
 * saved-goal investment, reach-a-goal, invest, the disclosure PDF and a masterclass insight link.
 * onCreateView wires the binding, the result launcher and the click listeners. onViewCreated then
 * attaches the view-model observers, which start the goal and insight fetches; in the banking flow
 * a client check must answer first. Activities are started through one result launcher, and a
 * RESULT_OK return reloads the goal list. A saved-goal tap runs fetchGoalById, then goalState,
 * then loadCurrencyDetails, then criteriaLiveData, and ends in navigation.
 */
package com.evletix.mobile.android.robo.saveandinvest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobile.android.robo.R
import com.evletix.mobile.android.robo.RoboBooleans
import com.evletix.mobile.android.robo.analytics.Analytics
import com.evletix.mobile.android.robo.databinding.FragmentSaveAndInvestBinding
import com.evletix.mobile.android.robo.goal.model.GoalStatus
import com.evletix.mobile.android.robo.goal.view.ReachGoalActivity
import com.evletix.mobile.android.robo.goaldetail.view.GoalDetailActivity
import com.evletix.mobile.android.robo.goaldetail.viewmodel.GoalDetailViewModel
import com.evletix.mobile.android.robo.gtsfunds.GtsFundsViewModel
import com.evletix.mobile.android.robo.insights.Insight
import com.evletix.mobile.android.robo.invest.model.Fund
import com.evletix.mobile.android.robo.invest.model.InvestmentCriteria
import com.evletix.mobile.android.robo.invest.model.InvestmentDataModel
import com.evletix.mobile.android.robo.invest.view.InvestActivity
import com.evletix.mobile.android.robo.invest.viewmodel.InvestViewModel
import com.evletix.mobile.android.robo.roboentryinbanking.feature.RoboFeatures
import com.evletix.mobile.android.robo.savedgoal.SavedGoalActivity
import com.evletix.mobile.android.robo.stp.view.showError
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.wealth.wi.goalsaver.Goal
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.FileOutputStream

/**
 * Hilt entry point that also implements GoalCardAdapter's listener, so each goal card calls back
 * into onGoalCardClicked with its goal.
 */
@AndroidEntryPoint
class SaveAndInvestFragment : Hilt_SaveAndInvestFragment(),
    GoalCardAdapter.GoalCardClickedListener {

    /**
     * Each view model comes from viewModels(), so it is scoped to this fragment rather than to the
     * host activity.
     */
    private val saveAndInvestViewModel: SaveAndInvestViewModel by viewModels()
    private val goalDetailViewModel: GoalDetailViewModel by viewModels()
    private val investViewModel: InvestViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by viewModels()
    private val gtsFundsViewModel: GtsFundsViewModel by viewModels()

    private lateinit var binding: FragmentSaveAndInvestBinding
    /**
     * Assigned only in the goalState observer, which then calls loadCurrencyDetails; the criteria
     * observer reads it, so it must be set before criteria are delivered.
     */
    private lateinit var goalSaverState: GoalSaverState
    /**
     * Filled in by registerResultLauncher from onCreateView, before the fragment is started, as
     * activity-result registration requires.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Remembers the view lifecycle that the goal-detail and invest observers were attached to, so
     * repeated saved-goal taps on the same view do not attach them again.
     */
    private var goalObserversOwner: LifecycleOwner? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentSaveAndInvestBinding.inflate(inflater, container, false)
        // GTS funds are initialised only when their feature toggle is on.
        if (FeatureToggler.isEnabled(RoboFeatures.GTS_FUNDS)) {
            gtsFundsViewModel.initialiseGtsFunds(requireContext())
        }
        // Needs the binding assigned above, because it hides the toolbar on it.
        hideFlowBanner()
        registerResultLauncher()
        setupClickListeners()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a launched activity records the screen view
        // again.
        analyticsViewModel.trackScreenView("save & invest")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In the banking flow the spinner shows while the client check runs, and observers attach
        // only once it answers; otherwise they attach at once.
        if (isFlowFromBanking()){
            binding.progressView.visibility = VISIBLE
            saveAndInvestViewModel.checkNonSbgClient()
            observeCaseLoading()
        } else {
            observeViewModels()
        }
    }

    private fun observeCaseLoading() {
        // Each emission stores the flag, requests the user status and then calls
        // observeViewModels, which also starts the goal and insight fetches.
        saveAndInvestViewModel.nonSbgLiveDataAlias.observe(viewLifecycleOwner) { isNonSbgClient ->
            saveNonSbgClientFlag(isNonSbgClient)
            saveAndInvestViewModel.fetchSbgUserStatus()
            observeViewModels()
        }
    }

    private fun openInsight(insightData: Insight?) {
        // ACTION_VIEW with the insight's data as a URI lets the system choose an app that handles
        // that link.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(insightData?.data)
        startActivity(intent)
    }

    private fun showSavedGoal(goalId: Long) {
        // On the first tap for a view, goalObserversOwner is null, so both observer sets attach
        // and the owner is stored. A later tap on the same view skips straight to the fetch. A
        // recreated view has a new owner, so the observers attach again.
        if (goalObserversOwner != viewLifecycleOwner) {
            observeGoalDetailViewModel()
            observeInvestViewModel()
            goalObserversOwner = viewLifecycleOwner
        }
        binding.progressView.visibility = VISIBLE
        // The result arrives through goalDetailViewModel.goalState, which
        // observeGoalDetailViewModel handles.
        goalDetailViewModel.fetchGoalById(goalId)
    }

    private fun showListState() {
        binding.progressView.visibility = GONE
        binding.ivSaveAndInvestEmptyPicture.visibility = GONE
        binding.tvSaveAndInvestDescription.visibility = GONE
        binding.goalsRecyclerView.visibility = VISIBLE
    }

    private fun saveNonSbgClientFlag(isNonSbgClient: Boolean) {
        // Private preferences file; apply() writes asynchronously without blocking the UI thread.
        val sharedPreferences = requireContext().getSharedPreferences(NON_SBG_CLIENT_PREFS, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean(NON_SBG_CLIENT_FLAG, isNonSbgClient)
        editor.apply()
    }

    private fun isFlowFromBanking(): Boolean {
        // The extra's key is the text of a string resource; comparing with true turns a missing
        // activity, intent or extras into false.
        return activity?.intent?.extras?.getBoolean(requireContext().getString(R.string.flow_from_banking)) == true
    }

    private fun registerResultLauncher() {
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResultReceived(result)
        }
    }

    private fun onActivityResultReceived(result: ActivityResult) {
        // On RESULT_OK, two optional boolean extras can each show a snackbar, and the goal list is
        // then reloaded whether or not they were present. Any other result only hides the spinner.
        if (result.resultCode == Activity.RESULT_OK) {
            (result.data)?.let {
                if (it.getBooleanExtra(getString(R.string.request_successfully_sent), false)) {
                    showSnackbar(getString(R.string.request_successfully_sent))
                }
                if (it.getBooleanExtra(getString(R.string.successful_rejection_key), false)) {
                    showSnackbar(getString(R.string.goal_rejected_successfully))
                }
            }
            showLoadingState()
            saveAndInvestViewModel.fetchClientGoalsByBpId()
        } else {
            binding.progressView.visibility = GONE
        }
    }

    private fun setupClickListeners() {
        binding.tvDownloadDisclosure.setOnClickListener { onDisclosureClick(it) }
        binding.saveAndInvestErrorView.btnInvestAmountError.setOnClickListener { onInvestClick(it) }
        binding.saveAndInvestErrorView.btnReachGoalError.setOnClickListener { onReachGoalClick(it) }
        binding.saveAndInvestErrorView.tvTryAgain.setOnClickListener { onRefreshClick(it) }
        binding.layoutMasterclass.root.setOnClickListener { onMasterclassClick(it) }
        binding.btnInvestAmount.setOnClickListener { onInvestFabClick(it) }
        // When the resource flag is off, both reach-a-goal buttons are hidden; the listener below
        // is still attached.
        if (!resources.getBoolean(RoboBooleans.is_reach_a_goal_active)) {
            binding.btnReachGoal.visibility = GONE
            binding.saveAndInvestErrorView.btnReachGoalError.visibility = GONE
        }
        binding.btnReachGoal.setOnClickListener { onReachGoalFabClick(it) }
    }

    private fun onReachGoalFabClick(view: View) {
        analyticsViewModel.trackLink(Analytics.SaveAndInvest.reachGoalLink())
        resultLauncher.launch(Intent(context, ReachGoalActivity::class.java))
    }

    private fun onDisclosureClick(view: View) {
        analyticsViewModel.trackLink(Analytics.SaveAndInvest.downloadDisclosureLink())
        binding.progressView.visibility = VISIBLE
        // The target file comes from a string resource; opening the stream with append false
        // truncates any earlier copy before the view model writes into it.
        val file = resolveFile(getString(R.string.disclosure_form_file_id), requireContext())
        saveAndInvestViewModel.fetchDisclosureForm(FileOutputStream(file, false))
    }

    private fun onInvestClick(view: View) {
        analyticsViewModel.trackLink(Analytics.SaveAndInvest.investLink())
        resultLauncher.launch(Intent(context, InvestActivity::class.java))
    }

    private fun onReachGoalClick(view: View) {
        analyticsViewModel.trackLink(Analytics.SaveAndInvest.reachGoalLink())
        resultLauncher.launch(Intent(context, ReachGoalActivity::class.java))
    }

    private fun onRefreshClick(view: View) {
        showLoadingState()
        saveAndInvestViewModel.fetchClientGoalsByBpId()
    }

    private fun onMasterclassClick(view: View) {
        analyticsViewModel.trackLink(Analytics.SaveAndInvest.masterclassLink())
        // A cached insight opens at once; otherwise the download result reaches insightLiveData,
        // whose observer hides the spinner and opens it.
        if (investViewModel.hasCachedInsights()) {
            openInsight(investViewModel.getInsightsFromCache(
                getString(R.string.goal_based_investment_masterclass_video_key)
            ))
        } else {
            binding.progressView.visibility = VISIBLE
            investViewModel.downloadInsights(
                getString(R.string.goal_based_investment_masterclass_video_key)
            )
        }
    }

    private fun onInvestFabClick(view: View) {
        analyticsViewModel.trackLink(Analytics.SaveAndInvest.investLink())
        resultLauncher.launch(Intent(context, InvestActivity::class.java))
    }

    private fun showLoadingState() {
        // Makes the content visible again because showErrorState hides it.
        binding.contentView.visibility = VISIBLE
        binding.progressView.visibility = VISIBLE
        binding.saveAndInvestErrorView.root.visibility = GONE
    }

    override fun onGoalCardClicked(goal: Goal?, isGrowMyMoney: Boolean) {
        // Taps do nothing when the goal-detail resource flag is off or the goal is null.
        if (resources.getBoolean(RoboBooleans.is_goal_detail_active)) {
            goal ?: return

            // Routing: SAVED goals, and IN_PROGRESS goals whose sourceSystem is "ROBO", go to the
            // saved-goal flow. WAITING_APPROVAL opens detail with the approval flag true. The
            // other listed statuses open detail with false, and an unlisted status does nothing.
            // For example, IN_PROGRESS from any other source system opens detail.
            when (goal.goalStatus) {
                GoalStatus.IN_PROGRESS.status -> {
                    if (goal.sourceSystem == "ROBO") {
                        showSavedGoal(goal.goalId)
                    } else {
                        openGoalDetail(goal.goalId, isGrowMyMoney, false)
                    }
                }
                GoalStatus.SAVED.status -> showSavedGoal(goal.goalId)
                GoalStatus.PENDING.status -> openGoalDetail(goal.goalId, isGrowMyMoney, false)
                GoalStatus.ACTIVE.status -> openGoalDetail(goal.goalId, isGrowMyMoney, false)
                GoalStatus.WAITING_APPROVAL.status -> openGoalDetail(goal.goalId, isGrowMyMoney, true)
                GoalStatus.REJECTED.status -> openGoalDetail(goal.goalId, isGrowMyMoney, false)
                GoalStatus.STANLIB_REJECTED.status -> openGoalDetail(goal.goalId, isGrowMyMoney, false)
                GoalStatus.MATURED.status -> openGoalDetail(goal.goalId, isGrowMyMoney, false)
            }
        }
    }

    private fun observeViewModels() {
        // Client and goal load errors both lead to the full error view, while getErrorLiveData2
        // only hides the spinner and shows the message.
        saveAndInvestViewModel.observeClientErrors.observe(viewLifecycleOwner) { exception ->
            Log.debug("Error on fetch cases by BpId: ${exception.message}")
            showErrorState()
        }

        // Opens the PDF by resolving the same resource id as onDisclosureClick, so both must name
        // the same file.
        saveAndInvestViewModel.getDisclosureFormReady().observe(viewLifecycleOwner) {
            binding.progressView.visibility = GONE
            openPdf(
                file = resolveFile(
                    getString(R.string.disclosure_form_file_id),
                    requireContext()
                ),
                activity = requireActivity()
            )
        }

        saveAndInvestViewModel.getErrorLiveData2().observe(viewLifecycleOwner) { exception ->
            binding.progressView.visibility = GONE
            exception.message?.let { showError(it) }
        }

        // A fresh adapter replaces the old one on each emission, and the linking snackbar can show
        // again each time goals or the empty result arrive.
        saveAndInvestViewModel.updatedGoalsLiveData.observe(viewLifecycleOwner) { goals ->
            showListState()
            showLinkingSuccessMessage()
            binding.goalsRecyclerView.adapter = GoalCardAdapter(goals, this)
        }

        // Used for an empty result: the picture and description show and the list is hidden.
        saveAndInvestViewModel.zarEmptyLiveData.observe(viewLifecycleOwner) {
            showContent()
            showLinkingSuccessMessage()
        }

        saveAndInvestViewModel.goalsErrorLiveData.observe(viewLifecycleOwner) {
            showErrorState()
        }

        investViewModel.insightLiveData.observe(viewLifecycleOwner) { insightData ->
            binding.progressView.visibility = GONE
            openInsight(insightData)
        }

        investViewModel.errorLiveData.observe(viewLifecycleOwner) { exception ->
            showErrorSnackbar(exception)
        }

        // The initial fetches start here, so every call to observeViewModels also sends new goal
        // and insight requests.
        binding.progressView.visibility = VISIBLE
        saveAndInvestViewModel.fetchClientGoalsByBpId()
        saveAndInvestViewModel.fetchInsights()
    }

    private fun showErrorSnackbar(exception: Exception) {
        // Returns early without a message or a view, because requireView would throw when the
        // fragment has no view.
        val message = exception.message ?: return
        view?:return
        val snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(requireContext(), Colors.white_label_negative_color))
        snackbar.show()
    }

    private fun showContent() {
        binding.progressView.visibility = GONE
        binding.ivSaveAndInvestEmptyPicture.visibility = VISIBLE
        binding.tvSaveAndInvestDescription.visibility = VISIBLE
        binding.goalsRecyclerView.visibility = GONE
        // showContent is the only place that makes the invest buttons container visible.
        binding.investButtonsContainer.visibility = VISIBLE
    }

    private fun showErrorState() {
        // Each switch to the error view is also reported as a system error to analytics.
        analyticsViewModel.trackSystemError(
            errorDetails = Analytics.SaveAndInvest.loadError(),
            errorMessage = getString(R.string.save_and_invest_error_description)
        )
        binding.progressView.visibility = GONE
        binding.contentView.visibility = GONE
        binding.saveAndInvestErrorView.root.visibility = VISIBLE
    }

    private fun showLinkingSuccessMessage() {
        // Nullable Boolean: missing extras give null, so no snackbar; the same string serves as
        // the extra key and the message.
        val showMessage = activity?.intent?.extras
            ?.getBoolean(requireContext().getString(R.string.linking_successful))
        if (showMessage == true) {
            showSnackbar(requireContext().getString(R.string.linking_successful))
        }
    }

    private fun openGoalDetail(id: Long, isGrowMyMoney: Boolean, isWaitingApproval: Boolean) {
        val intent = Intent(context, GoalDetailActivity::class.java)
        // Looks up the goal id in stanlibCases and copies each error text into a list; with two
        // errors the bundle carries two strings, while an empty list or a missing case adds no
        // bundle.
        val extras = saveAndInvestViewModel.stanlibCases[id]?.errors?.let { errors ->
            val rejectionReasonsList = ArrayList<String>(errors.map { it.errorText })
            if (rejectionReasonsList.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putStringArrayList("stanlib rejection reason", rejectionReasonsList)
                bundle
            } else {
                null
            }
        }
        extras?.let { intent.putExtras(it) }
        // These literal extra keys must match what GoalDetailActivity reads.
        intent.putExtra("Goal_id_arguments", id)
        intent.putExtra("Goal_type_arguments", isGrowMyMoney)
        intent.putExtra("Goal_approval_status_arguments", isWaitingApproval)

        // Launched for a result, so a RESULT_OK return reloads the goal list.
        resultLauncher.launch(intent)
    }

    private fun observeInvestViewModel() {
        // Combines the stored goalSaverState with the delivered criteria; a null model means no
        // navigation.
        this.investViewModel.criteriaLiveData.observe(viewLifecycleOwner) { investmentCriteria ->
            val investmentDataModel = buildInvestmentDataModel(goalSaverState, investmentCriteria, investViewModel)
            investmentDataModel?.let { navigateToInvestment(it) }
        }

        investViewModel.currencyErrorLiveData.observe(viewLifecycleOwner) {
            showErrorState()
        }
    }

    private fun navigateToInvestment(investmentModel: InvestmentDataModel) {
        // With the toggle on, the navigation action carries the model as an argument; with it off,
        // SavedGoalActivity gets it as the "Investment" extra through the result launcher.
        if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
            val action = SaveAndInvestFragmentDirections.actionSaveAndInvestFragmentToSavedGoalNavigation(investmentModel)
            findNavController().navigate(action)
        } else {
            val intent = Intent(context, SavedGoalActivity::class.java)
            intent.putExtra("Investment", investmentModel)
            resultLauncher.launch(intent)
        }
    }

    private fun observeGoalDetailViewModel() {
        goalDetailViewModel.goalState.observe(viewLifecycleOwner) { goalState ->
            goalSaverState = goalState
            investViewModel.loadCurrencyDetails(requireContext())
        }

        goalDetailViewModel.goalError.observe(viewLifecycleOwner) {
            showErrorState()
        }
    }

    private fun hideFlowBanner() {
        if(isFlowFromBanking()) {
            binding.toolbar.visibility = GONE
        }
    }

    companion object {
        /**
         * File name and key under which saveNonSbgClientFlag stores the client check result.
         */
        private const val NON_SBG_CLIENT_PREFS = "nonSbgClientPrefs"
        private const val NON_SBG_CLIENT_FLAG = "nonSbgClientFlag"
    }

}
