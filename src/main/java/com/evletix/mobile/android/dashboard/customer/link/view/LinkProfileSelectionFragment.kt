/*
 * Shows a Compose screen where a customer chooses how to link their profile: from home or work, at
 * a branch, or by confirming a selection. The view model owns the loading and selection state. It
 * also emits navigation targets, error destinations and activity intents as streams. renderContent
 * collects these streams and hands them to the nav controller, the link flow callbacks and an
 * activity result launcher. Results from launched activities come back through onActivityResult,
 * and each click handler logs analytics before it acts.
 */
package com.evletix.mobile.android.dashboard.customer.link.view

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag
import com.evletix.mobile.android.analytics.api.annotations.FlowName
import com.evletix.mobile.android.analytics.api.annotations.ScreenName
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.dashboard.R
import com.evletix.mobile.android.dashboard.customer.link.linkFlowOf
import com.evletix.mobile.android.dashboard.customer.link.LinkProfileCallbacks
import com.evletix.mobile.android.dashboard.customer.link.viewmodel.LinkProfileSelectionViewModel
import com.evletix.model.banking.accountorigination.newtobank.IdentificationStatus
import javax.inject.Inject
import kotlinx.coroutines.launch

@ScreenName(name = "Standalone Facial Recognition")
@FlowName(name = "Link and secure")
@AnalyticsTag(name = "platform")
class LinkProfileSelectionFragment : Hilt_LinkProfileSelectionFragment() {

    /**
     * Built lazily, so linkFlowOf(this) runs only on first use, when the screen asks whether the
     * profile is linked or a callback fires.
     */
    private val linkComponent: LinkProfileCallbacks by lazy { linkFlowOf(this) }
    private val navArgs: LinkProfileSelectionFragmentArgs by navArgs()

    @Inject
    lateinit var analyticService: AnalyticEventHandler

    @Inject
    lateinit var firebaseAnalyticsController: FirebaseTracker
    /**
     * Taken from a shared instance rather than injected, so it does not depend on Hilt injection
     * having run.
     */
    private val analytics: AnalyticsTracker = AnalyticsTrackerImpl.getInstance()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a launched activity reports the screen again.
        analytics.updateScreen(this)
    }

    @Composable
    override fun renderContent() {
        val viewModel = viewModel<LinkProfileSelectionViewModel>()

        // While loading is true, only the progress view is drawn and the selection state is not
        // collected.
        if (viewModel.loading.collectAsState().value) {
            ProgressView()
        } else {
            val sitV = viewModel.selection.collectAsState()

            LinkProfileSelectionScreen(
                showSaIdSelection = linkComponent.isLinked().not(),
                selection = sitV.value,
                onSelectionChange = viewModel::select,
                onHomeOrWorkClick = { onLinkFromHomeClicked() },
                onBranchClick = { onLinkFromBranchClicked(viewModel) },
                onOkayClick = { onOkayClicked(viewModel) }
            )
        }

        // Registered on every composition, whatever the loading state, so the launcher used as a
        // key below stays the same.
        val launcher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = { onActivityResult(it) }
        )

        // Keyed on the view model and launcher, so this block runs once and restarts only if
        // either changes. init is called before the collectors start. Each stream gets its own
        // child coroutine so that one stream cannot block the others.
        LaunchedEffect(viewModel, launcher) {
            viewModel.init(navArgs.isRetryStatus)
            launch {
                viewModel.navigation.collect { findNavController().navigate(it) }
            }
            launch {
                viewModel.errors.collect { linkComponent.navigateTo(it) }
            }
            launch {
                viewModel.intents.collect { launcher.launch(it) }
            }
        }
    }

    private fun onActivityResult(result: ActivityResult) {
        // Any other result code, including a cancelled activity, is ignored and the user stays on
        // this screen.
        when (result.resultCode) {
            // 1203: the launched identification activity finished successfully
            1203 -> {
                findNavController().navigate(
                    LinkCustomerProfileSelectionFragmentDirections.toLinkProfileStatus(IdentificationStatus.SUCCEEDED)
                )
            }
        }
    }

    private fun onOkayClicked(viewModel: LinkProfileSelectionViewModel) {
        val event = AnalyticEvent.InteractionEvent("OKAY Button Click")
        event.screenName = "Link and secure"
        analyticService.onInteractionEvent(event)
        // The view model is notified first, and only then is the link flow closed.
        viewModel.onOkayClicked()
        linkComponent.close()
    }

    private fun onLinkFromBranchClicked(viewModel: LinkProfileSelectionViewModel) {
        analytics.logAction("I'M IN A BRANCH", "click", "button click")
        firebaseAnalyticsController.setUserId("Link from branch selected")
        // The branch path only logs and delegates. Where to go next comes back through the view
        // model's navigation or intents stream.
        viewModel.branchIdentificationClicked()
    }

    private fun onLinkFromHomeClicked() {
        analytics.logAction("FROM HOME OR WORK", "click", "button click")
        firebaseAnalyticsController.setUserId("Link from home selected")
        // The home or work path navigates straight to ID capture without going through the view
        // model.
        findNavController().navigate(R.id.action_linkCustomerProfileSelectionFragment_to_linkProfileIdCaptureFragment)
    }
}
