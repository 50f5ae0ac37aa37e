/*
 * Hosts the save-and-invest hub as a Compose screen and wires the screen's callbacks to
 * navigation, analytics and view-model calls. Editing a goal runs in two steps: the goal-detail
 * view model fetches the goal, its state triggers a currency-details load, and the arriving
 * criteria are combined with the held goal into an investment. The fragment then navigates to the
 * saved-goal screen with that investment. The savedGoal field carries the goal between the two
 * observers. After the first stop, every start refetches the client's goals.
 */
package com.evletix.mobile.android.robo.saveandinvest.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.analytics.Analytics
import com.evletix.mobile.android.robo.goaldetail.viewmodel.GoalDetailViewModel
import com.evletix.mobile.android.robo.gtsfunds.GtsFundsViewModel
import com.evletix.mobile.android.robo.invest.viewmodel.InvestViewModel
import com.evletix.mobile.android.robo.saveandinvest.SaveAndInvestViewModel
import com.evletix.mobile.android.robo.saveandinvest.buildInvestmentDataModel
import com.evletix.mobile.android.robo.saveandinvest.viewmodel.GoalFilterViewModel
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import com.evletix.wealth.common.analytics.model.LinkInteractionDetails
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaveAndInvestComposeFragment : Hilt_SaveAndInvestComposeFragment() {

    private val saveAndInvestViewModel by viewModels<SaveAndInvestViewModel>()
    private val goalDetailViewModel by viewModels<GoalDetailViewModel>()
    private val goalFilterViewModel by viewModels<GoalFilterViewModel>()
    private val investViewModel: InvestViewModel by activityViewModels()
    private val gtsFundsViewModel by viewModels<GtsFundsViewModel>()
    private val analyticsViewModel by viewModels<AnalyticsViewModel>()
    /**
     * Goal held between the goal-state observer and the criteria observer. Null means no edit is
     * pending, so criteria that arrive on their own are ignored.
     */
    private var savedGoal: GoalSaverState? = null
    /** Set once another screen covers the hub: a goal saved, invested in or rejected there lists on return. */
    private var covered = false

    /**
     * Read from the host activity's intent extras, under a key taken from string resources. False
     * when there is no activity or extras, or when the key is absent.
     */
    private val isFlowFromBanking: Boolean
        get() = activity?.intent?.extras?.getBoolean(requireContext().getString(StringResources.flow_from_banking)) ?: false

    /**
     * Same lookup as isFlowFromBanking, with a different key.
     */
    private val isLinkingSuccessful: Boolean
        get() = activity?.intent?.extras?.getBoolean(requireContext().getString(StringResources.linking_successful)) ?: false

    @Composable
    override fun renderContent() {
        // Each callback forwards a screen action to one of this fragment's private methods. The
        // two flags are read from the intent each time this composes.
        SaveAndInvestScreen(
            viewModel = saveAndInvestViewModel,
            goalDetailViewModel = goalDetailViewModel,
            investViewModel = investViewModel,
            goalFilterViewModel = goalFilterViewModel,
            isFlowFromBanking = isFlowFromBanking,
            isLinkingSuccessful = isLinkingSuccessful,
            onEditGoalPressed = {
                navigateToGoalEdit(it)
            },
            onFundGoalPressed = {
                navigateToFundsStep()
            },
            onFinishPressed = {
                navigateToSummaryStep()
            },
            onAnalyticsRequired = {
                trackAnalyticsEvent(it)
            },
            onShowRejectionReasons = {
                showRejectionReasons(it)
            },
            onViewGoal = {
                navigateToGoalDetail(it)
            }
        )

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Funds are initialised on every view creation, before the base class builds the view.
        gtsFundsViewModel.initialiseGtsFunds(requireContext())
        (activity as AppCompatActivity).supportActionBar?.title = getString(StringResources.save_and_invest_title)
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    private fun navigateToGoalDetail(goalId: Long) {
        val directions = SaveAndInvestComposeFragmentDirections.toGoalDetail(goalId)
        findNavController().navigate(directions)
    }

    private fun navigateToFundsStep() {
        trackAnalyticsEvent(Analytics.SaveAndInvest.fundsInteraction())
        val directions = SaveAndInvestComposeFragmentDirections.toInvestNavigation()
        findNavController().navigate(directions)
    }

    private fun navigateToSummaryStep() {
        trackAnalyticsEvent(Analytics.SaveAndInvest.summaryInteraction())
        val directions = SaveAndInvestComposeFragmentDirections.toGoalNavigation()
        findNavController().navigate(directions)
    }

    private fun navigateToGoalEdit(goalId: Long) {
        // This does not navigate by itself. The fetched goal reaches the goalState observer in
        // observeSavedGoal, which carries the flow on.
        goalDetailViewModel.fetchGoalById(goalId)
    }

    /**
     * As the older save-and-invest screen does: the saved goal, then the currency's criteria, make
     * the investment that the saved-goal screen reads from its activity's "Investment" extra (the
     * saved goal's graph stands in this activity's).
     */
    private fun observeSavedGoal() {
        goalDetailViewModel.goalState.observe(viewLifecycleOwner) { goalState ->
            savedGoal = goalState
            // The criteria this requests arrive through criteriaLiveData, where the navigation
            // happens.
            investViewModel.loadCurrencyDetails(requireContext())
        }
        investViewModel.criteriaLiveData.observe(viewLifecycleOwner) { criteria ->
            val goal = savedGoal ?: return@observe
            // If buildInvestmentDataModel returns null, the goal stays held and a later criteria
            // emission tries again.
            buildInvestmentDataModel(goal, criteria, investViewModel)?.let { investment ->
                savedGoal = null
                requireActivity().intent.putExtra("Investment", investment)
                val directions = SaveAndInvestComposeFragmentDirections.toSavedGoal(goal.id)
                // The investment is passed both in the navigation arguments and in the activity's
                // intent.
                findNavController().navigate(directions.actionId, directions.arguments.apply { putParcelable("Investment", investment) })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers use viewLifecycleOwner, so they are registered once per created view and
        // are removed when that view is destroyed.
        observeSavedGoal()
    }

    private fun trackAnalyticsEvent(details: LinkInteractionDetails) {
        analyticsViewModel.trackLink(details)
    }

    private fun showRejectionReasons(rejectionReasons: List<String>) {
        // This only stores the reasons on the goal-detail view model. It does not navigate.
        goalDetailViewModel.rejectionReasons = rejectionReasons
    }

    override fun onStart() {
        super.onStart()
        // Skipped on the first start, because covered is still false. For example, after leaving
        // to fund a goal and coming back, the goals list is fetched again.
        if (covered) saveAndInvestViewModel.fetchClientGoalsByBpId()
    }

    override fun onStop() {
        super.onStop()
        // Set on every stop, including when the app goes to the background, not only when another
        // screen is opened.
        covered = true
    }

    override fun onResume() {
        super.onResume()
        // A screen view is tracked on every resume, so it also fires when returning from another
        // screen.
        analyticsViewModel.trackScreenView(screenName = "save & invest")
    }

}
