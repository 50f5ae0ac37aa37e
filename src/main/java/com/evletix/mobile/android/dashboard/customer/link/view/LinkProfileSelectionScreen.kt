/*
 * Builds a vertically scrolling Compose screen that asks whether the customer has a South African
 * ID and then offers ways to link their profile. The caller owns the Yes/No selection: the radio
 * buttons only report a tap through onSelectionChange, and the screen changes only when the caller
 * passes a new selection back in. When the ID question is hidden, or answered Yes, the home/work
 * and branch buttons appear. When it is answered No, a message and an Okay button appear instead.
 * A selection other than Yes or No while the question is shown adds nothing below the question.
 * The tooltip's open or closed state is the only state kept inside the screen.
 */
package com.evletix.mobile.android.dashboard.customer.link.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.denseButton
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.tooltip.TooltipPopup
import com.evletix.mobile.android.components.compose.tooltip.rememberTooltipState
import com.evletix.mobile.android.components.compose.tooltip.tooltipAnchor
import com.evletix.mobile.android.dashboard.DashboardDimens
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.common.android.DrawableIds
import com.evletix.mobileframework.android.StringResources

/**
 * Lets the customer choose how to link their profile.
 *
 * @param showSaIdSelection whether a selection about South African IDs is required
 * @param selection selection about South African IDs
 * @param onSelectionChange SA ID selection was changed
 * @param onHomeOrWorkClick Home/Work option has been selected
 * @param onBranchClick Branch option has been selected
 * @param onOkayClick Okay button has been clicked
 */
@Composable
fun LinkProfileSelectionScreen(
    showSaIdSelection: Boolean,
    selection: SouthAfricanIdSelection,
    onSelectionChange: (SouthAfricanIdSelection) -> Unit,
    onHomeOrWorkClick: () -> Unit,
    onBranchClick: () -> Unit,
    onOkayClick: () -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(32.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The null content description marks this image as decorative, so accessibility services skip
    // it.
    Image(
        painter = painterResource(
            id = DrawableIds.img_confirm_identity,
        ),
        contentDescription = null
    )
    Text(
        text = stringResource(
            id = StringResourceIds.link_customer_profile_selection_primary_text
        ),
        fontSize = FontSizes.instance.fontSize24,
        textAlign = TextAlign.Center
    )

    // The helper emits two Rows with no wrapper, so they become separate children of this Column
    // and get its 16dp spacing.
    if (showSaIdSelection) {
        ConfirmSaIdNumberSelection(selection, onSelectionChange)
    } else {
        // With the question hidden, this 48dp gap takes the place of the question rows, and the
        // Column's 16dp spacing still applies on each side of it.
        Spacer(Modifier.height(48.dp))
    }

    when {
        // This branch is checked first, so when the question is hidden a stale No selection still
        // shows these options. For example, showSaIdSelection = false with selection = No lands
        // here, not in the next branch.
        selection == SouthAfricanIdSelection.Yes || !showSaIdSelection -> {
            Text(
                text = stringResource(
                    id = StringResourceIds.link_customer_profile_selection_home_info_text
                ),
                fontSize = FontSizes.instance.fontSize16,
                textAlign = TextAlign.Center
            )
            // This button and the branch button below take their width from the same dimension
            // resource, so they render at equal width.
            primaryButton(
                text = stringResource(
                    id = StringResourceIds.link_customer_profile_selection_home_button_text
                ),
                onClick = onHomeOrWorkClick,
                modifier = Modifier.width(
                    dimensionResource(DashboardDimens.link_customer_profile_selection_button_width)
                )
            )
            denseButton(
                text = stringResource(
                    id = StringResourceIds.link_customer_profile_selection_branch_button_text
                ),
                onClick = onBranchClick,
                modifier = Modifier.width(
                    dimensionResource(DashboardDimens.link_customer_profile_selection_button_width)
                ),
                colour = ButtonColour.Secondary
            )
        }
        // Reached only while the question is shown, because the first branch already covers every
        // case where showSaIdSelection is false.
        selection == SouthAfricanIdSelection.No -> {
            Text(
                text = stringResource(
                    id = StringResourceIds.link_customer_profile_selection_sa_id_required
                ),
                fontSize = FontSizes.instance.fontSize16,
                textAlign = TextAlign.Center
            )
            primaryButton(
                text = stringResource(
                    id = StringResourceIds.link_customer_profile_selection_okay_button
                ),
                onClick = onOkayClick,
                modifier = Modifier.width(
                    dimensionResource(DashboardDimens.link_customer_profile_selection_button_width)
                )
            )
        }
    }
}

/**
 * Draws the ID question with an info icon that opens a tooltip, followed by a row of Yes/No radio
 * buttons. It keeps only the tooltip's visibility, and reports every radio tap to
 * onSelectionChange without storing it.
 */
@Composable
private fun ConfirmSaIdNumberSelection(
    selection: SouthAfricanIdSelection,
    onSelectionChange: (SouthAfricanIdSelection) -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Remembered across recompositions but local to this composable. It resets to closed
        // whenever the question leaves composition, for example when showSaIdSelection turns
        // false.
        val showTooltip = remember { mutableStateOf(false) }
        // The same state object goes to the icon's tooltipAnchor modifier and to TooltipPopup,
        // which links the popup to the icon.
        val tooltipAnchorState = rememberTooltipState()
        Text(
            text = stringResource(
                                id = StringResourceIds.link_customer_profile_selection_sa_id_prompt
            ),
            fontSize = FontSizes.instance.fontSize14,
            textAlign = TextAlign.Center,
            color = AppColours.colourLowerJ
        )
        Image(
            painter = painterResource(
                                id = DrawableResourceIds.icn_info_circle_primary
            ),
            contentDescription = stringResource(
                                id = StringResourceIds.link_customer_profile_selection_sa_id_prompt_icon_description
            ),
            modifier = Modifier
                .padding(start = 16.dp)
                .size(40.dp)
                .clickable {
                    // A tap only sets the flag, so tapping again while the tooltip is open changes
                    // nothing.
                    showTooltip.value = true
                }
                .tooltipAnchor(tooltipAnchorState))
        // The popup exists only while the flag is true. Dismissing it through onDismissRequest
        // clears the flag and removes it on the next recomposition.
        if (showTooltip.value) {
            TooltipPopup(
                state = tooltipAnchorState,
                text = stringResource(id = StringResourceIds.link_customer_profile_selection_sa_id_prompt_tooltip),
                onDismissRequest = { showTooltip.value = false },
                modifier = Modifier.padding(horizontal = 32.dp),
                showCloseIcon = true
            )
        }
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(horizontal = 32.dp)
    ) {
        // The selected state is derived from the parameter, not from local state, so a tap shows
        // as selected only after the caller passes the new value back.
        RadioButton(
            selected = selection == SouthAfricanIdSelection.Yes,
            onClick = { onSelectionChange(SouthAfricanIdSelection.Yes) },
        )
        Text(
            text = stringResource(
                                id = StringResources.yes
            ),
            modifier = Modifier.padding(start = 16.dp),
            color = AppColours.colourLowerJ
        )
        // The weighted spacer takes all spare width in the row, pushing the No option to the far
        // end.
        Spacer(modifier = Modifier.weight(1f))
        RadioButton(
            selected = selection == SouthAfricanIdSelection.No,
            onClick = { onSelectionChange(SouthAfricanIdSelection.No) },
        )
        Text(
            text = stringResource(
                                id = StringResources.no
            ),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppColours.colourLowerJ
        )
    }
}
