/*
 * Draws a centered vertical block holding an icon, a message taken from a caller-given string
 * resource, and a secondary flat button that hands its clicks to the caller's callback. Sizes and
 * spacing come from the shared Spacing and FontSizes values. The block holds no state of its own.
 */
package com.evletix.mobile.android.platform.trustedperson.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.flatButton
import com.evletix.mobile.android.platform.StringIds

/**
 * Info block with an icon, a text message, and a flat button.
 * @param labelResId String resource of the message shown below the icon.
 * @param onLearnMoreClick Invoked when the learn more button is clicked.
 * @param modifier Modifier applied to the block.
 */
@Suppress("FunctionName")
@Composable
fun InfoIconBlock(
    @StringRes labelResId: Int,
    onLearnMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied before fillMaxWidth and padding, so its constraints act
    // outside the padding. spacedBy places spacingM only between the three children, not before or
    // after them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacing.spacingXxl),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingM),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is a square twice spacingXxl on each side, so it grows and shrinks with that
        // spacing value.
        Image(
            painter = painterResource(DrawableResourceIds.icn_people_2_secure),
            contentDescription = stringResource(StringIds.trusted_persons_invitations_icon_description),
            modifier = Modifier.size(Spacing.spacingXxl + Spacing.spacingXxl),
        )

        // labelResId is looked up again on each recomposition and shown centered at fontSize14.
        Text(
            text = stringResource(labelResId),
            fontSize = FontSizes.fontSize14,
            textAlign = TextAlign.Center,
        )

        // The label is looked up here and passed to flatButton. The click lambda calls
        // onLearnMoreClick with no arguments on every press.
        stringResource(StringIds.trusted_persons_learn_more).also { learnMoreText ->
            flatButton(
                text = learnMoreText,
                onClick = { onLearnMoreClick() },
                colour = ButtonColour.Secondary,
            )
        }
    }
}
