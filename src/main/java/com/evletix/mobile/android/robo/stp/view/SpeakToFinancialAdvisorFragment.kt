/*
 * Shows a contact-request screen that sends the client's details to a financial advisor as soon as
 * its view exists. onViewCreated registers observers on ContactFinancialAdvisorViewModel, then
 * asks it for client details. When those arrive, sendRequest combines them with the profile, the
 * email and the navigation argument, and submits the request. A result hides the progress bar.
 * Either failure shows the error container, whose try-again button restarts the same load. All
 * observers are bound to viewLifecycleOwner.
 */
package com.evletix.mobile.android.robo.stp.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.databinding.SpeakToFinancialAdvisorBinding
import com.evletix.mobile.android.robo.roboentryinbanking.feature.RoboFeatures
import com.evletix.mobile.android.robo.service.DigitalId as DigitalId2
import com.evletix.mobile.android.robo.stp.viewmodel.ContactFinancialAdvisorViewModel
import com.evletix.mobile.android.robo.util.SaveAndInvestNavigator
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.model.wealth.wi.goalsaver.Client
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpeakToFinancialAdvisorFragment : Hilt_SpeakToFinancialAdvisorFragment(),
    ClickableTextBaseFragment.OnTextClickListener {

    private val viewModel: ContactFinancialAdvisorViewModel by viewModels()
    /**
     * Assigned in onCreateView, so every method that reads it must run only after the view is
     * created.
     */
    lateinit var binding: SpeakToFinancialAdvisorBinding

    private fun loadContact() {
        viewModel.getClientDetails()
    }

    private fun observeViewModel() {
        viewModel.run {
            // The profile and email are read once, when the observers are set up, so a try-again
            // reuses these same values.
            val client = getClientProfile()
            val email = getEmailAddress()

            // Only the progress bar is hidden on success; the error container is left as it was.
            nonSbgSpeakResult.observe(viewLifecycleOwner) {
                hideProgress()
            }
            // Each client-details emission triggers a new request, so each reload sends again.
            clientDetails.observe(viewLifecycleOwner) {
                sendRequest(email, client, it)
            }
            speakError.observe(viewLifecycleOwner) {
                onClientFailure(it)
            }
            clientDetailsError.observe(viewLifecycleOwner) {
                onCallFailure(it)
            }

            // Retry shows the progress bar and reloads, which re-enters the clientDetails observer
            // above.
            binding.errorView.tvTryAgain.setOnClickListener { view ->
                onSpeakClicked(view)
            }
        }
    }

    private fun hideProgress() {
        binding.progressBar.root.visibility = View.GONE
    }

    /**
     * client supplies the preferred name, client2 supplies the cell number and the fallback name.
     * Nothing is sent when the fragment has no arguments.
     */
    private fun sendRequest(email: String?, client: DigitalId2, client2: Client) {
        arguments?.let {
            // The goal-saver state id comes from the navigation arguments and is passed to the
            // view model as savedMoneyGoal.
            val savedMoneyGoal = SpeakToFinancialAdvisorFragmentArgs.fromBundle(
                it
            ).goalSaverState.id

            val cellNumber = client2.contactDetails.cellNumber
            var firstName = client.preferredName
            // Fall back to the client's full name when no preferred name is set
            if (firstName.isNullOrEmpty()) {
                // For example, first name "Ann" and last name "Lee" give "Ann Lee".
                firstName = "${client2.firstName} ${client2.lastName}"
            }

            viewModel.speakToFinancialAdvisor(
                cellNumber,
                email,
                firstName,
                savedMoneyGoal
            )
        }
    }

    private fun onClientFailure(e: Exception) {
        showContent()
    }

    /**
     * Both failure paths ignore the exception and only swap the progress bar for the error
     * container.
     */
    private fun onCallFailure(e: Exception) {
        showContent()
    }

    private fun onSpeakClicked(view: View) {
        showProgress()
        loadContact()
    }

    /**
     * showProgress and showContent are mirror images, so only one of the progress bar and the
     * error container is visible at a time.
     */
    private fun showProgress() {
        binding.progressBar.root.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.GONE
    }

    private fun showContent() {
        binding.errorContainer.visibility = View.VISIBLE
        binding.progressBar.root.visibility = View.GONE
    }

    /**
     * Reached through the "view my goals" text. With the enhancements flag on it opens
     * save-and-invest; otherwise it ends the host activity with RESULT_OK.
     */
    override fun onTextClick(view: View) {
        if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
            SaveAndInvestNavigator.navigateToSaveAndInvest(this@SpeakToFinancialAdvisorFragment)
        } else {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    override fun getTitle(): String {
        return getString(StringResources.your_investment_plan_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SpeakToFinancialAdvisorBinding.inflate(inflater, container, false)
        // The same string is passed as the text and as its clickable part, and this fragment is
        // the listener, so taps reach onTextClick.
        setTextWithClickListener(
            binding.tvViewMyGoals,
            getString(StringResources.view_my_goals),
            getString(StringResources.view_my_goals),
            this
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the first load, so the load's outcome reaches them.
        observeViewModel()
        loadContact()
    }
}
