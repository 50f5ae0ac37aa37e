/*
 * Renders a scrollable form that asks whether the user is a public official and, if they are not,
 * whether they are related to one. Every answer is read from viewModel.officialStatusState and
 * written back through the view model's toggle methods or fields. Each radio choice and field
 * interaction first reports an analytics event through trackLinkClick and then changes state.
 * Visibility is nested: the relation question appears only after a No to the official question,
 * and the three detail fields appear only after a Yes to the relation question. Text edits call
 * checkPipInfoComplete after storing their value, and the Next button's enabled flag reads
 * isPipInfoComplete.
 */
package com.evletix.mobile.android.dashboard.aml.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent.InteractionEvent.LinkIntent
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.inputfield.inputField
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel

/**
 * Reads every selection and field value from viewModel.officialStatusState while composing.
 * onNextClickAction is called only from the Next button, after that button's analytics event.
 */
@Composable
fun editPipInfoScreen(
    viewModel: AMLReviewInfoViewModel,
    modifier: Modifier = Modifier,
    onNextClickAction: () -> Unit,
) {
    // verticalScroll lets the form scroll when the conditional fields make it taller than the
    // screen. fillMaxSize and the background colour cover the whole area behind it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColours.colourLowerO)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The heading is aligned to the start edge, overriding the column's centred horizontal
        // alignment for this child only.
        Text(
            text = stringResource(id = StringResourceIds.pip_info_public_official_status_label),
            modifier = Modifier
                .align(Alignment.Start)
                .padding(Spacing.spacingS),
            fontWeight = FontWeight.Bold,
        )

        // The Yes and No options are bound to one Boolean: Yes shows it as selected and No shows
        // its negation, so exactly one of the pair appears selected. Example: with the value true,
        // Yes is marked and No is cleared; tapping No tracks its click and then calls
        // togglePublicOfficialStatus(false).
        radioButtonView(
            label = stringResource(id = StringResourceIds.pip_info_yes_label),
            selected = viewModel.officialStatusState.selectedPublicOfficialStatus.value,
            toggleAction = {
                viewModel.trackLinkClick(
                    linkText = "are you a public official yes",
                    intent = LinkIntent.INFORMATIONAL,
                    linkLabel = "field click",
                    nextPageLabel = "edit pip",
                )
                viewModel.togglePublicOfficialStatus(true)
            }
        )

        // Its analytics linkText differs from the Yes option's, so the two choices record
        // different events.
        radioButtonView(
            label = stringResource(id = StringResourceIds.pip_info_no_label),
            selected = !viewModel.officialStatusState.selectedPublicOfficialStatus.value,
            toggleAction = {
                viewModel.trackLinkClick(
                    linkText = "are you a public official no",
                    intent = LinkIntent.INFORMATIONAL,
                    linkLabel = "field click",
                    nextPageLabel = "edit pip",
                )
                viewModel.togglePublicOfficialStatus(false)
            }
        )

        // The relationship question is shown only when the user answered No to being a public
        // official. With Yes, the whole block leaves the composition, including the name and
        // relationship fields.
        if (!viewModel.officialStatusState.selectedPublicOfficialStatus.value) {
            Text(
                text = stringResource(id = StringResourceIds.pip_info_public_official_relation_status_label),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingS),
                fontWeight = FontWeight.Bold,
            )
            // Uses the same paired-radio pattern as above, bound to
            // selectedPublicOfficialRelationshipStatus and togglePublicOfficialRelationshipStatus.
            radioButtonView(
                label = stringResource(id = StringResourceIds.pip_info_yes_label),
                selected = viewModel.officialStatusState.selectedPublicOfficialRelationshipStatus.value,
                toggleAction = {
                    viewModel.trackLinkClick(
                        linkText = "are you related to a public official yes",
                        intent = LinkIntent.INFORMATIONAL,
                        linkLabel = "field click",
                        nextPageLabel = "edit pip",
                    )
                    viewModel.togglePublicOfficialRelationshipStatus(true)
                }
            )
            radioButtonView(
                label = stringResource(id = StringResourceIds.pip_info_no_label),
                selected = !viewModel.officialStatusState.selectedPublicOfficialRelationshipStatus.value,
                toggleAction = {
                    viewModel.trackLinkClick(
                        linkText = "are you related to a public official no",
                        intent = LinkIntent.INFORMATIONAL,
                        linkLabel = "field click",
                        nextPageLabel = "edit pip",
                    )
                    viewModel.togglePublicOfficialRelationshipStatus(false)
                }
            )

            // The name, surname and relationship fields appear only when the relation answer is
            // Yes. Because this check sits inside the No branch above, both conditions must hold.
            if (viewModel.officialStatusState.selectedPublicOfficialRelationshipStatus.value) {
                // A null editedName is shown as an empty string. Each edit stores the new text in
                // editedName before checkPipInfoComplete runs, so the completeness check sees the
                // updated value.
                inputField(
                    value = viewModel.officialStatusState.editedName.value ?: "",
                    onValueChange = { newName ->
                        viewModel.officialStatusState.editedName.apply {
                            value = newName
                        }
                        viewModel.checkPipInfoComplete()
                    },
                    label = stringResource(id = StringResourceIds.pip_info_public_official_name_label),
                    errorMessage = if (!viewModel.officialStatusState.isNameCorrect.value) {
                        // The error text is shown while isNameCorrect is false, and passing null
                        // hides it.
                        stringResource(id = StringResourceIds.pip_info_incorrect_name_error_message)
                    } else {
                        null
                    },
                    modifier = Modifier
                        .padding(PaddingValues(horizontal = Spacing.spacingS))
                        .fillMaxWidth()
                        .width(328.dp),
                    interactionSource = remember { MutableInteractionSource() }.also { interactionSource ->
                        if (interactionSource.collectIsPressedAsState().value) {
                            // collectIsPressedAsState makes this composable recompose when the
                            // field's press state changes. This call runs in that composition body
                            // whenever the state reads true.
                            viewModel.trackLinkClick(
                                linkText = "first name",
                                intent = LinkIntent.INFORMATIONAL,
                                linkLabel = "field click",
                                nextPageLabel = "edit pip",
                            )
                        }
                    }
                )

                // Mirrors the name field, using editedLastName and isLastNameCorrect and its own
                // remembered interaction source.
                inputField(
                    value = viewModel.officialStatusState.editedLastName.value ?: "",
                    onValueChange = { newLastName ->
                        viewModel.officialStatusState.editedLastName.apply {
                            value = newLastName
                        }
                        viewModel.checkPipInfoComplete()
                    },
                    label = stringResource(id = StringResourceIds.pip_info_public_official_surname_label),
                    errorMessage = if (!viewModel.officialStatusState.isLastNameCorrect.value) {
                        stringResource(id = StringResourceIds.pip_info_incorrect_last_name_error_message)
                    } else {
                        null
                    },
                    modifier = Modifier
                        .padding(PaddingValues(horizontal = Spacing.spacingS))
                        .fillMaxWidth()
                        .width(328.dp),
                    interactionSource = remember { MutableInteractionSource() }.also { interactionSource ->
                        if (interactionSource.collectIsPressedAsState().value) {
                            viewModel.trackLinkClick(
                                linkText = "surname",
                                intent = LinkIntent.INFORMATIONAL,
                                linkLabel = "field click",
                                nextPageLabel = "edit pip",
                            )
                        }
                    }
                )

                // The field is read-only, so typing cannot change the relationship shown from
                // selectedNatureOfRelationship. The click handler that leads on is the chevron
                // icon's, which calls onUpdatePipReasonClicked.
                inputField(
                    value = viewModel.officialStatusState.selectedNatureOfRelationship.value ?: "",
                    onValueChange = { newRelationship ->
                        // Builds a clickable modifier that is never applied.
                        Modifier.clickable { viewModel.onUpdatePipReasonClicked() }
                        viewModel.officialStatusState.selectedNatureOfRelationship.apply {
                            value = newRelationship
                        }
                        viewModel.checkPipInfoComplete()
                    },
                    label = stringResource(id = StringResourceIds.pip_info_nature_of_relationship_label),
                    readOnly = true,
                    modifier = Modifier
                        .padding(PaddingValues(horizontal = Spacing.spacingS))
                        .fillMaxWidth()
                        .width(328.dp),
                    trailingIcon = {
                        Image(
                            painter = painterResource(id = DrawableResourceIds.icn_chevron_right_primary),
                            contentDescription = stringResource(id = StringResourceIds.aml_review_info_icon_description),
                            modifier = Modifier.clickable {
                                // Tracking runs first, then onUpdatePipReasonClicked, in the same
                                // order the other controls use.
                                viewModel.trackLinkClick(
                                    linkText = "relationship",
                                    intent = LinkIntent.INFORMATIONAL,
                                    linkLabel = "field click",
                                    nextPageLabel = "edit pip",
                                )
                                viewModel.onUpdatePipReasonClicked()
                            }
                        )
                    }
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // Next stays disabled until isPipInfoComplete is true, and checkPipInfoComplete refreshes
        // that flag after each text edit. On click it logs a navigational event, unlike the
        // informational field events, and then hands control to onNextClickAction.
        primaryButton(
            text = stringResource(id = StringResourceIds.aml_review_next_button_label),
            onClick = {
                viewModel.trackLinkClick(
                    linkText = "next",
                    intent = LinkIntent.NAVIGATIONAL,
                    linkLabel = "button click",
                    nextPageLabel = "edit pip",
                )
                onNextClickAction.invoke()
            },
            modifier = Modifier
                .padding(Spacing.spacingS)
                .fillMaxWidth(),
            enabled = viewModel.officialStatusState.isPipInfoComplete.value
        )
    }
}

/**
 * The whole row is made selectable with the radio role and toggleAction, while the RadioButton
 * itself has onClick set to null. A tap anywhere on the row therefore fires the single
 * toggleAction handler, and accessibility services treat the row as one radio option.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun radioButtonView(
    label: String,
    selected: Boolean,
    toggleAction: () -> Unit
) {
    ListItem(
        text = {
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        icon = {
            RadioButton(
                selected = selected,
                onClick = null
            )
        },
        modifier = Modifier
            .selectable(
                selected = selected,
                onClick = toggleAction,
                role = Role.RadioButton
            )
    )
}
