/*
 * Shows a full-screen error made of an icon, a centred message and an optional outlined button.
 * Both public functions pass their arguments to drawErrorContent, which draws the button only when
 * buttonText is non-null. showErrorView therefore passes null and a no-op handler, while
 * showErrorViewWithButton passes the caller's text and callback. The content is centred vertically
 * by two spacers of equal weight.
 */
package com.evletix.mobile.android.components.compose.error

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.outlinedButton
import com.evletix.mobile.android.components.designdrive.designDriveBackground
import com.evletix.mobile.android.components.module.StringIds

@Composable
fun showErrorView(
    message: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = DrawableResourceIds.icn_alert_circle_outline_negative
) {
    // Passing null for buttonText leaves the button out. emptyAction only fills the required
    // handler parameter and is never reached.
    drawErrorContent(
        message = message,
        buttonText = null,
        onButtonClick = ::emptyAction,
        modifier = modifier,
        icon = icon
    )
}

@Composable
fun showErrorViewWithButton(
    message: String,
    buttonText: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = DrawableResourceIds.icn_alert_circle_outline_negative
) {
    drawErrorContent(
        message = message,
        buttonText = buttonText,
        onButtonClick = onButtonClick,
        modifier = modifier,
        icon = icon
    )
}

// no-op click handler for the variant without a button
private fun emptyAction() = Unit

@Composable
private fun drawErrorContent(
    message: String,
    buttonText: String?,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = DrawableResourceIds.icn_alert_circle_outline_negative
) {
    // The caller's modifier is chained after the fill, background and padding, so it adds to them
    // rather than replacing them. For example, a caller's horizontal padding of 8dp ends up inside
    // the 24dp, for 32dp in total. spacedBy also puts 24dp between every pair of children, the
    // spacers included.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .designDriveBackground()
            .padding(horizontal = 24.dp)
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one at the bottom share the leftover height equally, which centres
        // the icon, message and button as one group.
        Spacer(Modifier.weight(1f))

        // The icon is always 80dp, and its content description comes from one fixed string
        // whichever icon is passed.
        Image(
            painter = painterResource(icon),
            contentDescription = stringResource(StringIds.view_error_fail_icon_description),
            modifier = Modifier.size(80.dp)
        )

        // The text fills the full width so that TextAlign.Center centres each wrapped line across
        // the column.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = message,
            textAlign = TextAlign.Center
        )

        // The button is drawn only for non-null text and gets a further spacingS inset on each
        // side inside the column padding.
        buttonText?.let {
            outlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Spacing.instance.spacingS, end = Spacing.instance.spacingS),
                text = buttonText,
                onClick = onButtonClick,
                colour = ButtonColour.Secondary,
            )
        }

        // Matches the top spacer's weight of 1f, so any change to one weight shifts the group off
        // centre.
        Spacer(Modifier.weight(1f))
    }
}
