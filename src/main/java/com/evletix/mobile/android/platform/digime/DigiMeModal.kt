/*
 * Renders a scrolling prompt that asks whether the user has a South African ID and shows next-step
 * actions that match the answer. The answer is not stored here: the caller passes the current
 * selection in and receives changes through onSelectionChange, so the screen changes only when the
 * caller feeds a new value back. Yes shows a setup button, No shows a notice with an okay button,
 * and any selection other than No keeps the defer button and its hint. The only state held locally
 * is whether the info tooltip is open.
 */
package com.evletix.mobile.android.platform.digime

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.SecondaryTopAppBar
import com.evletix.mobile.android.components.compose.denseButton
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.primaryTextColour
import com.evletix.mobile.android.components.compose.tooltip.TooltipPopup
import com.evletix.mobile.android.components.compose.tooltip.rememberTooltipState
import com.evletix.mobile.android.components.compose.tooltip.tooltipAnchor
import com.evletix.mobile.android.components.compose.tooltipBackgroundColour
import com.evletix.mobile.android.platform.DimenResources
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobileframework.android.DrawableResources
import com.evletix.mobileframework.android.StringResources

/**
 * Every button press goes to a callback that takes no argument, so navigation or closing the modal
 * is left entirely to the caller.
 */
@Composable
fun DigiMeModalScreen(
    selection: SouthAfricanIdSelection,
    onSelectionChange: (SouthAfricanIdSelection) -> Unit,
    onSetupClicked: () -> Unit,
    onOkayClicked: () -> Unit,
    onDoThisLaterClicked: () -> Unit,
) {
    // The Scaffold's inner padding is applied inside the scrolling column, so content starts below
    // the top bar and then gets a further 32 dp inset on every side. Children are spaced 16 dp
    // apart and centred horizontally.
    Scaffold(
        topBar = {
            SecondaryTopAppBar(title = stringResource(StringIds.title_secondary_toolbar_product_activity))
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(padding)
                .padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The same generic feature drawable is the placeholder while loading and the fallback
            // if the download fails, so the 100 dp slot shows that drawable until the remote image
            // arrives or whenever it cannot be loaded. A null content description marks the image
            // as decorative for accessibility services.
            AsyncImage(
                model = "https://assets.mobile.example/images/MobileApp/Images/security/security_digime.png",
                contentDescription = null,
                modifier = Modifier.size(100.dp),
                placeholder = painterResource(DrawableResources.img_feature_generic),
                error = painterResource(DrawableResources.img_feature_generic),
            )

            Text(
                text = stringResource(StringIds.digime_modal_heading),
                fontSize = FontSizes.fontSize24,
                textAlign = TextAlign.Center,
            )

            // The 16 dp vertical padding adds to the column's 16 dp spacing, giving 32 dp between
            // this text and its neighbours.
            Text(
                text = stringResource(StringIds.digime_modal_subheading),
                modifier = Modifier.padding(vertical = 16.dp),
                fontSize = FontSizes.fontSize16,
                textAlign = TextAlign.Center,
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both values are remembered inside this Row. The tooltip's open flag and anchor
                // state therefore survive recomposition but reset when the screen leaves the
                // composition.
                var showTooltip by remember { mutableStateOf(false) }
                val tooltipState = rememberTooltipState()
                // Weight 1 gives the prompt all the width left after the icon's 16 dp start
                // padding and 40 dp size, which pushes the icon to the row's end.
                Text(
                    text = stringResource(StringIds.digime_modal_sa_id_prompt),
                    modifier = Modifier.weight(1F),
                    color = primaryTextColour,
                    fontSize = FontSizes.fontSize14,
                    textAlign = TextAlign.Center,
                )
                // Tapping the icon only sets the flag. The same tooltipState is passed to the
                // popup below, which ties the anchor and the popup together.
                Image(
                    painter =
                        painterResource(
                            DrawableResourceIds.icn_info_circle_primary,
                        ),
                    contentDescription = stringResource(
                        StringIds.digime_modal_sa_id_prompt_icon_description,
                    ),
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(40.dp)
                        .clickable { showTooltip = true }
                        .tooltipAnchor(tooltipState),
                )
                // The popup exists only while the flag is true. Its dismiss callback clears the
                // flag, which removes the popup on the next recomposition. Tapping the icon again
                // while the popup is open leaves the flag true, so the popup stays open.
                if (showTooltip) {
                    TooltipPopup(
                        text = stringResource(StringIds.digime_modal_sa_id_prompt_tooltip),
                        onDismissRequest = { showTooltip = false },
                        modifier = Modifier.padding(horizontal = 32.dp),
                        backgroundColor = tooltipBackgroundColour,
                        state = tooltipState,
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each radio button reports its own fixed value through onSelectionChange and
                // changes nothing itself. If the caller does not pass the new selection back in,
                // the marks do not move. Tapping the option that is already selected still invokes
                // the callback.
                RadioButton(
                    selected = selection == SouthAfricanIdSelection.Yes,
                    onClick = { onSelectionChange(SouthAfricanIdSelection.Yes) },
                )
                Text(
                    text = stringResource(StringResources.yes),
                    modifier = Modifier.padding(start = 16.dp),
                    color = primaryTextColour,
                )
                RadioButton(
                    selected = selection == SouthAfricanIdSelection.No,
                    onClick = { onSelectionChange(SouthAfricanIdSelection.No) },
                    modifier = Modifier.padding(start = 32.dp),
                )
                Text(
                    text = stringResource(StringResources.no),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = primaryTextColour,
                )
            }

            // The Yes and No blocks never show together. If selection holds any other value, both
            // are hidden and only the defer button and hint appear below.
            if (selection == SouthAfricanIdSelection.Yes) {
                primaryButton(
                    text = stringResource(StringIds.digime_modal_set_up_button),
                    modifier = Modifier.width(dimensionResource(id = DimenResources.digime_modal_button_width)),
                    onClick = onSetupClicked,
                )
            }

            // Choosing No replaces the setup path with a notice and an okay button. Because the
            // defer block below is also hidden, okay is the only action left in the column.
            if (selection == SouthAfricanIdSelection.No) {
                Text(
                    text = stringResource(StringIds.digime_modal_sa_id_required),
                    fontSize = FontSizes.fontSize16,
                    textAlign = TextAlign.Center,
                )
                primaryButton(
                    text = stringResource(StringIds.digime_modal_okay_button),
                    modifier = Modifier.width(dimensionResource(id = DimenResources.digime_modal_button_width)),
                    onClick = onOkayClicked,
                )
            }

            // Deferring is offered unless the user has said they have no South African ID.
            if (selection != SouthAfricanIdSelection.No) {
                Spacer(Modifier.weight(1f))
                // The defer button uses the dense style and secondary colour. It shares the fixed
                // width resource with the other buttons, so the visible buttons line up in the
                // centred column.
                denseButton(
                    text = stringResource(StringIds.digime_modal_do_this_later_button),
                    modifier = Modifier.width(dimensionResource(id = DimenResources.digime_modal_button_width)),
                    colour = ButtonColour.Secondary,
                    onClick = onDoThisLaterClicked,
                )
                // The hint sits directly under the defer button and is hidden along with it when
                // No is selected.
                Text(
                    text = stringResource(StringIds.digime_modal_navigation_hint),
                    fontSize = FontSizes.fontSize14,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
