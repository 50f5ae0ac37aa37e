/*
 * Draws a choice list for the AML change screens from state the caller owns. The two MutableState
 * holders belong to the caller, so a choice outlives this screen. When isErrorVisible is true,
 * only the error view is drawn.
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
import androidx.compose.ui.text.font.FontWeight
import com.evletix.customerplatform.gateway.models.Reason
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.dashboard.StringResourceIds

/**
 * The options under a heading per first letter, in the order given; picking one stores its
 * description and code and goes back. A failed load shows an error view that retries.
 */
@Composable
internal fun GroupedChangeOptionsScreen(
    changeOptions: List<Reason>,
    selectedOption: MutableState<String?>,
    selectedOptionCode: MutableState<String?>,
    onBackClick: () -> Unit,
    isErrorVisible: Boolean,
    onRetry: () -> Unit
) {
    if (isErrorVisible) {
        ErrorView(
            iconContentDescription = stringResource(StringResourceIds.change_options_error_view_icon_description),
            message = stringResource(StringResourceIds.something_went_wrong_try_again),
            primaryButtonText = stringResource(StringResourceIds.confirm_info_primary_button_text),
            primaryButtonClick = onRetry
        )
        // Returning here keeps the list from being drawn under the error view.
        return
    }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        // groupBy keeps keys in the order they first appear and merges later matches. For example,
        // Bank, Apple, Bond gives heading B with Bank and Bond, then A with Apple. Letters are
        // case-sensitive, and a null or empty description falls under a blank heading.
        changeOptions.groupBy { it.description?.firstOrNull() }.forEach { (letter, options) ->
            Text(letter?.toString().orEmpty(), Modifier.padding(Spacing.spacingS), fontWeight = FontWeight.Bold)
            options.forEach { option ->
                val selected = option.description == selectedOption.value
                Row(
                    Modifier
                        .fillMaxWidth()
                        .selectable(selected = selected, role = Role.RadioButton) {
                            selectedOption.value = option.description
                            selectedOptionCode.value = option.code
                            onBackClick()
                        }
                        .padding(horizontal = Spacing.spacingS),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null onClick leaves the tap to the selectable row, so tapping the text or
                    // the button does the same thing.
                    RadioButton(selected = selected, onClick = null)
                    Text(option.description.orEmpty())
                }
            }
        }
    }
}
