/*
 * Shows a scrollable radio list of provinces whose selection lives in caller-owned state. A tap
 * writes the choice and the change flag into those states before calling the caller's save and
 * back actions.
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
import androidx.compose.ui.semantics.Role
import com.evletix.customerplatform.gateway.models.Reason
import com.evletix.mobile.android.components.compose.Spacing

/**
 * One row per province; picking one stores it, marks the change, saves and goes back.
 */
@Composable
fun SelectProvinceContent(
    provinceList: List<Reason>,
    selectedProvince: MutableState<String?>,
    onNavigateBack: () -> Unit,
    hasChanges: MutableState<Boolean>,
    onSave: () -> Unit
) {
    Column(Modifier.verticalScroll(rememberScrollState())) {
        // Rows match the selection by description. A province with a null description shows as
        // selected while nothing is picked, since null equals null.
        provinceList.forEach { province ->
            val selected = province.description == selectedProvince.value
            Row(
                Modifier
                    .fillMaxWidth()
                    .selectable(selected = selected, role = Role.RadioButton) {
                        selectedProvince.value = province.description
                        hasChanges.value = true
                        // Runs after both states are written, so the save reads the new province
                        // and the set change flag. Navigation comes last.
                        onSave()
                        onNavigateBack()
                    }
                    .padding(horizontal = Spacing.spacingS),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null onClick the whole row takes the tap, and the button only mirrors the
                // selection.
                RadioButton(selected = selected, onClick = null)
                // A null description shows as empty text.
                Text(province.description.orEmpty())
            }
        }
    }
}
