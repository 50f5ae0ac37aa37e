/*
 * Two 40dp avatar composables, each centring a 24dp drawable icon whose content description comes
 * from a string resource. The filled variant paints its colours behind the icon; the outlined one
 * draws only a border and tints the icon to match it.
 */
package com.evletix.mobile.android.components.compose.avatar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

/** An icon on a rounded square filled with a diagonal gradient of [gradients] (two colours or more). */
@Composable
fun FilledSquareImageAvatar(
    @DrawableRes iconRes: Int,
    @StringRes descriptionRes: Int,
    gradients: ImmutableList<Color>,
    modifier: Modifier = Modifier,
) {
    // clip comes before background so the gradient is painted inside the 4dp rounded corners; in
    // the other order the square corners would show. The caller's modifier is applied outside all
    // of these.
    Box(
        modifier = modifier
            .size(40.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(Brush.linearGradient(gradients)),
        contentAlignment = Alignment.Center,
    ) {
        // contentAlignment centres the 24dp icon in the 40dp box, leaving 8dp on each side.
        Image(painterResource(iconRes), stringResource(descriptionRes), Modifier.size(24.dp))
    }
}

/** An icon tinted [colour] inside a circle outlined in the same colour. */
@Composable
fun OutlinedCircleImageAvatar(
    @DrawableRes iconRes: Int,
    @StringRes descriptionRes: Int,
    colour: Color,
    modifier: Modifier = Modifier,
) {
    // With no clip or background here, only the 1dp circle is drawn and whatever lies behind the
    // avatar shows through.
    Box(
        modifier = modifier
            .size(40.dp)
            .border(1.dp, colour, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // ColorFilter.tint recolours the drawable's opaque pixels to colour, so the icon matches
        // the border whatever colours the drawable has.
        Image(
            painterResource(iconRes),
            stringResource(descriptionRes),
            Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(colour),
        )
    }
}
