/*
 * Edits a saved goal by filling in the base fragment's hooks: where the investment comes from,
 * which fund products to load, and where each navigation step leads. refreshInvestment reads the
 * investment from the activity intent and picks GTS or goal fund products. For GTS funds it
 * observes the product list so the matching fund's names are written onto that same investment
 * object. reloadInvestment shows the progress view, saves the goal id from the arguments and asks
 * for the goal and offer screen. The start and back destinations depend on the
 * SAVE_AND_INVEST_ENHANCEMENTS feature toggle.
 */
package com.evletix.mobile.android.robo.savedgoal

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.invest.helper.RiskFundType
import com.evletix.mobile.android.robo.invest.model.FundNames
import com.evletix.mobile.android.robo.invest.model.RiskFund
import com.evletix.mobile.android.robo.roboentryinbanking.feature.RoboFeatures
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.OfferDataResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditSavedGoalFragment : Hilt_EditSavedGoalFragment() {

    /**
     * Observes the funds for the current product type and applies the selected fund
     */
    private fun observeFundData() {
        val fundData = investViewModel.getProductList(productType)
        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        fundData.observe(viewLifecycleOwner) { fundList: List<RiskFund> -> applyFundSelection(fundList) }
    }

    private fun applyFundSelection(fundList : List<RiskFund>) {
        productList = fundList
        // A null or negative index means no fund matched the investment's fund id. The takeIf
        // below then leaves fundNames untouched.
        fundIndex = investViewModel.findFundIndex(investment.fund.fundId, productList)
        fundIndex?.takeIf { it >= 0 }?.let { index ->
            val selectedFund: RiskFund = productList[index]
            // Replaces fundNames with a one-entry map, keyed by the selected fund id, holding its
            // short and full names. Any earlier entries are dropped.
            investment.fundNames = mapOf(selectedFund.fundId to FundNames(selectedFund.fundShortName, selectedFund.fundName))

        }
    }

    override fun refreshInvestment() {
        activity?.let { activity: FragmentActivity ->
            activity.intent?.let { intent: Intent ->
                investment = intent.getParcelableExtra("Investment")!!
                setGtsFund(investment.fund.fundId == RiskFundType.GTS_FUNDS.id)
                productType = if (isGtsFund) "GTSFundProducts" else "GoalFundProducts"
                // Only GTS funds load a product list here. For other funds productType is set but
                // nothing observes it.
                if(isGtsFund) {
                    observeFundData()
                }
                // postValue hands the investment to the main thread later, so observers get it
                // after this call returns.
                investViewModel.investmentDataLiveData.postValue(investment)
            }
        }
    }

    override fun reloadInvestment() {
        arguments?.let { args: Bundle ->
            fullScreenProgressView.visibility = View.VISIBLE
            bottomSheet.visibility = View.GONE

            //save goalId
            val goalId: Long = EditSavedGoalFragmentArgs.Companion.fromBundle(args).goalId
            saveGoalId(goalId)

            //retrieve goal
            goalDetailViewModel.fetchGoalById(goalId)
            reloadOfferScreen()
        }
    }

    override fun navigateToStart() {
        // With the toggle on, starting again opens the compliance flow; otherwise it opens the
        // straight-through process.
        if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
            findNavController().navigate(EditSavedGoalDirections.Companion.actionToComplianceFlow())
        } else {
            findNavController().navigate(EditSavedGoalDirections.Companion.actionToStraightThroughProcess())
        }
    }

    override fun navigateToConfirm(goalSaverState: GoalSaverState, offerDataResponse: OfferDataResponse) {
        findNavController().navigate(
            EditSavedGoalDirections.Companion.actionToNonSbgSpeakToFinancialAdvisor(
                goalSaverState,
                offerDataResponse
            )
        )
    }

    override fun navigateToSummary() {
        findNavController().navigate(EditSavedGoalDirections.Companion.actionToEditSelectOtherProduct())
    }

    override fun navigateToOffer() {
        // Passes the investment currently held, as last set by refreshInvestment.
        findNavController().navigate(EditSavedGoalDirections.Companion.actionToEditWhyRiskProfile(investment))
    }

    override fun navigateToSaveGoal(goalSaverState: GoalSaverState) {
        findNavController().navigate(
            EditSavedGoalDirections.Companion.actionToSpeakToFinancialAdvisorOther(goalSaverState)
        )
    }

    override fun setupBackPress() {
        // Back press returns to the Save and Invest screen or closes the activity
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
                        // Uses the same toggle as navigateToStart. Enhanced builds return to the
                        // Save and Invest compose screen, and others finish the activity.
                        findNavController().navigate(IdResources.saveAndInvestComposeFragment)
                    } else {
                        requireActivity().finish()
                    }
                }

            })
    }
}
