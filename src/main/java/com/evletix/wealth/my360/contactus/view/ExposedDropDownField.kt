/*
 * Shows a read-only text field that opens a menu of string options and reports each pick to the
 * caller. Two remembered states drive it: whether the menu is open, and the text shown in the
 * field. The menu box, the field's arrow icon and the menu items all read or write these states.
 * Choosing an item sets the text, closes the menu and calls onItemSelected. A trailing effect puts
 * the default label back whenever the shown text is no longer one of the options.
 */
package com.evletix.wealth.my360.contactus.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.inputfield.inputField
import com.evletix.wealth.my360.StringIds

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExposedDropdown(label: String, options: List<String>, modifier: Modifier = Modifier, isInitialSelected: Boolean = false, isSupportMessage: Boolean = false, enabled: Boolean = true, isError: Boolean = false, onItemSelected: (String) -> Unit) {
    // When isInitialSelected is true, first() throws on an empty list, so options must then hold
    // at least one entry.
    val initialLabel = if (isInitialSelected) {
        options.first()
    } else {
        stringResource(id = StringIds.help_topics_header)
    }
    val expanded = remember { mutableStateOf(false) }
    // remember keeps initialLabel from the first composition only, so later changes to it reach
    // the field only through the reset effect below.
    val selectedText = remember { mutableStateOf(initialLabel) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With enabled false, the expand callback always writes false, so the menu cannot open.
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = {
                expanded.value = enabled && !expanded.value
            }
        ) {
            // readOnly with a no-op onValueChange means the text changes only through menu clicks
            // or the reset effect.
            inputField(
                value = selectedText.value,
                modifier = Modifier.padding(bottom = 24.dp),
                label = label,
                readOnly = true,
                onValueChange = {},
                trailingIcon = {
                    Icon(
                        painter = painterResource(
                            id = if (expanded.value) {
                                DrawableResourceIds.icn_arrow_solid_up_tertiary
                            } else {
                                DrawableResourceIds.icn_arrow_solid_down_tertiary
                            }
                        ),
                        contentDescription = null
                    )
                },
                supportingText = ""
                    .takeIf { isSupportMessage },
                errorMessage = stringResource(id = StringIds.help_required_field).takeIf { isError }
            )
            // Dismissing by tapping outside closes the menu but keeps the current selection.
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = {
                    expanded.value = false
                },
            ) {
                options.forEach { selectionOption ->
                    DropdownMenuItem(
                        onClick = {
                            selectedText.value = selectionOption
                            expanded.value = false
                            onItemSelected(selectionOption)
                        }
                    ) {
                        Text(text = selectionOption)
                    }
                }
            }
        }
    }

    // Reset dropdown selected value to default
    LaunchedEffect(selectedText.value, options) {
        // Example: if options change from [A, B] to [C, D] while A is shown, A is missing, so the
        // field reverts to C or to the header text.
        if (!options.contains(selectedText.value)) {
            selectedText.value = (initialLabel)
        }
    }
}
