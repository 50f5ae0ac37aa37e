/*
 * Shows the AML review screen, where the user checks their stored details and then confirms them,
 * updates them or skips the review. The fragment reads its loading and error flags and the info
 * sections from a view model shared with the host activity, then composes one of three views: a
 * progress view, an error view with retry and close, or the review view built from the sections.
 * onViewCreated starts the load and observes the screen LiveData, which moves the user on to the
 * confirm screen. Each button handler records an analytics event before it acts, and the skip flow
 * can show a dialog first, depending on the status navigation argument.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.Navigation
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.AppColours.colourLowerA
import com.evletix.mobile.android.components.compose.AppColours.colourLowerN
import com.evletix.mobile.android.components.compose.primaryTextColour
import com.evletix.mobile.android.components.compose.outlinedButton
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.info.InfoBlockWidget
import com.evletix.mobile.android.dashboard.R
import com.evletix.mobile.android.dashboard.aml.model.ContactInfo
import com.evletix.mobile.android.dashboard.aml.model.EmploymentInfo
import com.evletix.mobile.android.dashboard.aml.model.PersonalInfo
import com.evletix.mobile.android.dashboard.aml.model.PipInfo
import com.evletix.mobile.android.dashboard.aml.model.ResidentialInfo
import com.evletix.mobile.android.dashboard.aml.model.SourceOfFundsInfo
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmInformationFragment : AMLAbstractFragment() {
    /**
     * Because the view model is scoped to the activity, its loaded state and sections are shared
     * with other fragments hosted by that activity, and it outlives this fragment's view.
     */
    private val viewModel: AMLReviewInfoViewModel by activityViewModels()

    @Composable
    override fun renderContent() {

        // These state values are read during composition, so any change to them recomposes
        // renderContent and can switch the branch chosen below.
        val isLoading = viewModel.getIsLoadingState().value
        val isError = viewModel.getIsErrorState().value
        //Demographics
        val personalInfo = viewModel.amlReviewInfoModel.personalInfoSection.value
        val contactInfo = viewModel.amlReviewInfoModel.contactInfoSection.value
        val employmentInfo = viewModel.amlReviewInfoModel.employmentDetailsInfoSection.value
        val residentialDetails = viewModel.amlReviewInfoModel.residentialInfoSection.value
        val sourceOfFunds = viewModel.amlReviewInfoModel.sourceOfFundsInfoSection.value
        val pipInfo = viewModel.amlReviewInfoModel.pipInfoSection.value
        // The order matters: loading wins over error. When both flags are true, only the progress
        // view is shown.
        when {
            isLoading -> ProgressView(
                modifier = Modifier.fillMaxSize()
            )

            isError -> {
                ErrorView(
                    iconContentDescription = getString(R.string.confirm_info_error_view_icon_description),
                    message = getString(R.string.confirm_info_error_view_message),
                    modifier = Modifier,
                    primaryButtonText = getString(R.string.confirm_info_primary_button_text),
                    primaryButtonClick = { onRetryClick(this) },
                    secondaryButtonText = getString(R.string.confirm_info_secondary_button_text),
                    secondaryButtonClick = { onCloseClick(this) }
                )
            }

            else -> {
                // The navigation arguments are read here each time this branch composes. The
                // status string then decides which skip behaviour the view offers.
                val confirmationFragmentArgs: ConfirmInformationFragmentArgs by navArgs()
                val statusString = confirmationFragmentArgs.status
                ConfirmInformationView(
                    statusString,
                    personalInfo,
                    contactInfo,
                    sourceOfFunds,
                    employmentInfo,
                    residentialDetails,
                    pipInfo
                )
            }
        }
    }


    /**
     * This only logs the tap and asks the view model to confirm. The only navigation to the
     * confirm screen in this class happens in the observer registered in onViewCreated.
     */
    private fun onConfirmClick(fragment: ConfirmInformationFragment) {
        viewModel.trackLinkClick(
            linkLabel = "button click",
            intent = AnalyticEvent.InteractionEvent.LinkIntent.CONFIRMATIONAL,
            linkText = "confirm",
            nextPageLabel = "confirm information"
        )
        viewModel.confirmAMLDetails()
    }

    private fun onUpdateClick(fragment: ConfirmInformationFragment) {
        viewModel.trackLinkClick(
            linkLabel = "button click",
            intent = AnalyticEvent.InteractionEvent.LinkIntent.CONFIRMATIONAL,
            linkText = "update",
            nextPageLabel = "confirm information"
        )
        // If the fragment's view is null (for example, after it has been destroyed), no navigation
        // happens, but the analytics event above has already been sent.
        fragment.view?.let {
            Navigation.findNavController(it).navigate(R.id.navigateToUpdateInformation)
        }
    }

    /**
     * A status of "DISCRETIONARY" only opens the confirmation dialog, and skipping then waits for
     * the user to confirm. Any other status that reaches here skips at once, because MANDATORY
     * users never see the skip button.
     */
    private fun onSkipClicked(status: String, fragment: ConfirmInformationFragment, skipDialogShown: MutableState<Boolean>) {
        if (status == "DISCRETIONARY") {
            setSkipDialogShown(skipDialogShown, true)
        } else fragment.onSkipForNow()
    }

    private fun dismissSkipDialog(skipDialogShown: MutableState<Boolean>) {
        setSkipDialogShown(skipDialogShown, false)
    }

    private fun onSkipDialogConfirmed(fragment: ConfirmInformationFragment) {
        fragment.onSkipForNow()
    }

    /**
     * Reading the state value during composition subscribes the caller, so a later write through
     * setSkipDialogShown recomposes it and shows or hides the dialog.
     */
    private fun isSkipDialogShown(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    private fun setSkipDialogShown(state: MutableState<Boolean>, skipDialogShown: Boolean) {
        state.value = skipDialogShown
    }

    private fun onRetryClick(fragment: ConfirmInformationFragment) {
        viewModel.loadReviewInfo()
    }

    private fun onCloseClick(fragment: ConfirmInformationFragment) {
        // Finishing the activity ends the whole review flow rather than popping back one screen.
        fragment.activity?.finish()
    }

    /**
     * The analytics event and the defer request are both issued before the activity finishes. Any
     * work after the defer call must not depend on this fragment's view.
     */
    private fun onSkipForNow() {
        viewModel.trackLinkClick(
            linkLabel = "button click",
            intent = AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL,
            linkText = "skip for now",
            nextPageLabel = "confirm information"
        )
        viewModel.deferAMLReviewClick()
        activity?.finish()
    }

    private fun navigateAfterReview(view: View, isAlreadyDeferred: Boolean) {
        val navController = Navigation.findNavController(view)
        // The deferred flag from the view model is passed as the navigation argument of the
        // confirm screen.
        navController.navigate(
            ConfirmFragmentDirections
                .navigateToConfirmFragment(isAlreadyDeferred)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This load runs each time the view is created, including when the fragment returns from
        // the back stack, so the sections are fetched again.
        viewModel.loadReviewInfo()
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // LiveData delivers its latest value to a newly registered observer, so a value set
        // earlier still triggers navigation.
        viewModel.getScreenLiveData().observe(viewLifecycleOwner) { deferredAMLReview ->
            navigateAfterReview(view, deferredAMLReview)
        }
    }

    private fun onConfirmCheckboxChanged(fragment: ConfirmInformationFragment, showReviewCheckbox: MutableState<Boolean>, isChecked: Boolean) {
        fragment.viewModel.trackLinkClick(
            linkLabel = "field click",
            intent = AnalyticEvent.InteractionEvent.LinkIntent.CONFIRMATIONAL,
            linkText = "confirm details click box",
            nextPageLabel = "confirm information"
        )
        // Writing the state recomposes ConfirmInformationView, which enables or disables the
        // confirm button.
        showReviewCheckbox.value = isChecked
    }

    @Composable
    fun ConfirmInformationView(
        amlStatus: String,
        personalInfo: PersonalInfo,
        contactInfo: ContactInfo,
        sourceOfFundsInfo: SourceOfFundsInfo,
        employmentDetailsInfo: EmploymentInfo,
        residentialInfo: ResidentialInfo,
        pipInfo: PipInfo,
        modifier: Modifier = Modifier
    ) {
        val context = LocalContext.current
        // remember keeps these flags across recompositions but not when the view leaves
        // composition. For example, if loading turns true and then false again, the checkbox
        // returns to unchecked and the dialog to hidden.
        val showReviewCheckbox = remember { mutableStateOf(false) }
        val skipDialogShown = remember { mutableStateOf(false) }
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val infoMessage = stringResource(R.string.info_block_message)
            // The factory builds the widget once. The update block runs again when infoMessage
            // changes, and the widget is redrawn with the new text.
            AndroidView({ createInfoBlock(it) },
                modifier = Modifier.fillMaxWidth(),
                update = { bindInfoMessage(infoMessage, it) })
            // Only the sections and buttons scroll. The info block above stays fixed at the top.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
                    .padding(horizontal = Spacing.spacingS)
                    .padding(top = Spacing.spacingL, bottom = Spacing.spacingXxl),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The personal section is drawn only when toSections returns a non-null list.
                // Otherwise it is left out entirely, with no header.
                personalInfo.toSections(context)
                    ?.let { personalDetailsList ->
                        AMLReviewSectionsView(
                            getString(
                                R.string
                                    .personal_details_main_section_heading
                            ),
                            personalDetailsList
                        )
                    }

                // A null item list counts as the email being missing. That both flags the contact
                // header and blocks confirming below.
                val emailMandatoryCheck = contactInfo.toSectionItems(context) == null

                AMLReviewSectionsView(
                    getString(
                        R.string
                            .contact_email_main_section_heading
                    ),
                    contactInfo.toSectionItems(context),
                    isSectionHeaderItemEmpty = emailMandatoryCheck
                )

                // The residential and PIP sections never set the empty-header flag and never block
                // confirming.
                AMLReviewSectionsView(
                    getString(
                        R.string
                            .residential_address_main_section_heading
                    ),
                    residentialInfo.toSections(context)
                )

                // This flag drives the confirm gating. The header flag below calls
                // hasMissingMandatoryInfo again rather than reusing it.
                val employmentMandatoryCheck = employmentDetailsInfo.hasMissingMandatoryInfo()

                AMLReviewSectionsView(
                    getString(
                        R.string.employment_details_main_section_heading
                    ),
                    employmentDetailsInfo.toSections(context),
                    isSectionHeaderItemEmpty = employmentDetailsInfo.hasMissingMandatoryInfo()
                )

                val sourceOfFundsMandatoryCheck = sourceOfFundsInfo.hasMissingMandatoryInfo()

                // The source-of-funds header is flagged when mandatory details are missing, and
                // the same flag hides the confirm controls.
                AMLReviewSectionsView(
                    getString(
                        R.string.source_of_funds_section_heading
                    ),
                    sourceOfFundsInfo.toSections(context),
                    isSectionHeaderItemEmpty = sourceOfFundsMandatoryCheck
                )

                AMLReviewSectionsView(
                    getString(
                        R.string.prominent_information_person_main_section_heading
                    ),
                    pipInfo.toSections(context)
                )

                // Confirming is only offered when no section is missing mandatory information.
                if (!emailMandatoryCheck && !employmentMandatoryCheck && !sourceOfFundsMandatoryCheck) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colourLowerN),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each tick or untick sends a field-click analytics event before the state
                        // changes.
                        Checkbox(
                            checked = showReviewCheckbox.value,
                            onCheckedChange = { isChecked -> onConfirmCheckboxChanged(this@ConfirmInformationFragment, showReviewCheckbox, isChecked) },
                            colors = CheckboxDefaults.colors(checkedColor = colourLowerA)
                        )
                        Text(stringResource(R.string.aml_review_checkbox_label), color = primaryTextColour)
                    }
                    Spacer(modifier = Modifier.height(Spacing.spacingS))

                    // Confirm is disabled until the checkbox is ticked. The check is re-read
                    // whenever showReviewCheckbox changes.
                    primaryButton(
                        stringResource(R.string.confirm_information_confirm_button_label),
                        {
                            onConfirmClick(this@ConfirmInformationFragment)
                        },
                        Modifier.fillMaxWidth(),
                        enabled = showReviewCheckbox.value
                    )
                }

                Spacer(modifier = Modifier.height(Spacing.spacingS))

                // Update is always shown, whatever the status and the missing-data flags, so the
                // user can always fix missing sections.
                outlinedButton(
                    text = stringResource(R.string.aml_review_update_button_label),
                    onClick = {
                        onUpdateClick(this@ConfirmInformationFragment)
                    },
                    colour = ButtonColour.Secondary,
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(Spacing.spacingS))
                // Skip button is hidden for users under MANDATORY status.
                if (amlStatus != "MANDATORY") {
                    // For a "DISCRETIONARY" status, this opens the dialog. For other statuses that
                    // are not MANDATORY, it defers and closes at once.
                    outlinedButton(
                        text = stringResource(R.string.aml_review_skip_for_now_button_label),
                        onClick = {
                            onSkipClicked(amlStatus, this@ConfirmInformationFragment, skipDialogShown)
                        },
                        colour = ButtonColour.Secondary,
                        modifier = Modifier.fillMaxWidth()
                    )

                    Spacer(modifier = Modifier.height(Spacing.spacingS))
                }
            }
            // The dialog sits in the outer column, outside the scrolling content. Dismissing it
            // only clears the flag, while confirming defers the review and finishes the activity.
            if (isSkipDialogShown(skipDialogShown)) {
                AMLReviewConfirmationDialog({ dismissSkipDialog(skipDialogShown) }, onConfirm = { onSkipDialogConfirmed(this@ConfirmInformationFragment) })
            }
        }
    }


    /**
     * The widget is built once, with the context supplied by AndroidView.
     */
    private fun createInfoBlock(context: Context) = InfoBlockWidget(context)

    private fun bindInfoMessage(message: String, infoBlockWidget: InfoBlockWidget) {
        infoBlockWidget.setMessage(message)
        // The view is invalidated after the new message is set so that it redraws.
        infoBlockWidget.invalidate()
    }

    override fun onResume() {
        super.onResume()
        // This is recorded on every resume, so returning from the background or from another
        // screen logs a new page view.
        viewModel.trackScreenView("confirm information", AnalyticEvent.ScreenViewEvent.ViewType.PAGE)
    }
}
