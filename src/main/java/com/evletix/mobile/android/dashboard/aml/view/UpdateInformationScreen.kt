/*
 * Renders the review screen where a user checks the personal, contact, residential, employment,
 * source-of-funds and PIP details held by AMLReviewInfoViewModel. The top-level composable reads
 * the view model's loading and edit flags, then lays out one private section composable per area
 * in a scrolling column. Each section reads its slice of amlReviewInfoModel and sends edit taps
 * through navigateToEditAction with a navigation id. When editing is allowed, a local checkbox
 * must be ticked before the confirm button calls confirmAction; otherwise a done button calls
 * closeAction. Every tap records an analytics event through trackLinkClick before it acts.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.InteractionEvent.LinkIntent
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.AppColours.colourLowerA
import com.evletix.mobile.android.components.compose.AppColours.colourLowerL
import com.evletix.mobile.android.components.compose.AppColours.colourLowerN
import com.evletix.mobile.android.components.compose.primaryTextColour
import com.evletix.mobile.android.components.compose.inputfield.inputField
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.info.InfoBlockWidget
import com.evletix.mobile.android.dashboard.R
import com.evletix.mobile.android.dashboard.aml.model.EmploymentInfo
import com.evletix.mobile.android.dashboard.aml.model.Section
import com.evletix.mobile.android.dashboard.aml.model.SourceOfFundsInfo
import com.evletix.mobile.android.dashboard.aml.view.common.ErrorMessageView
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel
import com.evletix.mobileframework.library.logging.Log

/**
 * The three actions are supplied by the caller, and this screen only invokes them. The view model
 * is read on every recomposition, so any of its observable values can redraw the whole screen.
 */
@Composable
fun UpdateInformationScreen(
    viewModel: AMLReviewInfoViewModel,
    navigateToEditAction: (screenId: Int) -> Unit,
    confirmAction: () -> Unit,
    closeAction: () -> Unit
) {
    // While loading, only the progress view is drawn, so none of the sections below are built, and
    // no section state is remembered.
    if (viewModel.getIsLoadingState().value) {
        ProgressView(Modifier.fillMaxSize())
    } else {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This one flag controls both the warning banner and whether the footer shows the
            // checkbox with the confirm button or only the done button.
            val isEditAllowed = viewModel.isEditAllowed.value
            if (isEditAllowed) {
                val infoBlockMessage = stringResource(R.string.info_block_message)
                // The factory builds the widget once. The update block runs again on recomposition
                // and sets the message and style each time. The string is resolved outside the
                // block because stringResource can only be called from a composable.
                AndroidView(
                    factory = { InfoBlockWidget(it) },
                    modifier = Modifier.fillMaxWidth(),
                    update = { instance ->
                        instance.setMessage(infoBlockMessage)
                        instance.applyWarningBannerStyle()
                    })
            }
            // Only this inner column scrolls, so the banner above stays fixed at the top while the
            // sections and buttons scroll under it.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = Spacing.spacingXxl),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The same context is used to turn each section model into display rows and, for
                // personal details, to launch the document viewer.
                val context = LocalContext.current
                Spacer(modifier = Modifier.height(Spacing.spacingXs))
                // Because of the safe call, the personal details section is left out entirely when
                // toSections returns null.
                viewModel.amlReviewInfoModel.personalInfoSection.value.toSections(context)?.let {
                    UpdateInformationScreenPersonalDetailsView(model = viewModel, navigateToEditAction = navigateToEditAction, personalDetails = it, context = context)
                }

                UpdateInformationScreenContactInfoView(model = viewModel)

                // Unlike personal details, this result is passed on even when it is null, and the
                // section view receives that null as its list.
                viewModel.amlReviewInfoModel.residentialInfoSection.value.toSections(context).let {
                    UpdateInformationScreenResidentialInfoView(model = viewModel, navigateToEditAction = navigateToEditAction, info = it)
                }

                // The section model is passed as well as its rows, because the view needs
                // isChanged and hasMissingMandatoryInfo from it.
                viewModel.amlReviewInfoModel.employmentDetailsInfoSection.value.toSections(context).let {
                    UpdateInformationScreenEmploymentInfoView(model = viewModel, navigateToEditAction = navigateToEditAction, items = it, employmentInfoModel = viewModel.amlReviewInfoModel.employmentDetailsInfoSection.value)
                }

                // The section model is passed alongside its rows so the view can mark the section
                // as pending or as missing mandatory information.
                viewModel.amlReviewInfoModel.sourceOfFundsInfoSection.value.toSections(context).let {
                    UpdateInformationScreenSourceOfFundsView(model = viewModel, navigateToEditAction = navigateToEditAction, items = it, sourceOfFundsInfoModel = viewModel.amlReviewInfoModel.sourceOfFundsInfoSection.value)
                }

                // The PIP view reads the pending flag from the view model itself, so only the rows
                // are passed here.
                viewModel.amlReviewInfoModel.pipInfoSection.value.toSections(context).let {
                    UpdateInformationScreenPipView(model = viewModel, navigateToEditAction = navigateToEditAction, items = it)
                }

                val spacingS = Spacing.spacingS

                Spacer(modifier = Modifier.height(16.dp))


                if (isEditAllowed) {
                    // The tick is kept in composition, not in the view model. It starts unchecked
                    // whenever this branch enters composition, and it is lost if that branch
                    // leaves composition.
                    val isConfirmChecked = remember { mutableStateOf(false) }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = colourLowerN)
                            .padding(horizontal = spacingS),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each toggle records the same analytics event, whether the box is being
                        // ticked or unticked, and then stores the new value.
                        Checkbox(
                            checked = isConfirmChecked.value,
                            onCheckedChange = { isChecked ->
                                viewModel.trackLinkClick(
                                    linkLabel = "field click",
                                    intent = LinkIntent.CONFIRMATIONAL,
                                    linkText = "confirm details click box",
                                    nextPageLabel = "update information"
                                )
                                isConfirmChecked.value = isChecked
                            },
                            enabled = true,
                            colors = CheckboxDefaults.colors(checkedColor = colourLowerA)
                        )
                        Text(
                            text = stringResource(R.string.aml_review_checkbox_label),
                            color = primaryTextColour
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // Confirmation is only possible once the checkbox is ticked. The tap is
                    // tracked first, then confirmAction is called.
                    primaryButton(
                        text = stringResource(R.string.aml_update_information_confirm_button_label),
                        onClick = {
                            viewModel.trackLinkClick(
                                linkLabel = "field click",
                                intent = LinkIntent.CONFIRMATIONAL,
                                linkText = "confirm",
                                nextPageLabel = "update information"
                            )
                            confirmAction()
                        },
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = spacingS),
                        enabled = isConfirmChecked.value
                    )
                } else {
                    // In read-only mode there is no checkbox. Done records its event and then
                    // calls closeAction.
                    primaryButton(
                        text = stringResource(R.string.aml_update_information_done_button_label),
                        onClick = {
                            viewModel.trackLinkClick(
                                linkLabel = "button click",
                                intent = LinkIntent.CONFIRMATIONAL,
                                linkText = "done",
                                nextPageLabel = "update information"
                            )
                            closeAction()
                        },
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = spacingS)
                    )
                }
                Spacer(modifier = Modifier.height(Spacing.spacingS))
            }
        }
    }
}

