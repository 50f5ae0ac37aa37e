package com.evletix.mobile.android.components.compose.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.shape.TriangleShape
import com.evletix.mobile.android.components.designdrive.designDriveBackground
import kotlin.math.roundToInt

/**
 * A tooltip popup anchored to the element it is attached to.
 *
 * The tooltip displays a triangular arrow whose horizontal position is
 * dynamically computed from the anchor element's position in the layout
 * hierarchy, ensuring the arrow points precisely at the triggering element
 * regardless of where that element is placed on screen.
 *
 * The popup is positioned below the anchor: its vertical offset is the
 * anchor's height ([TooltipMeasureState.count]) plus 4 dp, so it does not
 * overlap the anchor.
 *
 * @param text The message body.
 * @param onDismissRequest Called when the user dismisses the popup. Also
 *   wired to the ✕ icon button when [showCloseIcon] is `true`.
 * @param modifier Modifier applied to the tooltip content.
 * @param textColor Colour of the message text.
 * @param backgroundColor Background fill colour of the tooltip body and arrow.
 * @param showCloseIcon When `true` a ✕ icon button is displayed above the text.
 * @param state Measurement state holding the anchor's horizontal centre (in
 *   root-layout pixels, used to compute the arrow offset) and height (in
 *   pixels, used to compute the popup offset). Obtain one with
 *   [rememberTooltipState] and keep it in the same composition as the anchor.
 */
@Composable
public fun TooltipPopup(text: String, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, textColor: Color = AppColours.colourLowerI, backgroundColor: Color = AppColours.colourLowerR, showCloseIcon: Boolean = false, state: TooltipMeasureState = rememberTooltipState()) {
    val density = LocalDensity.current
    // Anchor height plus a 4 dp gap, in pixels. For example, a 48 px anchor at density 2.75 gives
    // 4 dp = 11 px, so y = 59. Both values come from the state, so the popup moves only after the
    // anchor has been placed.
    val popupOffset = IntOffset(x = 0, y = state.count + with(density) { 4.dp.roundToPx() })

    // Being focusable lets the popup take back presses and outside taps, which both end in
    // onDismissRequest by default.
    Popup(offset = popupOffset, onDismissRequest = onDismissRequest, properties = PopupProperties(focusable = true)) {
        TooltipContent(text = text, state = state, textColor = textColor, backgroundColor = backgroundColor, showCloseIcon = showCloseIcon, onClose = onDismissRequest, modifier = modifier)
    }
}

/**
 * Renders the visual content of the tooltip: a directional arrow above a body
 * card, both with a drop shadow.
 *
 * The arrow is horizontally centred on [state]'s `progress` — the anchor's
 * horizontal centre in root-layout pixels — minus half the arrow width and the
 * layout's own left edge, so it always points at the anchor regardless of
 * where the anchor sits in the composition hierarchy. The offset is clamped
 * to keep the arrow away from the body's rounded corners.
 */
