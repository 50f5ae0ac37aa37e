/*
 * Draws a full-screen error state: a fixed alert icon, a centred message and a row of up to two
 * optional buttons. Each button is shown only when its label is non-null. A null click handler is
 * replaced by an empty lambda, so a label alone still gives a button that does nothing when
 * tapped. Both buttons use the secondary colour style.
 */
package com.evletix.mobile.android.dashboard.aml.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.denseButton

@Composable
fun ErrorView(
    iconContentDescription: String,
    message: String,
    modifier: Modifier = Modifier,
    primaryButtonText: String? = null,
    primaryButtonClick: (() -> Unit)? = null,
    secondaryButtonText: String? = null,
    secondaryButtonClick: (() -> Unit)? = null,
) {
    // Padding is applied after fillMaxSize, so the 40.dp sides and the 72.dp top and bottom inset
    // the content within the whole available area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(PaddingValues(horizontal = 40.dp, vertical = 72.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = DrawableResourceIds.icn_alert_circle_outline_negative),
            contentDescription = iconContentDescription,
            modifier = Modifier.size(120.dp)
        )
        // The gap from the icon to the message is spacingXs from this spacer plus the 56.dp top
        // padding on the message text.
        Spacer(modifier = Modifier.height(Spacing.instance.spacingXs))
        Text(
            text = message,
            modifier = Modifier.padding(PaddingValues(top = 56.dp)),
            color = Color.Unspecified,
            fontSize = FontSizes.instance.fontSize18,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(Spacing.instance.spacingXs))
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Runs only for a non-null label, which is passed to denseButton together with its
            // handler or a no-op; the spacingM top padding separates the button from the message.
            primaryButtonText?.let {
                denseButton(
                    // If primary button is to be displayed then the label must be present
                    primaryButtonText,
                    primaryButtonClick ?: {},
                    Modifier.padding(PaddingValues(top = Spacing.instance.spacingM)),
                    colour = ButtonColour.Secondary,
                )
            }

            secondaryButtonText?.let {
                // This spacer sits inside the secondary branch, so it is emitted whenever the
                // secondary label is set, even when no primary button comes before it.
                Spacer(modifier = Modifier.width(Spacing.instance.spacingS))
                denseButton(
                    // If secondary button is to be displayed then the label must be present
                    secondaryButtonText,
                    secondaryButtonClick ?: {},
                    Modifier.padding(PaddingValues(top = Spacing.instance.spacingM)),
                    colour = ButtonColour.Secondary,
                )
            }
        }
    }
}
