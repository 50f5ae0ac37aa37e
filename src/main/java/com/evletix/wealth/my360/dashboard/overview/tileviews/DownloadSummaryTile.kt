/*
 * Draws a fixed-height, clickable card that shows a title and a download icon, or a progress
 * indicator in their place while isLoading is true. The caller owns both the loading flag and the
 * click handler. The clickable modifier is applied whatever the flag, so taps made while loading
 * still reach onTileClick.
 */
package com.evletix.wealth.my360.dashboard.overview.tileviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.wealth.my360.DrawableIds
import com.evletix.wealth.my360.StringIds

/**
 * Covers the literal 1.dp corner radius and 2.dp elevation below.
 */
@Suppress("MagicNumber")
@Composable
fun DownloadSummaryTile(isLoading: Boolean, modifier: Modifier = Modifier, onTileClick: () -> Unit) {
    // The caller's modifier comes first, so anything it adds wraps the whole card. Padding
    // precedes height and clickable, so the card is spacingXxl tall plus spacingXs above and
    // below, and the padded margin is not part of the tap area.
    Card(
        modifier = modifier
            .padding(Spacing.spacingXs)
            .fillMaxWidth()
            .height(Spacing.spacingXxl)
            .clickable { onTileClick() },
        shape = RoundedCornerShape(1.dp),
        elevation = 2.dp
    ) {
        // SpaceEvenly spreads the title and icon across the width; each child overrides the Top
        // alignment with CenterVertically.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // The two branches swap the same slot, so the card keeps its height whether loading or
            // not.
            if (!isLoading) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(Spacing.spacingS),
                    text = stringResource(StringIds.download_summary_title),
                    fontSize = FontSizes.fontSize14,
                    color = AppColours.colourLowerK
                )
                // Padding only at the end keeps the icon off the card's right edge, while the
                // title's all-round padding already separates the two.
                Icon(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = Spacing.spacingS),
                    painter = painterResource(DrawableIds.ic_download),
                    contentDescription = stringResource(StringIds.download_content_description),
                    tint = AppColours.colourLowerA
                )
            } else {
                // As the only child, SpaceEvenly centres the indicator horizontally.
                ProgressView(modifier = Modifier.align(Alignment.CenterVertically))
            }
        }
    }
}
