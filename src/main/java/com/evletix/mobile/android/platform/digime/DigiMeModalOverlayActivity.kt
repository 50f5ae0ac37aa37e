/*
 * Shows the DigiMe modal as a Compose screen that asks whether the user has a South African ID and
 * logs analytics for each tap. The current answer lives in the view model, so the screen redraws
 * whenever the answer changes. All three action buttons end by calling finish(). Set Up first
 * starts the intent from the injected builder with forced selection. Okay first asks the view
 * model to refresh profiles.
 */
package com.evletix.mobile.android.platform.digime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.dashboard.api.DigiMeIntentBuilder
import javax.inject.Inject

class DigiMeModalOverlayActivity : Hilt_DigiMeModalOverlayActivity() {

    @Inject
    lateinit var digiMeIntentBuilder: DigiMeIntentBuilder

    @Inject
    lateinit var analyticService: AnalyticEventHandler

    /**
     * Every interaction event sent from this modal carries the screen name DigiMe, with the button
     * label as the link name.
     */
    private fun logInteraction(linkName: String) =
        analyticService.onInteractionEvent(
            AnalyticEvent.InteractionEvent(linkName = linkName).apply {
                screenName = "DigiMe"
            },
        )

    @Composable
    override fun renderContent() {
        val viewModel: DigiMeModalOverlayViewModel = viewModel()

        // collectAsState makes this composable recompose each time selectionFlow emits, and unwrap
        // reads the current answer.
        val digiMeOverlayState = viewModel.selectionFlow.collectAsState().unwrap()

        DigiMeModalScreen(
            selection = digiMeOverlayState,
            onSelectionChange = {
                when (it) {
                    SouthAfricanIdSelection.Yes -> logInteraction("Yes Button click")
                    SouthAfricanIdSelection.No -> logInteraction("No Button Click")
                    // None logs nothing, but it is still passed to setSelection below.
                    SouthAfricanIdSelection.None -> {}
                }
                viewModel.setSelection(it)
            },
            onSetupClicked = {
                logInteraction("Set Up DigiMe button click")
                startActivity(digiMeIntentBuilder.withForcedSelection().createIntent())
                finish()
            },
            onOkayClicked = {
                viewModel.onOkayClicked()
                finish()
            },
            onDoThisLaterClicked = {
                logInteraction("Do this later button click")
                finish()
            },
        )
    }

    /**
     * Reading value here, inside the composable, is what subscribes the recomposition to state
     * changes.
     */
    private fun State<SouthAfricanIdSelection>.unwrap(): SouthAfricanIdSelection {
        return this.value
    }
}
