/*
 * Shows the rejection reasons passed in the navigation arguments and lets the user confirm them
 * with a Done item that marks the goal as rejected. Goal, broker and client data come from
 * activity-scoped view models, so this screen reads state that is already loaded rather than
 * loading it. When broker and client data are present, the reasons are reported once through a
 * fragment-scoped view model, and a saved flag stops a repeat after recreation. The outcome of the
 * goal update arrives through observed results. Success and the back button leave the same way,
 * either opening save-and-invest or finishing the activity with RESULT_OK, chosen by a feature
 * toggle.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.MenuResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.compliancecheck.viewmodel.ClientDetailsViewModel
import com.evletix.mobile.android.robo.databinding.ComplianceRejectionBinding
import com.evletix.mobile.android.robo.goal.model.GoalStatus
import com.evletix.mobile.android.robo.goaldetail.viewmodel.GoalDetailViewModel
import com.evletix.mobile.android.robo.goalsetterprocess.viewmodel.RejectionReasonsViewModel
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobile.android.robo.roboentryinbanking.feature.RoboFeatures
import com.evletix.mobile.android.robo.stp.view.showError
import com.evletix.mobile.android.robo.util.openSaveAndInvest
import com.evletix.mobileframework.android.StringResources as FrameworkStringResources
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.UpdateGoalResponse
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.FindBrokerResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GSFailedSubmitFragment : Hilt_GSFailedSubmitFragment() {

    /**
     * Scoped to the host activity, so broker data and update results are shared with any other
     * fragment of the same activity that uses this view model.
     */
    private val createInvestmentViewModel: GSCreateInvestmentViewModel by activityViewModels()
    private val goalDetailViewModel: GoalDetailViewModel by activityViewModels()

    /**
     * Scoped to this fragment, unlike the other view models.
     */
    private val rejectionReasonsViewModel: RejectionReasonsViewModel by viewModels()

    private lateinit var binding: ComplianceRejectionBinding

    private lateinit var hostActivity: AppCompatActivity

    /**
     * Restored in onCreateView and written in onSaveInstanceState, so each fragment instance sends
     * at most one rejection report.
     */
    private var rejectionReportSent = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_REJECTION_REPORT_SENT, rejectionReportSent)
    }

    private fun setupMenu() {
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuResources.next, menu)
                // The menu comes from the "next" resource, but its item is relabelled with the
                // framework's Done text.
                menu.findItem(IdResources.action_next).title = getString(FrameworkStringResources.done)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    IdResources.action_next -> {
                        // If no goal is loaded, the tap is still consumed but nothing happens and
                        // no progress is shown.
                        goalDetailViewModel.goalState.value?.let { goal ->
                            showProgress()
                            createInvestmentViewModel.updateGoal(
                                recordId = goal.id,
                                goalStatus = GoalStatus.STANLIB_REJECTED.status
                            )
                        }

                        true
                    }
                    else -> false
                }
            }
        })
    }

    private fun observeViewModels() {
        // Both observers are tied to the view lifecycle, so they are removed with the view and
        // added again when it is recreated.
        createInvestmentViewModel.getUpdateGoalResult().observe(viewLifecycleOwner, ::onSubmitSuccess)
        createInvestmentViewModel.getUpdateGoalError().observe(viewLifecycleOwner, ::onSubmitError)
    }

    private fun onSubmitSuccess(response: UpdateGoalResponse) {
        if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
            openSaveAndInvest()
        } else {
            // Progress is not hidden here because the activity is finishing.
            hostActivity.setResult(Activity.RESULT_OK)
            hostActivity.finish()
        }
    }

    /**
     * clientEvent is read once in onCreateView and never observed, so an event that arrives later
     * does not trigger a report for the current view.
     */
    private val clientDetailsViewModel: ClientDetailsViewModel by activityViewModels()

    private fun onSubmitError(exception: Exception) {
        hideProgress()
        // A failure with a null message only hides the progress indicator.
        exception.message?.let { showError(it) }
    }

    private fun showProgress() {
        binding.progressIndicator.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressIndicator.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ComplianceRejectionBinding.inflate(inflater)
        // The OR keeps a true value when the view is recreated without saved state, for example
        // while the fragment is on the back stack. The field stays true, so no second report is
        // sent.
        rejectionReportSent = rejectionReportSent ||
            savedInstanceState?.getBoolean(KEY_REJECTION_REPORT_SENT) == true

        // Set up Action Bar
        hostActivity = activity as AppCompatActivity
        hostActivity.supportActionBar?.title = getString(StringResources.stanlib_rejection_title)
        hostActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        hostActivity.supportActionBar?.setDisplayShowHomeEnabled(true)

        // Handle Back Navigation
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                // The callback is enabled and always consumes the press, so back never pops this
                // screen. It mirrors onSubmitSuccess but does not update the goal.
                override fun handleOnBackPressed() {
                    if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
                        openSaveAndInvest()
                    } else {
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                }
            })

        // Without arguments or rejection reasons, the list gets no adapter and no report is sent.
        arguments?.let { FailedSubmitFragmentArgs.fromBundle(it).rejectionReasons }?.let { rejectionReasons ->
            val errors = rejectionReasons.asList()
            val rejectionReasonsAdapter = ErrorsAdapter(errors)

            // The rejection report is sent only when the broker and client event are already
            // loaded, and at most once, even when the view is recreated. The goal description may
            // be null.
            (createInvestmentViewModel.getBrokerData().value as FindBrokerResponse?)?.takeIf { !rejectionReportSent }?.let { broker ->
                clientDetailsViewModel.clientEvent.value?.let { event ->
                    val description = goalDetailViewModel.goalState.value?.goalData?.goalDescription
                    // The full name is the first and last name joined by a space, and the reasons
                    // are passed as a new ArrayList.
                    rejectionReasonsViewModel.sendRejectionReason(
                        broker.brokerName,
                        event.contactDetails.emailAddress,
                        event.idNumber,
                        "${event.firstName} ${event.lastName}",
                        description,
                        ArrayList(errors),
                    )
                    // Set only after sending. If the client event is missing, the flag stays
                    // false, so a later view creation can still send the report.
                    rejectionReportSent = true
                }
            }

            binding.rejectionReasonsList.adapter = rejectionReasonsAdapter
        }

        // The menu and observers are set up after the binding is inflated, because their callbacks
        // use binding.progressIndicator.
        setupMenu()

        observeViewModels()

        return binding.root
    }

    private companion object {
        /**
         * Bundle key for the report-sent flag.
         */
        const val KEY_REJECTION_REPORT_SENT = "rejection_report_sent"
    }

}