/**
 * Shows the personal details card with an edit action and a tooltip. Once those details are marked
 * as changed, it also lists the name-change reasons and the uploaded documents, and each document
 * can be opened in an external viewer through the given context.
 */
@Composable
private fun UpdateInformationScreenPersonalDetailsView(
    model: AMLReviewInfoViewModel,
    navigateToEditAction: (screenId: Int) -> Unit,
    personalDetails: List<Section>?,
    context: Context
) {
    // The click is tracked before navigating, so the event is recorded even if navigation leaves
    // this screen.
    val personalDetailsActionClick = {
        model.trackLinkClick(
            linkLabel = "button click",
            intent = LinkIntent.NAVIGATIONAL,
            linkText = "edit personal details",
            nextPageLabel = "update information"
        )
        navigateToEditAction(R.id.navigateToEditScreen)
    }
    // The secondary click only records the tooltip event and does not navigate. The pending badge
    // follows isChanged on the personal section.
    AMLReviewSectionsView(
        heading = stringResource(R.string.personal_details_main_section_heading),
        list = personalDetails,
        isEditable = true,
        isPending = model.amlReviewInfoModel.personalInfoSection.value.isChanged,
        subTitle = stringResource(R.string.toolTip_message_for_personal_details),
        onPrimaryClick = personalDetailsActionClick,
        onSecondaryClick = {
            model.trackLinkClick(
                linkLabel = "button click",
                intent = LinkIntent.INFORMATIONAL,
                linkText = "personal details tooltip",
                nextPageLabel = "update information"
            )
        }
    )

    // The name-change reasons are read from this separate state object on the view model, not from
    // personalInfoSection.
    val viewModelModel = model.publicOfficialRelationshipState

    // The name-change reasons and documents appear only once the personal details have changed.
    if (model.amlReviewInfoModel.personalInfoSection.value.isChanged) {

        // The divider separates the main card from the change details, and it is drawn only inside
        // this changed branch.
        Divider(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacingS)
                .width(1.dp), color = colourLowerL
        )
        // Each reason gets its own one-row body, and only when it is non-null. For example, with a
        // first and last reason but no middle one, two rows appear. Inside this branch,
        // highlighted is always true.
        viewModelModel.firstNameChangeReason.value?.let {
            AMLReviewSectionsBodyView(
                sections = listOf(
                    Section(
                        label = stringResource(R.string.first_name_reason_change_label),
                        value = it
                    )
                ),
                highlighted = model.amlReviewInfoModel.personalInfoSection.value.isChanged
            )
        }
        viewModelModel.middleNameChangeReason.value?.let {
            AMLReviewSectionsBodyView(
                sections = listOf(
                    Section(
                        label = stringResource(R.string.middle_name_reason_change_label),
                        value = it
                    )
                ),
                highlighted = model.amlReviewInfoModel.personalInfoSection.value.isChanged
            )
        }
        viewModelModel.lastNameChangeReason.value?.let {
            AMLReviewSectionsBodyView(
                sections = listOf(
                    Section(
                        label = stringResource(R.string.last_name_reason_change_label),
                        value = it
                    )
                ),
                highlighted = model.amlReviewInfoModel.personalInfoSection.value.isChanged
            )
        }
        // A document is listed only if it has both an id and a reason for change. Entries missing
        // either are dropped silently, and the order follows the map's values.
        val allDocuments =
            model.amlReviewInfoModel.personalInfoSection.value.uploadedDocuments.values.filter {
                it.documentId != null && it.reasonForChange != null
            }
        // The second divider appears only when at least one document passed the filter, so no
        // empty separator is drawn.
        if (allDocuments.isNotEmpty()) {
            Divider(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacingS)
                    .width(1.dp), color = colourLowerL
            )
        }
        // A document with no file name is still listed, with an empty name.
        allDocuments.forEach { documentDetails ->
            UploadedDocumentView(
                documentName = documentDetails.fikeName ?: "",
                modifier = Modifier.padding(
                    horizontal = Spacing.spacingS,
                    vertical = Spacing.spacingS
                )
            ) {
                val intent = Intent(Intent.ACTION_VIEW)
                // The flag lets the receiving app read the document's content URI even though it
                // does not own that URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(documentDetails.uri, documentDetails.mimeType)
                // If no installed app handles this URI and MIME type, the error is logged and the
                // tap does nothing visible.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.error("Failed to open file", e)
                }
            }
        }
    }
}

