/*
 * Shows a scrollable summary of the answers held in the view model's officialStatusState, with a
 * done button that commits them. The public official row always appears as a yes or no label. The
 * relation row appears only when that status is false, and the name and relationship rows only
 * when the relation status is also true. The button stays disabled until isPipInfoComplete is
 * true, and a click records analytics, updates the view model and then runs the caller's action,
 * in that order.
 */
package com.evletix.mobile.android.dashboard.aml.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.aml.model.Section
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel

/**
 * Every status value is cast with as Boolean, so each must hold a non-null Boolean or composition
 * throws.
 */
@Composable
internal fun ConfirmPipInfoScreen(
    modifier: Modifier = Modifier,
    viewModel: AMLReviewInfoViewModel,
    onDoneClickAction: () -> Unit
) {
    // Fills the screen and scrolls vertically so the conditional rows and the button stay
    // reachable on short displays.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColours.colourLowerO)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Aligned to the start, overriding the column's centring, and drawn at weight 700.
        Text(
            text = stringResource(StringResourceIds.confirm_pip_info_label),
            modifier = Modifier
                .align(Alignment.Start)
                .padding(horizontal = 16.dp, vertical = 16.dp),
            fontWeight = FontWeight(700)
        )
        // Maps the Boolean to a label, so true gives the yes string and false the no string.
        AMLReviewSectionsBodyView(
            sections = listOf(
                Section(
                    label = stringResource(id = StringResourceIds.pip_info_public_official_status_label),
                    value = if (viewModel.officialStatusState.selectedPublicOfficialStatus.value as Boolean) stringResource(
                        id = StringResourceIds.pip_info_yes_label
                    ) else stringResource(id = StringResourceIds.pip_info_no_label)
                )
            )
        )

        // The relation questions only apply when the user is not a public official
        if (!(viewModel.officialStatusState.selectedPublicOfficialStatus.value as Boolean)) {
            AMLReviewSectionsBodyView(
                sections = listOf(
                    Section(
                        label = stringResource(id = StringResourceIds.pip_info_public_official_relation_status_label),
                        value = if (viewModel.officialStatusState.selectedPublicOfficialRelationshipStatus.value as Boolean) stringResource(
                            id = StringResourceIds.pip_info_yes_label
                        ) else stringResource(id = StringResourceIds.pip_info_no_label)
                    )
                )
            )
            // Nested inside the false branch above, so these rows need status false and relation
            // true; false and true shows both rows, while true and true shows neither.
            if (viewModel.officialStatusState.selectedPublicOfficialRelationshipStatus.value as Boolean) {

                // Joins first and last name with one space, so Ana and Lee give Ana Lee.
                AMLReviewSectionsBodyView(
                    sections = listOf(
                        Section(
                            label = stringResource(id = StringResourceIds.confirm_pip_info_name_and_surname_label),
                            value = "${viewModel.officialStatusState.editedName.value} ${viewModel.officialStatusState.editedLastName.value}"
                        )
                    )
                )

                // Shows the chosen relationship value as it is, with no string resource lookup.
                AMLReviewSectionsBodyView(
                    sections = listOf(
                        Section(
                            label = stringResource(id = StringResourceIds.confirm_pip_info_relationship_label),
                            value = viewModel.officialStatusState.selectedNatureOfRelationship.value
                        )
                    )
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // Enabled only while isPipInfoComplete holds true, so this button can reach onDoneClicked
        // only once the answers are complete.
        primaryButton(
            text = stringResource(id = StringResourceIds.aml_review_done_button_label),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .fillMaxWidth(),
            onClick = { onDoneClicked(viewModel, onDoneClickAction) },
            enabled = viewModel.officialStatusState.isPipInfoComplete.value as Boolean,
        )
    }
}

private fun onDoneClicked(
    viewModel: AMLReviewInfoViewModel,
    onDoneClickAction: () -> Unit
) {
    // Records the tap as a confirmational link intent labelled done on the confirm pip screen.
    viewModel.trackLinkClick(
        "button click",
        AnalyticEvent.InteractionEvent.LinkIntent.CONFIRMATIONAL,
        "done",
        "confirm pip"
    )
    // Runs before onDoneClickAction, so the view model updates its info before the caller reacts
    // to the click.
    viewModel.updatePipInfo()
    onDoneClickAction()
}
