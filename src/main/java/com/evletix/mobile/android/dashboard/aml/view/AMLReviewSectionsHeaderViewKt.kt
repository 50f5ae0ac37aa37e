/*
 * Draws the header row of a review section: a bold heading on the left, then a weighted spacer
 * that pushes everything after it to the right edge. AMLReviewSectionsHeaderView reads its flags
 * to decide whether to add the "provide details" chip from EmptyView and the cluster from
 * EditView. That cluster holds a pending chip, an info icon with a tooltip and an edit pencil.
 * Whether the tooltip is showing is remembered state inside EditView: a tap on the info icon
 * toggles it, and the popup's dismiss request clears it.
 */
package com.evletix.mobile.android.dashboard.aml.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.tooltip.TooltipPopup
import com.evletix.mobile.android.components.compose.tooltip.rememberTooltipState
import com.evletix.mobile.android.components.compose.tooltip.tooltipAnchor
import com.evletix.mobile.android.dashboard.StringResourceIds

/**
 * The two flags are independent. If both are true, the provide-details chip and the edit cluster
 * both appear, and EditView then hides its pending chip because it receives showEmptyView.
 */
@Composable
public fun AMLReviewSectionsHeaderView(
    heading: String,
    showEmptyView: Boolean = false,
    showEditView: Boolean = false,
    isPending: Boolean = false,
    showInfoIcon: Boolean = false,
    infoMessage: String? = null,
    onEditClick: (() -> Unit)? = null,
    onInfoIconClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            heading,
            color = AppColours.colourLowerA, fontSize =
            FontSizes.instance.fontSize16, fontWeight = FontWeight.Bold
        )
        // Weight is only available in RowScope; it takes all leftover width, so the chips and
        // icons hug the trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        if (showEmptyView) {
            EmptyView()
        }

        if (showEditView) {
            EditView(
                isPending,
                showEmptyView,
                showInfoIcon,
                infoMessage,
                onEditClick,
                onInfoIconClick
            )
        }
    }
}

@Composable
private fun EditView(
    isPending: Boolean,
    showEmptyView: Boolean,
    showInfoIcon: Boolean,
    infoMessage: String?,
    onEditClick: (() -> Unit)?,
    onInfoIconClick: (() -> Unit)?,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The pending chip needs isPending and no empty view, so isPending=true with
        // showEmptyView=true shows only the provide-details chip.
        if (isPending && !showEmptyView) {
            Text(
                text = stringResource(StringResourceIds.aml_review_sections_pending_chip_text),
                color = AppColours.colourLowerO,
                modifier = Modifier
                    .drawBehind {
                        // drawBehind comes before padding, so the pill fills the padded bounds,
                        // 8dp by 4dp around the text. A 64px corner radius usually exceeds half
                        // the chip height, which rounds the ends fully.
                        drawRoundRect(
                            color = AppColours.colourLowerC,
                            cornerRadius = CornerRadius(64f, 64f)
                        )
                    }
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .align(Alignment.CenterVertically)
            )
        }
        // This gap is unconditional, so 12dp of space remains even when no chip or icon follows.
        Spacer(Modifier.width(12.dp))
        // The icon needs both the flag and a non-null message; otherwise onInfoIconClick can never
        // fire.
        if (showInfoIcon && infoMessage != null) {
            // This state is remembered inside a conditional branch, so it resets to hidden if the
            // icon leaves composition and returns.
            var tooltipShown by remember { mutableStateOf(false) }
            val tooltipState = rememberTooltipState()
            Image(
                painter = painterResource(id = DrawableResourceIds.icn_info_circle_primary),
                contentDescription = stringResource(id = StringResourceIds.aml_review_info_icon_description),
                Modifier
                    .align(Alignment.CenterVertically)
                    .tooltipAnchor(tooltipState)
                    .clickable {
                        // The callback runs on every tap, whether the tap opens or closes the
                        // tooltip.
                        onInfoIconClick?.invoke()
                        tooltipShown = !tooltipShown
                    }
            )
            if (tooltipShown) {
                // It shares tooltipState with tooltipAnchor on the icon, which ties the popup to
                // that icon.
                TooltipPopup(
                    text = infoMessage,
                    onDismissRequest = {
                        tooltipShown = false
                    },
                    Modifier.padding(horizontal = 16.dp),
                    state = tooltipState
                )
            }
        }

        // The pencil's presence depends on a non-null callback, not on a flag.
        if (onEditClick != null) {
            Spacer(Modifier.width(12.dp))
            Image(
                painter = painterResource(id = DrawableResourceIds.icn_pencil_primary),
                contentDescription = stringResource(id = StringResourceIds.aml_review_edit_icon_description),
                Modifier
                    .align(Alignment.CenterVertically)
                    .clickable { onEditClick() }
            )
        }
    }
}

@Composable
private fun EmptyView() {

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This is the same pill as the pending chip except for its background colour.
        Text(
            text = stringResource(StringResourceIds.aml_review_sections_provide_details_chip_text),
            color = AppColours.colourLowerO,
            modifier = Modifier
                .drawBehind {
                    drawRoundRect(
                        color = AppColours.colourLowerG,
                        cornerRadius = CornerRadius(64f, 64f)
                    )
                }
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .align(Alignment.CenterVertically)
        )
    }
}