/**
 * This is declared on ColumnScope so the input field and error message can use
 * align(Alignment.Start) inside the parent column, which centres its children.
 */
@Composable
private fun ColumnScope.UpdateInformationScreenContactInfoView(model: AMLReviewInfoViewModel) {
    val contactInfoModel = model.amlReviewInfoModel.contactInfoSection.value
    val context: Context = LocalContext.current
    contactInfoModel.toSectionItems(context)
    // The field is seeded from the model's email only on first composition. After that, the local
    // state is the source of the displayed text, and later changes to contactInfoModel.email do
    // not reset it.
    val email: MutableState<String> = remember { mutableStateOf(contactInfoModel.email ?: "") }
    val interactionSource = remember { MutableInteractionSource() }
    // The event is fired from composition whenever the field currently reports a press.
    if (interactionSource.collectIsPressedAsState().value) {
        model.trackLinkClick(
            linkLabel = "field click",
            intent = LinkIntent.INFORMATIONAL,
            linkText = "add email address",
            nextPageLabel = "update information"
        )
    }
    // The empty view follows the text being typed, so clearing the field to blank or whitespace
    // switches the header to its empty state. The pending flag comes from the section's expanded
    // value.
    AMLReviewSectionsHeaderView(
        heading = stringResource(R.string.contact_email_main_section_heading),
        showEmptyView = email.value.isBlank(),
        isPending = model.amlReviewInfoModel.contactInfoSection.value.expanded
    )

    // Every keystroke updates the local text first and then passes the full value to updateEmail,
    // which the view model uses to set isEmailValid.
    inputField(
        value = email.value,
        onValueChange = { newEmail ->
            email.value = newEmail
            model.updateEmail(email = email.value)
        },
        modifier = Modifier
            .align(Alignment.Start)
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacingS)
            .padding(top = Spacing.spacingM, bottom = Spacing.spacingS),
        singleLine = true,
        interactionSource = interactionSource
    )
    // The error is drawn under the field whenever the view model reports the current email as
    // invalid.
    if (model.isEmailValid.value.not()) {
        ErrorMessageView(
            errorMessage = stringResource(R.string.incorrect_email_error_message),
            modifier = Modifier
                .align(Alignment.Start)
                .padding(
                    start = Spacing.spacingS,
                    end = Spacing.spacingS,
                    bottom = Spacing.spacingS
                )
        )
    }
}

/**
 * The residential section marks itself pending from isActive, not from an isChanged flag as the
 * other sections do.
 */