@Composable
private fun TooltipContent(text: String, state: TooltipMeasureState, textColor: Color, backgroundColor: Color, showCloseIcon: Boolean, onClose: () -> Unit, modifier: Modifier = Modifier) {
    // These are written in onPlaced and read inside the offset lambda during placement. A change
    // therefore re-places the arrow without recomposing the content.
    val widthState = remember { mutableFloatStateOf(value = 0f) }
    val offsetState = remember { mutableFloatStateOf(value = 0f) }

    Column(modifier = modifier.fillMaxWidth().onPlaced { coordinates ->
        setWidth(widthState, coordinates.size.width.toFloat())
        // This converts the anchor centre from root coordinates to coordinates relative to this
        // column. For example, progress 300 with the column at root x 16 gives 284.
        setOffset(offsetState, state.progress - coordinates.positionInRoot().x)
    }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val arrowWidth = 24.dp
        val corner = 4.dp
        val elevation = 4.dp
        val padding = 16.dp
        // Because shadow comes before background, the default clip for a non-zero elevation cuts
        // the fill to the triangle. Size is applied last, so the arrow is 24 by 16 dp.
        Box(modifier = Modifier.offset { calculateOffset(arrowWidth, corner, widthState, offsetState) }.shadow(elevation = elevation, shape = TriangleShape()).background(backgroundColor).size(width = arrowWidth, height = 16.dp).designDriveBackground())
        Column(modifier = Modifier.fillMaxWidth().shadow(elevation = elevation, shape = RoundedCornerShape(corner)).background(backgroundColor).designDriveBackground(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            if (showCloseIcon) {
                IconButton(modifier = Modifier.align(Alignment.End), onClick = onClose) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            } else {
                // Without the close button, this adds the 16 dp top inset that the button's own
                // height would otherwise provide.
                Spacer(modifier = Modifier.padding(top = padding))
            }
            Text(modifier = Modifier.padding(horizontal = padding).padding(bottom = padding), text = text, color = textColor, fontSize = FontSizes.instance.fontSize14)
        }
    }
}

/**
 * Calculates the arrow's horizontal offset so it is independent of the layout hierarchy,
 * clamped to stay between the body's rounded corners.
 */
private fun Density.calculateOffset(arrowWidth: Dp, corner: Dp, widthState: MutableFloatState, offsetState: MutableFloatState): IntOffset {
    val half = arrowWidth / 2
    // This is the right-most start position that still leaves one corner radius before the body's
    // right edge.
    val maxLimit = getWidth(widthState) - arrowWidth.toPx() - corner.toPx()
    // The arrow centre is converted to its left edge, then clamped to the range [corner,
    // maxLimit]. At density 1 with width 360, the limit is 360 − 24 − 4 = 332, so offset 284 gives
    // 272 and offset 5 gives −7, which is raised to 4. coerceIn needs maxLimit ≥ corner, which
    // means a width of at least 32 dp.
    val relativeOffset = (getOffset(offsetState) - half.toPx()).coerceIn(minimumValue = corner.toPx(), maximumValue = maxLimit)
    return IntOffset(x = relativeOffset.roundToInt(), y = 0)
}

private fun getOffset(offsetState: MutableFloatState): Float = offsetState.floatValue

private fun setWidth(widthState: MutableFloatState, value: Float) {
    widthState.floatValue = value
}

private fun getWidth(widthState: MutableFloatState): Float = widthState.floatValue

private fun setOffset(offsetState: MutableFloatState, value: Float) {
    offsetState.floatValue = value
}

/**
 * Creates and remembers a [TooltipMeasureState] whose lifecycle is tied to
 * the composition that calls this function.
 *
 * Place this call in the same composable that hosts the anchor element and
 * pass the returned state to [tooltipAnchor] (to populate it) and to
 * [TooltipPopup] (to read it).
 *
 * @return A new [TooltipMeasureState] suitable for use with [TooltipPopup] and
 *   [tooltipAnchor].
 */
@Composable
public fun rememberTooltipState(): TooltipMeasureState = remember { TooltipMeasureState() }

/**
 * Attaches an [onPlaced] callback to this modifier that writes the anchor
 * element's horizontal centre and height into [state].
 *
 * Apply this modifier to the element that triggers the tooltip (e.g. an icon
 * or label). The centre is read from
 * [LayoutCoordinates.positionInRoot] `+ size.width / 2` so it is expressed
 * in root-layout pixels — the same coordinate space used by [onPlaced] on the
 * tooltip container, making the offset comparison correct at any nesting depth.
 *
 * Pair with [TooltipPopup] to position the popup directly below the anchor.
 *
 * @param state State holder used to pass the anchor offset to the tooltip.
 * @return A modified [Modifier] with the centre-tracking callback attached.
 */
public fun Modifier.tooltipAnchor(state: TooltipMeasureState): Modifier = then(Modifier.onPlaced { coordinates ->
    state.progress = coordinates.positionInRoot().x + coordinates.size.width / 2f
    // Height is stored in whole pixels. TooltipPopup adds it directly to the popup's y offset.
    state.count = coordinates.size.height
})
