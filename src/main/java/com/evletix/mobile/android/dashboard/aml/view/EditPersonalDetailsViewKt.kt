/*
 * Shows a form for editing first, middle and last names held in the view model's public-official
 * relationship state, followed by a read-only ID number and a next button. Each name field reads
 * its value from that state, and a small setter writes each edit back before calling a view-model
 * check. Pressing a field is reported to analytics. Error texts and whether the next button is
 * enabled are read from flags on the same state object, so what the screen shows follows whatever
 * the view model stores after its checks. The next button records a navigational analytics event
 * and then runs the caller's action.
 */
package com.evletix.mobile.android.dashboard.aml.view

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.inputfield.inputField
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.info.InfoBlockWidget
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel

/**
 * The only state the screen keeps itself is the three remembered interaction sources. Every
 * displayed value and flag is read from viewModel, and action is called only from the next button,
 * after its analytics event.
 */
@Composable
fun EditPersonalDetailsView(
    viewModel: AMLReviewInfoViewModel,
    modifier: Modifier = Modifier,
    action: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The message is resolved here because stringResource is composable and cannot be called
        // inside the non-composable update lambda below.
        val infoMessage = stringResource(StringResourceIds.edit_personal_details_info_block_message)
        // factory creates the classic InfoBlockWidget once, while update pushes the message and
        // the neutral style to that same widget whenever it runs.
        AndroidView(
            factory = { context -> createInfoBlockWidget(context) },
            modifier = Modifier.fillMaxWidth(),
            update = { infoBlockWidget -> setInfoMessage(infoMessage, infoBlockWidget) },
        )
        // The inner column fills the remaining space, which gives the weighted spacer below a
        // bounded height to expand into.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = AppColours.colourLowerO,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val spacing = Spacing.instance
            // The ID number is read once from the personal info section and only shown in the
            // read-only field. A null value is displayed as an empty string.
            val idNumber = viewModel.amlReviewInfoModel.personalInfoSection.value.idNumber

            Spacer(modifier = Modifier.height(spacing.spacingS))

            // A null edited name is displayed as an empty field rather than failing.
            val firstName = viewModel.publicOfficialRelationshipState.editedName.value ?: ""

            val firstNameLabel = stringResource(StringResourceIds.aml_review_first_name_label)
            val isFirstNameValid = viewModel.publicOfficialRelationshipState.isValidFirstName.value
            // Null is passed as the error message while the flag is true. The middle name has no
            // such flag and never gets an error text.
            val firstNameErrorText = if (!isFirstNameValid) {
                stringResource(StringResourceIds.aml_empty_first_name_error_message)
            } else {
                null
            }
            // remember keeps one interaction source across recompositions, so the pressed flag
            // below follows touches on this particular field.
            val firstNameInteractionSource = remember { MutableInteractionSource() }
            val firstNamePressed by firstNameInteractionSource.collectIsPressedAsState()

            // Report a tap on the field while it is pressed
            if (firstNamePressed) {
                // This runs as part of composition, so it executes each time this block recomposes
                // while the pressed flag is true.
                viewModel.trackLinkClick(
                    "field click",
                    AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
                    "first name",
                    "edit personal details",
                )
            }

            // The field does not keep its own text. Typing goes through setFirstName, and the
            // field shows the new text once editedName holds it.
            inputField(
                value = firstName,
                onValueChange = { newFirstName -> setFirstName(viewModel, newFirstName) },
                modifier = Modifier
                    .padding(PaddingValues(horizontal = spacing.spacingS))
                    .fillMaxWidth()
                    .width(328.dp),
                label = firstNameLabel,
                errorMessage = firstNameErrorText,
                interactionSource = firstNameInteractionSource,
            )

            Spacer(modifier = Modifier.height(spacing.spacingM))

            val middleName = viewModel.publicOfficialRelationshipState.editedMiddleName.value ?: ""

            val middleNameLabel = stringResource(StringResourceIds.aml_review_middle_name_label)
            val middleNameInteractionSource = remember { MutableInteractionSource() }
            val middleNamePressed by middleNameInteractionSource.collectIsPressedAsState()

            // Same press reporting as for the first name, tagged "middle name".
            if (middleNamePressed) {
                viewModel.trackLinkClick(
                    "field click",
                    AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
                    "middle name",
                    "edit personal details",
                )
            }

            // No errorMessage is passed here, so the middle name field shows no validation
            // message.
            inputField(
                value = middleName,
                onValueChange = { newMiddleName -> setMiddleName(viewModel, newMiddleName) },
                modifier = Modifier
                    .padding(PaddingValues(horizontal = spacing.spacingS))
                    .fillMaxWidth()
                    .width(328.dp),
                label = middleNameLabel,
                interactionSource = middleNameInteractionSource,
            )

            Spacer(modifier = Modifier.height(spacing.spacingM))

            val surname = viewModel.publicOfficialRelationshipState.editedLastName.value ?: ""

            val lastNameLabel = stringResource(StringResourceIds.aml_review_surname_label)
            // The surname validity flag is read from the same state object as the first name flag
            // and is only updated by the view model.
            val isLastNameValid = viewModel.publicOfficialRelationshipState.isValidSurname.value
            val lastNameErrorText = if (!isLastNameValid) {
                stringResource(StringResourceIds.aml_empty_last_name_error_message)
            } else {
                null
            }
            val surnameInteractionSource = remember { MutableInteractionSource() }
            val surnamePressed by surnameInteractionSource.collectIsPressedAsState()

            if (surnamePressed) {
                viewModel.trackLinkClick(
                    "field click",
                    AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
                    "surname",
                    "edit personal details",
                )
            }

            inputField(
                value = surname,
                onValueChange = { newSurname -> setSurname(viewModel, newSurname) },
                modifier = Modifier
                    .padding(PaddingValues(horizontal = spacing.spacingS))
                    .fillMaxWidth()
                    .width(328.dp),
                label = lastNameLabel,
                errorMessage = lastNameErrorText,
                interactionSource = surnameInteractionSource,
            )

            Spacer(modifier = Modifier.height(spacing.spacingM))

            // TextField's label slot takes a composable lambda, so the shared label content is
            // cast to that type.
            val idNumberLabelContent = EditPersonalDetailsComposables.idNumberLabelContent as @Composable () -> Unit

            // This is a read-only material TextField with a transparent background and indicators,
            // so the ID looks like plain text. Its onValueChange discards any input.
            TextField(
                value = idNumber ?: "",
                onValueChange = { newIdNumber -> ignoreValueChange(newIdNumber) },
                modifier = Modifier
                    .padding(PaddingValues(horizontal = 5.dp))
                    .fillMaxWidth()
                    .width(328.dp),
                readOnly = true,
                label = idNumberLabelContent,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = AppColours.colourLowerK,
                    backgroundColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                ),
            )
            // The weight takes up all the leftover height in the column, which pushes the button
            // to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            // Padding is applied before heightIn, so the 36.dp minimum applies to the button
            // itself and not to its margins.
            val buttonModifier = Modifier
                .padding(
                    PaddingValues(
                        start = spacing.spacingS,
                        top = spacing.spacingM,
                        end = spacing.spacingS,
                        bottom = spacing.spacingS,
                    ),
                )
                .heightIn(min = 36.dp)
                .fillMaxWidth()

            val nextButtonLabel = stringResource(id = StringResourceIds.aml_review_next_button_label)
            // The enabled state comes only from the view model, so this view never decides on its
            // own when the user may continue.
            val enableNextButton = viewModel.publicOfficialRelationshipState.isNextButtonActive.value

            primaryButton(
                text = nextButtonLabel,
                onClick = { onNextClick(viewModel, action) },
                modifier = buttonModifier,
                enabled = enableNextButton,
            )
        }
    }
}