@Composable
private fun UpdateInformationScreenResidentialInfoView(
    model: AMLReviewInfoViewModel,
    navigateToEditAction: (screenId: Int) -> Unit,
    info: List<Section>?
) {
    val residentialAddressActionClick = {
        model.trackLinkClick(
            linkLabel = "button click",
            intent = LinkIntent.NAVIGATIONAL,
            linkText = "edit residential address",
            nextPageLabel = "update information"
        )
        navigateToEditAction(R.id.navigateToEditResidentialDetailsScreen)
    }
    // No subtitle is passed, so this card has no tooltip action.
    AMLReviewSectionsView(
        heading = stringResource(R.string.residential_address_main_section_heading),
        list = info,
        isEditable = true,
        isPending = model.amlReviewInfoModel.residentialInfoSection.value.isActive,
        onPrimaryClick = residentialAddressActionClick
    )
}

/**
 * Besides the edit action, the header is flagged as empty when the employment model reports
 * missing mandatory fields.
 */
@Composable
private fun UpdateInformationScreenEmploymentInfoView(
    model: AMLReviewInfoViewModel,
    navigateToEditAction: (screenId: Int) -> Unit,
    items: List<Section>?,
    employmentInfoModel: EmploymentInfo
) {
    val employmentDetailsActionClick = {
        model.trackLinkClick(
            linkLabel = "button click",
            intent = LinkIntent.NAVIGATIONAL,
            linkText = "edit employment details",
            nextPageLabel = "update information"
        )
        navigateToEditAction(R.id.navigateToEditEmploymentDetailsScreen)
    }
    AMLReviewSectionsView(
        heading = stringResource(R.string.employment_details_main_section_heading),
        list = items,
        isEditable = true,
        isPending = employmentInfoModel.isChanged,
        isSectionHeaderItemEmpty = employmentInfoModel.hasMissingMandatoryInfo(),
        onPrimaryClick = employmentDetailsActionClick
    )
}

/**
 * The edit action chooses its destination when it is tapped, depending on whether mandatory
 * source-of-funds data is missing.
 */
@Composable
private fun UpdateInformationScreenSourceOfFundsView(
    model: AMLReviewInfoViewModel,
    navigateToEditAction: (screenId: Int) -> Unit,
    items: List<Section>?,
    sourceOfFundsInfoModel: SourceOfFundsInfo
) {
    // The check reads the view model's current section value at click time, not the
    // sourceOfFundsInfoModel parameter captured when this composable last ran.
    val sourceOfFundsActionClick = {
        model.trackLinkClick(
            linkLabel = "button click",
            intent = LinkIntent.NAVIGATIONAL,
            linkText = "edit source of funds",
            nextPageLabel = "update information"
        )
        val isReviewMode =
            model.amlReviewInfoModel.sourceOfFundsInfoSection.value.hasMissingMandatoryInfo()
        if (isReviewMode) {
            // When mandatory data is missing, the tap goes to the edit fragment.
            navigateToEditAction(R.id.navigateToEditSourceOfFundsFragment)
        } else {
            // When nothing mandatory is missing, the tap goes to the other source-of-funds
            // fragment.
            navigateToEditAction(R.id.navigateToSourceOfFundsFragment)
        }

    }
    // Pending is driven by isDirty here, while the empty-header flag uses the same missing-data
    // check as the click handler.
    AMLReviewSectionsView(
        heading = stringResource(R.string.source_of_funds_section_heading),
        list = items,
        isEditable = true,
        isPending = sourceOfFundsInfoModel.isDirty,
        isSectionHeaderItemEmpty = sourceOfFundsInfoModel.hasMissingMandatoryInfo(),
        onPrimaryClick = sourceOfFundsActionClick
    )
}

/**
 * The PIP model is read from the view model, not passed in. Only its isChanged flag is used, to
 * mark the card as pending.
 */
@Composable
private fun UpdateInformationScreenPipView(
    model: AMLReviewInfoViewModel,
    navigateToEditAction: (screenId: Int) -> Unit,
    items: List<Section>?,
) {
    val pipInfo = model.amlReviewInfoModel.pipInfoSection.value
    val pipActionClick = {
        model.trackLinkClick(
            linkLabel = "button click",
            intent = LinkIntent.NAVIGATIONAL,
            linkText = "edit PIP details",
            nextPageLabel = "update information"
        )
        navigateToEditAction(R.id.navigateToEditPipInfoFragment)
    }
    // The subtitle gives this card a tooltip, but no secondary click is passed, so tapping it
    // records no event here.
    AMLReviewSectionsView(
        heading = stringResource(R.string.prominent_information_person_main_section_heading),
        list = items,
        isEditable = true,
        isPending = pipInfo.isChanged,
        subTitle = stringResource(R.string.toolTip_message_for_prominent_influential_person),
        onPrimaryClick = pipActionClick
    )
}
