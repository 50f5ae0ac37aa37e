package com.evletix.mobile.android.components.compose.infoblock

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours

/**
 * A composable info block with an annotated message.
 *
 * @param type Determines the colour and icon shown.
 * @param message The annotated message to display.
 * @param modifier Optional modifier for the layout.
 * @param title Optional title for the block.
 */
@Composable
fun AnnotatedInfoBlock(
    type: InfoBlockType,
    message: AnnotatedString,
    modifier: Modifier = Modifier,
    title: String? = null
) {
    // IMPORTANT and INFORMATIONAL share an icon, so colour is the only visual difference between
    // them.
    BaseInfoBlock(
        icon = painterResource(id = infoBlockIcon(type)),
        color = infoBlockColor(type),
        modifier = modifier,
        text = title,
        subtitle = message
    )
}

/**
 * A composable info block with a plain text message.
 *
 * @param type Determines the colour and icon shown.
 * @param message The message to display.
 * @param modifier Optional modifier for the layout.
 * @param title Optional title for the block.
 */
@Composable
fun TextInfoBlock(
    type: InfoBlockType,
    message: String,
    modifier: Modifier = Modifier,
    title: String? = null
) {
    // The plain string becomes an AnnotatedString with no spans, so both entry points share one
    // rendering path.
    AnnotatedInfoBlock(type, AnnotatedString(message), modifier, title)
}

/**
 * Exhaustive `when` over the enum with no `else`: a new InfoBlockType fails to compile until both
 * its colour and its icon are mapped.
 */
private fun infoBlockColor(type: InfoBlockType): Color = when (type) {
    InfoBlockType.INFORMATIONAL -> AppColours.informationalColour
    InfoBlockType.IMPORTANT -> AppColours.importantColour
    InfoBlockType.CRITICAL -> AppColours.criticalColour
}

private fun infoBlockIcon(type: InfoBlockType): Int = when (type) {
    InfoBlockType.INFORMATIONAL -> DrawableResourceIds.icn_alert_circle_outline_primary
    InfoBlockType.IMPORTANT -> DrawableResourceIds.icn_alert_circle_outline_primary
    InfoBlockType.CRITICAL -> DrawableResourceIds.icn_warning_outline_primary
}
