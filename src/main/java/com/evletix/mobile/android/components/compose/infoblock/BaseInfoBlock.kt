/*
 * Renders a tinted, bordered info card with an icon at its start and either a title and subtitle
 * text or caller-supplied composables beside it. The caller's modifier is applied first, then the
 * outer Box paints a faint fill, clips and draws a half-transparent border in one shared rounded
 * shape. The inner Column draws a thin colour stripe behind its contents through drawBackdrop. A
 * non-null subtitle decides whether the texts or the content lambda are shown.
 */
package com.evletix.mobile.android.components.compose.infoblock

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.designdrive.designDriveBackground
import com.evletix.mobile.android.components.module.StringIds

/**
 * Info Block composable
 *
 * @param icon icon to be used
 * @param color color of the info block
 * @param modifier modifier to be applied to the info block
 * @param text optional title shown above the subtitle
 * @param subtitle optional subtitle text to be used instead of composables
 * @param content composable lambda to be used instead of texts
 */
@Composable
fun BaseInfoBlock(
    icon: Painter,
    color: Color,
    modifier: Modifier = Modifier,
    text: String? = null,
    subtitle: AnnotatedString? = null,
    content: @Composable (() -> Unit) = {},
) {
    // The same RoundedCornerShape (spacingXs on the start corners, spacingS on the end corners) is
    // given to background, clip and border, so changing one without the others misaligns them. The
    // clip comes after the background, so it cuts the border and all child drawing, including the
    // stripe, to the rounded corners.
    Box(
        modifier = modifier
            .background(
                color.copy(alpha = 0.03f),
                shape = RoundedCornerShape(
                    Spacing.spacingXs,
                    Spacing.spacingS,
                    Spacing.spacingS,
                    Spacing.spacingXs,
                ),
            )
            .designDriveBackground()
            .clip(
                RoundedCornerShape(
                    Spacing.spacingXs,
                    Spacing.spacingS,
                    Spacing.spacingS,
                    Spacing.spacingXs,
                ),
            )
            .border(
                width = 1.dp,
                color.copy(0.5f),
                shape = RoundedCornerShape(
                    Spacing.spacingXs,
                    Spacing.spacingS,
                    Spacing.spacingS,
                    Spacing.spacingXs,
                ),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The end padding comes before drawBehind, so the stripe's draw area stops spacingS short
        // of the end edge. Tests find this Column by the tag "Row".
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = Spacing.spacingS)
                .drawBehind { drawBackdrop(color) }
                .testTag("Row"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Every icon gets the same content description from the string resource, and its
                // tint is the block colour at full opacity.
                Icon(
                    painter = icon,
                    contentDescription = stringResource(StringIds.info_block_icon_content_description),
                    modifier = Modifier.padding(Spacing.spacingS),
                    tint = color,
                )
                // Text mode depends on subtitle alone. With text = "A" and subtitle = null,
                // content() is shown and "A" is dropped. With the default empty lambda, only the
                // icon appears.
                if (subtitle != null) {
                    Column(
                        modifier = Modifier.padding(vertical = Spacing.spacingS),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The title appears only when a subtitle is also present, with a gap of
                        // spacingXxs below it.
                        if (text != null) {
                            Text(
                                text = text,
                                modifier = Modifier.padding(bottom = Spacing.spacingXxs),
                                fontSize = FontSizes.fontSize16,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                        // Both texts use the same font size, so the title stands out only through
                        // its Medium weight. The AnnotatedString keeps any styled spans the caller
                        // built.
                        Text(
                            text = subtitle,
                            fontSize = FontSizes.fontSize16,
                        )
                    }
                } else content()
            }
        }
    }
}

/**
 * With no topLeft passed, the rectangle starts at the draw area's origin. Its width is converted
 * to pixels through this scope's density, and its height follows the Column's measured height, so
 * the stripe grows with the content.
 */
private fun DrawScope.drawBackdrop(color: Color) {
    // Thin full-height stripe in the block colour along the start edge
    drawRect(color, size = Size(width = Spacing.spacingXxs.toPx(), height = size.height))
}
