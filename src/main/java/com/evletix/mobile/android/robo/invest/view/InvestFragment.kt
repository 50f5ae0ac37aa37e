/*
 * Shows the invest entry screen, where the user picks monthly contributions or a lump sum, each a
 * text view with part of its string in bold. onCreateView inflates the binding, wires each
 * option's click to a method that logs an analytics link and then navigates, and styles both
 * texts. Only when the SAVE_AND_INVEST_ENHANCEMENTS toggle is on does it also add up-button and
 * back-press tracking. onResume logs the screen view and related events each time the fragment
 * comes back to the foreground.
 */
package com.evletix.mobile.android.robo.invest.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.IntegerResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.analytics.Analytics
import com.evletix.mobile.android.robo.databinding.FragmentInvestBinding
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobile.android.robo.roboentryinbanking.feature.RoboFeatures
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvestFragment : Hilt_InvestFragment() {
    /**
     * Assigned in onCreateView; the click handlers and bind methods read it, so none of them may
     * run before inflation.
     */
    private lateinit var binding: FragmentInvestBinding
    /**
     * Scoped to this fragment by viewModels(), so every tracking call here goes through the same
     * instance.
     */
    private val viewModel: AnalyticsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInvestBinding.inflate(inflater, container, false)

        // Each handler logs its event before calling navigate, so the click is recorded even if
        // navigation then fails.
        binding.tvMonthlyContributions.setOnClickListener { navigateToMonthlyInvestment() }
        binding.tvLumpSum.setOnClickListener { navigateToLumpSumInvestment() }

        // The bold ranges come from integer resources, so they can be changed in resources next to
        // the strings they apply to.
        bindMonthlyText()
        bindLumpSumText()

        // With the toggle off, neither the menu provider nor the back callback is added, so up and
        // back keep their default handling and are not tracked here.
        if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
            setupMenuProvider()

            // Tied to viewLifecycleOwner, so it is removed with the view. While enabled it
            // consumes the back press, so it has to navigate up itself, or finish the activity on
            // the start destination.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
                // Logs the same event the up button logs in setupMenuProvider, so both ways of
                // leaving are tracked alike.
                viewModel.trackLink(Analytics.AnalyticsEvent.investBackEvent())
                if (!findNavController().navigateUp()) requireActivity().finish()
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the monthly or lump sum screen, so these
        // three events are logged again each time the screen reappears.
        viewModel.trackScreenView("invest")
        viewModel.trackApplication(Analytics.AnalyticsEvent.investApplicationEvent())
        viewModel.trackECommerce(
            Analytics.AnalyticsEvent.investECommerceEvent(),
            "justInvest"
        )
    }

    /**
     * Adds no menu items and watches only the home (up) item; returning false leaves that item
     * unconsumed, so other handlers still perform the up navigation after it is logged.
     */
    private fun setupMenuProvider() {
        addMenuProvider(this, object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // No menu items are added; only the up action is tracked
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == android.R.id.home) {
                    viewModel.trackLink(Analytics.AnalyticsEvent.investBackEvent())
                }
                return false
            }
        })
    }

    private fun navigateToLumpSumInvestment() {
        viewModel.trackLink(Analytics.AnalyticsEvent.investLumpSumEvent())
        val direction = InvestNavDirections.toLumpSumInvestment()
        // The action id must be defined for the current destination in the nav graph, or
        // NavController.navigate throws.
        findNavController().navigate(direction)
    }

    private fun navigateToMonthlyInvestment() {
        viewModel.trackLink(Analytics.AnalyticsEvent.investMonthlyEvent())
        val direction = InvestNavDirections.toInvestMonthly()
        findNavController().navigate(direction)
    }

    /**
     * Bolds from the start resource up to but not including the end resource; for example, start 2
     * and end 6 bold string indices 2 to 5. Both values must lie within the string's length, with
     * start not above end, or setSpan throws.
     */
    private fun bindLumpSumText() {
        val lumpSumText = StringResources.invest_i_have_a_lump_sum
        val spannable = SpannableStringBuilder(getString(lumpSumText))
        val lumpSumSpan =
            StyleSpan(Typeface.BOLD)
        spannable.setSpan(
            lumpSumSpan,
            resources.getInteger(IntegerResources.invest_lump_sum_bold_text_start),
            resources.getInteger(IntegerResources.invest_lump_sum_bold_text_end),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvLumpSum.text = spannable
    }

    /**
     * Same bolding as bindLumpSumText, applied to the monthly string with its own range resources.
     */
    private fun bindMonthlyText() {
        val monthlyText = StringResources.invest_monthly_contributions
        val spannable = SpannableStringBuilder(getString(monthlyText))
        val lumpSumSpan =
            StyleSpan(Typeface.BOLD)
        spannable.setSpan(
            lumpSumSpan,
            resources.getInteger(IntegerResources.invest_monthly_bold_text_start),
            resources.getInteger(IntegerResources.invest_monthly_bold_text_end),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvMonthlyContributions.text = spannable
    }
}
