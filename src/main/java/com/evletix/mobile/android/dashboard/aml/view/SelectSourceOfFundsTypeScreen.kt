/*
 * Shows a scrollable radio list of sources of funds, with the selection kept in caller-owned
 * states. Picking a row writes its description, its code and a change flag into those states, then
 * hands control to the caller's navigation action. An empty list shows an error view instead,
 * whose button calls onRefresh.
 */
package com.evletix.mobile.android.dashboard.aml.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.evletix.customerplatform.gateway.models.Reason
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.dashboard.StringResourceIds

/**
 * One row per source of funds; picking one stores its description and code and goes on. Without
 * options (the list failed to load) an error view offers a retry.
 */
@Composable
fun SelectSourceOfFundsTypeScreen(
    sourcesOfFunds: List<Reason>,
    selectedSourceOfFunds: MutableState<String?>,
    additionalDetails: MutableState<String?>,
    onNavigateToSourceOfFunds: () -> Unit,
    selectionChanged: MutableState<Boolean>,
    onRefresh: () -> Unit
) {
    // The empty check is the only error case here. Once onRefresh fills the list, recomposition
    // shows the rows.
    if (sourcesOfFunds.isEmpty()) {
        ErrorView(
            iconContentDescription = stringResource(StringResourceIds.change_options_error_view_icon_description),
            message = stringResource(StringResourceIds.something_went_wrong_try_again),
            primaryButtonText = stringResource(StringResourceIds.confirm_info_primary_button_text),
            primaryButtonClick = onRefresh
        )
        // Stops here, so the list below is never composed alongside the error view.
        return
    }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        // Rows are matched to the selection by description, so a row with a null description
        // counts as selected while nothing is picked.
        sourcesOfFunds.forEach { source ->
            val selected = source.description == selectedSourceOfFunds.value
            Row(
                Modifier
                    .fillMaxWidth()
                    .selectable(selected = selected, role = Role.RadioButton) {
                        selectedSourceOfFunds.value = source.description
                        // The row's code goes into additionalDetails, next to the description
                        // stored in selectedSourceOfFunds.
                        additionalDetails.value = source.code
                        // Set before navigating, so the next screen sees the change flag already
                        // true.
                        selectionChanged.value = true
                        onNavigateToSourceOfFunds()
                    }
                    .padding(horizontal = Spacing.spacingS),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null onClick leaves the tap to the selectable row. The button only shows the
                // state.
                RadioButton(selected = selected, onClick = null)
                // A null description shows as empty text.
                Text(source.description.orEmpty())
            }
        }
    }
}