/**
 * Used as the AndroidView factory, so it runs when the view is first created, not on every
 * recomposition.
 */
private fun createInfoBlockWidget(it: Context): InfoBlockWidget {
    return InfoBlockWidget(it)
}

/**
 * Stores the value before calling the view-model check, so the check runs with the edited middle
 * name already in state.
 */
private fun setMiddleName(
    model: AMLReviewInfoViewModel,
    newMiddleName: String,
) {
    model.publicOfficialRelationshipState.editedMiddleName.value = newMiddleName
    model.checkIfMiddleNameIsUpdatedOnEditPersonalDetails()
}

/**
 * Same write-then-check order as the other name setters, using editedLastName and
 * checkIfSurnameIsUpdated.
 */
private fun setSurname(
    model: AMLReviewInfoViewModel,
    newSurname: String,
) {
    model.publicOfficialRelationshipState.editedLastName.value = newSurname
    model.checkIfSurnameIsUpdated()
}

/**
 * The no-op onValueChange for the read-only ID field. Any change it receives is dropped.
 */
private fun ignoreValueChange(it: String) {}

/**
 * The analytics call comes first. If it throws, action is not invoked.
 */
private fun onNextClick(
    model: AMLReviewInfoViewModel,
    action: () -> Unit,
) {
    model.trackLinkClick(
        "button click",
        AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL,
        "next",
        "edit personal details",
    )
    action()
}

/**
 * Writes editedName and then calls checkIfNameIsUpdated, so the check sees the new first name.
 */
private fun setFirstName(
    model: AMLReviewInfoViewModel,
    newFirstName: String,
) {
    model.publicOfficialRelationshipState.editedName.value = newFirstName
    model.checkIfNameIsUpdated()
}

/**
 * Called from the AndroidView update block, so the message and the neutral style are applied again
 * every time update runs.
 */
private fun setInfoMessage(
    s: String,
    it: InfoBlockWidget,
) {
    it.setMessage(s)
    it.applyNeutralStyle()
}
