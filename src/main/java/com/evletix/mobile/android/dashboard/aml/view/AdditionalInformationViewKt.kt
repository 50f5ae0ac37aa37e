/*
 * Renders the additional-information step of an AML review as a scrolling Compose column that
 * mixes composables with classic Android views hosted through AndroidView. Everything it shows is
 * read from AMLReviewInfoViewModel.publicOfficialRelationshipState: visibility flags decide which
 * name-change rows and upload tiles appear, and state values fill labels, file titles and error
 * subtitles. Every tap goes to a private handler that first records an analytics link click and
 * then calls the view model to open a change-reason picker, add or remove a document, or save
 * personal info. Document picking uses three activity-result launchers whose results are handed
 * back to the view model under a fixed document identifier.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.info.InfoBlockWidget
import com.evletix.mobile.android.components.lists.DescriptiveActionRowView
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.aml.model.ChangedNameIdentifier
import com.evletix.mobile.android.dashboard.aml.model.UploadDocumentIdentifier
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel

/**
 * Builds the whole screen; action is invoked only from the Next button, after the view model has
 * been told to update personal info.
 */
@Composable
fun AdditionalInformationView(
    modifier: Modifier = Modifier,
    actionMessage: String,
    viewModel: AMLReviewInfoViewModel,
    action: () -> Unit
) {
    Column(
        modifier = modifier
            .background(AppColours.colourLowerO)
            .verticalScroll(rememberScrollState())
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Captured here because the bind helpers are plain functions outside composition and need
        // a Context for getString.
        val context = LocalContext.current
        // The three launchers are registered at the top, unconditionally, so they keep the same
        // call order on every recomposition and exist before any upload tile that uses them is
        // shown. Each passes its nullable Uri straight to its own picked handler, including null.
        val launcherDivorceDecree = rememberLauncherForActivityResult(
            contract = MimeTypedGetContent(arrayOf("image/*", "application/pdf")),
            onResult = { uri -> onDivorceDecreePicked(viewModel, uri) })
        val launcherIdDocument = rememberLauncherForActivityResult(
            contract = MimeTypedGetContent(arrayOf("image/*", "application/pdf")),
            onResult = { uri -> onIdDocumentPicked(viewModel, uri) })
        val launcherMarriageCertificate = rememberLauncherForActivityResult(
            contract = MimeTypedGetContent(arrayOf("image/*", "application/pdf")),
            onResult = { uri -> onMarriageCertificatePicked(viewModel, uri) })

        Text(
            text = stringResource(id = StringResourceIds.reason_for_changes),
            modifier = Modifier
                .padding(PaddingValues(start = 16.dp, end = 16.dp))
                .fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            color = AppColours.colourLowerA
        )

        // Each name row appears only while its update flag is true. The AndroidView factory
        // creates the native row once; the update block runs after creation and again whenever
        // state it reads, such as the change reason or progress flag, changes.
        if (viewModel.publicOfficialRelationshipState.isNameUpdated.value) {
            AndroidView(factory = { newFirstNameRow(it) },
                update = {
                    bindFirstNameRow(context, viewModel, it)
                })
        }
        if (viewModel.publicOfficialRelationshipState.isMiddleNameUpdated.value) {
            AndroidView(factory = { newMiddleNameRow(it) },
                update = { bindMiddleNameRow(context, viewModel, it) })
        }
        if (viewModel.publicOfficialRelationshipState.isLastNameUpdated.value) {
            AndroidView(factory = { newLastNameRow(it) },
                update = {
                    bindLastNameRow(context, viewModel, it)
                })
        }

        // Upload Supporting Documents
        if (viewModel.publicOfficialRelationshipState.isIdUploadButtonVisible.value) {
            // The section header, info block and ID tile all depend on isIdUploadButtonVisible,
            // while the divorce decree and marriage certificate tiles below check their own flags
            // and can appear without this header.
            Spacer(modifier = Modifier.height(1.dp))
            Text(
                text = stringResource(id = StringResourceIds.supporting_documents),
                modifier = Modifier
                    .padding(PaddingValues(start = 16.dp, end = 16.dp))
                    .fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                color = AppColours.colourLowerA
            )
            Spacer(modifier = Modifier.height(16.dp))

            // Hosts a native InfoBlockWidget, padded to match the Compose text, whose message is
            // set in bindAdditionalInfoBlock.
            AndroidView(
                factory = {
                    newAdditionalInfoBlock(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                update = {
                    bindAdditionalInfoBlock(context, it)
                }
            )

            // For each upload tile the title is the picked file name once the view model holds
            // one, otherwise a localized prompt; the subtitle carries the view model's error
            // message for that document.
            Spacer(modifier = Modifier.height(8.dp))

            // ID Document
            UploadImageView(
                state = viewModel.publicOfficialRelationshipState.uploadIdFileState.uploadFileState.value,
                title = viewModel.publicOfficialRelationshipState.uploadIdFileState.uploadFileNameState.value
                    ?: stringResource(id = StringResourceIds.aml_upload_document_upload_id_copy_text),
                subtitle = viewModel.publicOfficialRelationshipState.uploadIdFileState.uploadFileErrorMessageState.value,
                modifier = Modifier.clickable {
                    // Tapping the tile tracks the click and opens the picker; the close button
                    // removes the stored ID document instead.
                    onUploadIdDocumentClick(
                        viewModel,
                        launcherIdDocument
                    )
                },
                closeButtonAction = { onRemoveIdDocument(viewModel) }
            )
        }
        // Shown only when the view model marks a divorce decree as needed; tap opens its own
        // launcher, close removes it.
        if (viewModel.publicOfficialRelationshipState.isDivorceDecreeUploadButtonVisible.value) {
            Spacer(modifier = Modifier.height(4.dp))
            // Divorce Decree
            UploadImageView(
                state = viewModel.publicOfficialRelationshipState.uploadDivorceDecreeFileState.uploadFileState.value,
                title = viewModel.publicOfficialRelationshipState.uploadDivorceDecreeFileState.uploadFileNameState.value
                    ?: stringResource(id = StringResourceIds.aml_upload_document_upload_divorce_decree_text),
                subtitle = viewModel.publicOfficialRelationshipState.uploadDivorceDecreeFileState.uploadFileErrorMessageState.value,
                modifier = Modifier.clickable {
                    onUploadDivorceDecreeClick(
                        viewModel,
                        launcherDivorceDecree,
                    )
                },
                closeButtonAction = { onRemoveDivorceDecree(viewModel) }
            )
        }

        // Same pattern for the marriage certificate, with its own launcher, state and identifier.
        if (viewModel.publicOfficialRelationshipState.isMarriageCertificateUploadButtonVisible.value) {
            Spacer(modifier = Modifier.height(4.dp))

            // Marriage certificate
            UploadImageView(
                state = viewModel.publicOfficialRelationshipState.uploadMarriageCertificateFileState.uploadFileState.value,
                title = viewModel.publicOfficialRelationshipState.uploadMarriageCertificateFileState.uploadFileNameState.value
                    ?: stringResource(id = StringResourceIds.aml_upload_document_upload_marriage_certificate_text),
                subtitle = viewModel.publicOfficialRelationshipState.uploadMarriageCertificateFileState.uploadFileErrorMessageState.value,
                modifier = Modifier.clickable {
                    onUploadMarriageCertificateClick(
                        viewModel,
                        launcherMarriageCertificate
                    )
                },
                closeButtonAction = { onRemoveMarriageCertificate(viewModel) }
            )
        }

        // A weighted spacer sits before the Next button, which stays disabled until
        // isAdditionalInfoNextButtonActive is true.
        Spacer(modifier = Modifier.weight(1f))
        // Next button
        primaryButton(
            text = actionMessage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            enabled = viewModel.publicOfficialRelationshipState.isAdditionalInfoNextButtonActive.value,
            onClick = { onNextClick(viewModel, action) }
        )
    }
}

/**
 * Only constructs the row; all labels, listeners and enabled state are applied in bindFirstNameRow
 * so they can be refreshed on every update pass.
 */
private fun newFirstNameRow(context: Context): DescriptiveActionRowView {
    return DescriptiveActionRowView(context)
}

/**
 * Reapplies the whole row from current state each time it runs, so the row never keeps stale text
 * or enabled state from an earlier pass.
 */
private fun bindFirstNameRow(
    context: Context,
    amlReviewInfoViewModel: AMLReviewInfoViewModel,
    firstNameRowView: DescriptiveActionRowView
) {
    firstNameRowView.setListLabel(context.getString(StringResourceIds.aml_first_name))
    // A null or blank reason shows the localized select-reason prompt; any other value is shown as
    // the sublabel as is.
    if (amlReviewInfoViewModel.publicOfficialRelationshipState.firstNameChangeReason.value.isNullOrBlank()) {
        firstNameRowView.setListSublabel(context.getString(StringResourceIds.select_reason))
    } else {
        firstNameRowView.setListSublabel(
            amlReviewInfoViewModel.publicOfficialRelationshipState.firstNameChangeReason.value
                ?: ""
        )
    }
    // The listener is replaced on every bind, so it always captures the current view model.
    firstNameRowView.setOnClickListener{ onFirstNameClick(amlReviewInfoViewModel, it) }

    // The row is disabled while a reason lookup is in progress and enabled again once the flag is
    // cleared elsewhere.
    if (amlReviewInfoViewModel.publicOfficialRelationshipState.isFirstNameChangeReasonProgressVisible.value) {
        firstNameRowView.disable()
    } else {
        firstNameRowView.enable()
    }
}

/**
 * Handles a tap on the first-name row; the View argument is not used.
 */
private fun onFirstNameClick(amlReviewInfoViewModel: AMLReviewInfoViewModel, view: View) {
    amlReviewInfoViewModel.trackLinkClick(
        "field click",
        AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
        "first name reason for change",
        "additional information"
    )
    // Setting the progress flag before asking for reasons makes the next update pass disable the
    // row, so repeated taps cannot open the picker twice while it loads.
    amlReviewInfoViewModel.publicOfficialRelationshipState.isFirstNameChangeReasonProgressVisible.value =
        true
    amlReviewInfoViewModel.showChangeReasons(ChangedNameIdentifier.FIRST_NAME)
}

private fun newMiddleNameRow(context: Context): DescriptiveActionRowView {
    return DescriptiveActionRowView(context)
}

private fun bindMiddleNameRow(
    context: Context,
    amlReviewInfoViewModel: AMLReviewInfoViewModel,
    middleNameRowView: DescriptiveActionRowView
) {
    middleNameRowView.setListLabel(context.getString(StringResourceIds.middle_name))
    if (amlReviewInfoViewModel.publicOfficialRelationshipState.middleNameChangeReason.value.isNullOrBlank()) {
        middleNameRowView.setListSublabel(context.getString(StringResourceIds.select_reason))
    } else {
        middleNameRowView.setListSublabel(
            amlReviewInfoViewModel.publicOfficialRelationshipState.middleNameChangeReason.value
                ?: ""
        )
    }
    middleNameRowView.setOnClickListener { onMiddleNameClick(amlReviewInfoViewModel, it) }

    if (amlReviewInfoViewModel.publicOfficialRelationshipState.isMiddleNameChangeReasonProgressVisible.value) {
        middleNameRowView.disable()
    } else {
        middleNameRowView.enable()
    }
}

/**
 * Tracks the tap and opens change reasons for the middle name; unlike the first-name handler it
 * leaves the progress flag that bindMiddleNameRow reads untouched.
 */
private fun onMiddleNameClick(amlReviewInfoViewModel: AMLReviewInfoViewModel, view: View) {
    amlReviewInfoViewModel.trackLinkClick(
        "field click",
        AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
        "middle name reason for change",
        "additional information"
    )
    amlReviewInfoViewModel.showChangeReasons(ChangedNameIdentifier.MIDDLE_NAME)
}

private fun newLastNameRow(context: Context): DescriptiveActionRowView {
    return DescriptiveActionRowView(context)
}

private fun bindLastNameRow(
    context: Context,
    amlReviewInfoViewModel: AMLReviewInfoViewModel,
    lastNameRowView: DescriptiveActionRowView
) {
    lastNameRowView.setListLabel(context.getString(StringResourceIds.aml_last_name))
    if (amlReviewInfoViewModel.publicOfficialRelationshipState.lastNameChangeReason.value.isNullOrBlank()) {
        lastNameRowView.setListSublabel(context.getString(StringResourceIds.select_reason))
    } else {
        lastNameRowView.setListSublabel(amlReviewInfoViewModel.publicOfficialRelationshipState.lastNameChangeReason.value ?: "")
    }
    lastNameRowView.setOnClickListener { onLastNameClick(amlReviewInfoViewModel, it) }

    if (amlReviewInfoViewModel.publicOfficialRelationshipState.isLastNameChangeReasonProgressVisible.value) {
        lastNameRowView.disable()
    } else {
        lastNameRowView.enable()
    }
}

/**
 * The analytics label says surname while the change-reason identifier is LAST_NAME.
 */
private fun onLastNameClick(amlReviewInfoViewModel: AMLReviewInfoViewModel, view: View) {
    amlReviewInfoViewModel.trackLinkClick(
        "field click",
        AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
        "surname reason for change",
        "additional information"
    )
    amlReviewInfoViewModel.showChangeReasons(ChangedNameIdentifier.LAST_NAME)
}

/**
 * Constructs the info block; its message is applied in bindAdditionalInfoBlock.
 */
private fun newAdditionalInfoBlock(context: Context): InfoBlockWidget {
    return InfoBlockWidget(context)
}

/**
 * Sets the localized message on each update pass; no view-model state is read, so it does not
 * change afterwards.
 */
private fun bindAdditionalInfoBlock(
    context: Context,
    additionalInfoBlock: InfoBlockWidget
) {
    additionalInfoBlock.setMessage(context.getString(StringResourceIds.additional_information))
}

/**
 * Receives the picker result and registers it as the divorce decree; a cancelled pick arrives here
 * as null and is passed on unchanged.
 */
private fun onDivorceDecreePicked(
    amlReviewInfoViewModel: AMLReviewInfoViewModel,
    imageUri: Uri?
) {
    amlReviewInfoViewModel.addDocument(UploadDocumentIdentifier.DIVORCE_DECREE_DOCUMENT, imageUri)
}

/**
 * Records the tap before opening the system picker, so the event is logged even if the user then
 * cancels.
 */
private fun onUploadDivorceDecreeClick(
    amlReviewInfoViewModel: AMLReviewInfoViewModel,
    launcherDivorceDecree: ManagedActivityResultLauncher<String, Uri?>
) {
    amlReviewInfoViewModel.trackLinkClick(
        "field click",
        AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
        "upload divorce decree",
        "additional information"
    )
    // The launch input is the wildcard type; the image and PDF types were supplied to
    // MimeTypedGetContent when the launcher was registered.
    launcherDivorceDecree.launch("*/*")
}

/**
 * Clears the stored divorce decree through the view model; the tile then shows its prompt again if
 * the file name state is reset there.
 */
private fun onRemoveDivorceDecree(amlReviewInfoViewModel: AMLReviewInfoViewModel) {
    amlReviewInfoViewModel.removeDocument(UploadDocumentIdentifier.DIVORCE_DECREE_DOCUMENT)
}

private fun onIdDocumentPicked(
    amlReviewInfoViewModel: AMLReviewInfoViewModel,
    imageUri: Uri?
) {
    // Same as the divorce decree path, tagged with ID_DOCUMENT.
    amlReviewInfoViewModel.addDocument(UploadDocumentIdentifier.ID_DOCUMENT, imageUri)
}

private fun onUploadIdDocumentClick(
    amlReviewInfoViewModel: AMLReviewInfoViewModel,
    launcherIdDocument: ManagedActivityResultLauncher<String, Uri?>
) {
    amlReviewInfoViewModel.trackLinkClick(
        "field click",
        AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
        "upload id document",
        "additional information"
    )
    // Opens the ID-document picker with the wildcard input; its result returns through
    // onIdDocumentPicked.
    launcherIdDocument.launch("*/*")
}

private fun onRemoveIdDocument(amlReviewInfoViewModel: AMLReviewInfoViewModel) {
    // Removes the ID document through the view model under the same identifier used to add it.
    amlReviewInfoViewModel.removeDocument(UploadDocumentIdentifier.ID_DOCUMENT)
}

private fun onMarriageCertificatePicked(
    amlReviewInfoViewModel: AMLReviewInfoViewModel,
    imageUri: Uri?
) {
    // Registers the picked marriage certificate, null included, under MARRIAGE_CERTIFICATE.
    amlReviewInfoViewModel.addDocument(UploadDocumentIdentifier.MARRIAGE_CERTIFICATE, imageUri)
}

private fun onUploadMarriageCertificateClick(
    amlReviewInfoViewModel: AMLReviewInfoViewModel,
    launcherMarriageCertificate: ManagedActivityResultLauncher<String, Uri?>
) {
    amlReviewInfoViewModel.trackLinkClick(
        "field click",
        AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
        "upload marriage certificate",
        "additional information"
    )
    // Opens the marriage-certificate picker; its result returns through
    // onMarriageCertificatePicked.
    launcherMarriageCertificate.launch("*/*")
}

private fun onRemoveMarriageCertificate(amlReviewInfoViewModel: AMLReviewInfoViewModel) {
    // Removes the marriage certificate through the view model.
    amlReviewInfoViewModel.removeDocument(UploadDocumentIdentifier.MARRIAGE_CERTIFICATE)
}

/**
 * Order matters: the click is tracked, then updatePersonalInfo is called, and only then does the
 * caller's action run, so any navigation happens after the update request has been made.
 */
private fun onNextClick(amlReviewInfoViewModel: AMLReviewInfoViewModel, action: () -> Unit) {
    amlReviewInfoViewModel.trackLinkClick(
        "button click",
        AnalyticEvent.InteractionEvent.LinkIntent.CONFIRMATIONAL,
        "next",
        "additional information"
    )
    amlReviewInfoViewModel.updatePersonalInfo()
    action.invoke()
}
