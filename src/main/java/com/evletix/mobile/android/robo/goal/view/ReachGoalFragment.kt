/*
 * Shows the goal choices in a recycler list, opens the set-goal screen for a tapped goal and
 * records analytics for taps and back navigation. onCreateView inflates the binding, sets the
 * action bar title, loads goals through goalViewModel and hands them to an adapter that reports
 * taps back to this fragment. Both onGoalClick and onInsightClick are driven by that adapter. The
 * binding is lateinit and only assigned in onCreateView, so it must not be read before the view
 * exists.
 */
package com.evletix.mobile.android.robo.goal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.analytics.Analytics.AnalyticsEvents
import com.evletix.mobile.android.robo.databinding.ReachGoalBinding
import com.evletix.mobile.android.robo.goal.adapter.ReachGoalRecyclerAdapter
import com.evletix.mobile.android.robo.goal.model.GoalType
import com.evletix.mobile.android.robo.goal.model.SectionOrRow
import com.evletix.mobile.android.robo.goal.viewmodel.GoalViewModel
import com.evletix.mobile.android.robo.insights.view.InsightsViewBinder
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobile.android.robo.roboentryinbanking.feature.RoboFeatures
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.wealth.common.analytics.model.LinkInteractionDetails
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReachGoalFragment : Hilt_ReachGoalFragment(), ReachGoalRecyclerAdapter.GoalClickListener {

    private lateinit var binding: ReachGoalBinding
    private val analyticsViewModel: AnalyticsViewModel by viewModels()
    private val goalViewModel: GoalViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReachGoalBinding.inflate(inflater, container, false)

        (activity as AppCompatActivity).supportActionBar?.title =
            getString(StringResources.reach_a_goal_title)

        // With no context attached, goals and the adapter both stay null, so the recycler gets a
        // null adapter and shows nothing.
        val goals = context?.let { goalViewModel.loadGoals(context = it) }
        val goalAdapter = goals?.let {
            ReachGoalRecyclerAdapter(
                data = it,
                context = requireContext(),
                onGoalClickListener = this
            )
        }

        binding.reachGoalRecycler.adapter = goalAdapter
        // Back handling and back-click tracking are set up only when this toggle is on; otherwise
        // the default back behaviour runs untracked.
        if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
            setupMenuProvider()
            // The callback is tied to the view lifecycle, so it is removed with the view. Because
            // it takes over the back press, it must call navigateUp itself or back would do
            // nothing.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
                analyticsViewModel.trackLink(AnalyticsEvents.backClicked())
                findNavController().navigateUp()
            }
        }
        return binding.root
    }

    private fun setupMenuProvider() {
        addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater
                ) {
                    // no-op
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    if (menuItem.itemId == android.R.id.home) {
                        analyticsViewModel.trackLink(AnalyticsEvents.backClicked())
                    }
                    // Returning false leaves the home item unconsumed, so other handlers still
                    // perform the up navigation; this handler only records the event.
                    return false
                }
            }
        )
    }

    /**
     * Navigation happens before tracking. Every tap records goalSelected, and only these three
     * exact titles add a per-goal link event; any other title gets just the generic one.
     */
    override fun onGoalClick(sectionOrRow: SectionOrRow) {
        navigateToSetGoal(sectionOrRow.goalType)
        analyticsViewModel.trackECommerce(AnalyticsEvents.goalSelected(), "goals")

        when (sectionOrRow.goalTitle) {
            "Go on a holiday" -> trackGoalClick(AnalyticsEvents.holidayGoalClicked())
            "Renovate my home" -> trackGoalClick(AnalyticsEvents.renovateHomeGoalClicked())
            "Create your own goal" -> trackGoalClick(AnalyticsEvents.createOwnGoalClicked())
        }
    }

    override fun onInsightClick(anchor: View, key: String) {
        // Skipped while the fragment is detached. goalViewModel is passed as the view model that
        // serves the insight for the given key.
        context?.let {
            InsightsViewBinder()
                .showInsight(
                    anchor,
                    owner = this,
                    context = it,
                    insightsViewModel = goalViewModel,
                    key1 = key
                )
        }
    }

    private fun navigateToSetGoal(goalType: GoalType) {
        val action = ReachGoalFragmentDirections.toSetGoal(goalType)
        findNavController().navigate(action)
    }

    private fun trackGoalClick(eventAction: LinkInteractionDetails) {
        analyticsViewModel.trackLink(eventAction)
    }

    companion object
}
