/*
 * Draws one upload row whose look follows an UploadImageState. UploadImageView lays out a box that
 * holds LeadingIcon, the title, an optional error line and a close button. stateBorderModifier
 * chooses the box styling, and drawDashedBorder paints the dashed outline for UPLOAD and ERROR.
 * Nothing is held here: the caller owns the state and handles the close callback.
 */
package com.evletix.mobile.android.dashboard.aml.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.dashboard.StringResourceIds

@Composable
fun LeadingIcon(state: UploadImageState) {
    // UPLOAD and ERROR share the upload icon, so an error shows only through the outline colour
    // and the subtitle.
    when (state) {
        UploadImageState.UPLOAD, UploadImageState.ERROR -> Image(
            painter = painterResource(DrawableResourceIds.icn_upload_secondary),
            contentDescription = stringResource(StringResourceIds.aml_review_info_icon_description)
        )
        UploadImageState.LOADING -> ProgressView(modifier = Modifier.size(24.dp))
        UploadImageState.SUCCESS -> Image(
            painter = painterResource(DrawableResourceIds.icn_check_circle_positive),
            contentDescription = stringResource(StringResourceIds.aml_review_info_icon_description)
        )
    }
}

@Composable
fun UploadImageView(
    state: UploadImageState,
    title: String,
    subtitle: String? = null,
    modifier: Modifier,
    closeButtonAction: () -> Unit
) {
    // This padding comes before the Row's styling, so the outline sits 16dp inside the caller's
    // bounds. The Row's own 16dp padding comes after the border modifier and spaces the content
    // inside that outline.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = stateBorderModifier(state).padding(16.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LeadingIcon(state = state)
            Spacer(modifier = Modifier.width(12.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    title,
                    color = AppColours.colourLowerI,
                )
                // The subtitle appears only when it is non-null and the state is ERROR. In every
                // other state it is dropped, even if supplied.
                subtitle?.let {
                    if (state == UploadImageState.ERROR) {
                        Text(
                            text = subtitle,
                            color = AppColours.colourLowerG,
                            fontSize = 12.sp
                        )
                    }
                }
            }
            // The weighted spacer takes all leftover width and pushes the close icon to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            // The close button exists only in SUCCESS and LOADING, so closeButtonAction can only
            // fire in those two states.
            if (state == UploadImageState.SUCCESS || state == UploadImageState.LOADING) {
                Image(
                    painter = painterResource(DrawableResourceIds.icn_close_primary),
                    contentDescription = stringResource(StringResourceIds.aml_review_info_icon_description),
                    modifier = Modifier.align(Alignment.CenterVertically).clickable { closeButtonAction() }
                )
            }
        }
    }
}

/**
 * UPLOAD and ERROR get a flat fill with a dashed outline drawn behind the content. SUCCESS and
 * LOADING get a solid 1dp border over a white fill, both using a 16-percent rounded shape.
 */
private fun stateBorderModifier(state: UploadImageState): Modifier =
    if (state == UploadImageState.UPLOAD || state == UploadImageState.ERROR)
        Modifier
            .background(AppColours.colourLowerN)
            .drawBehind {
                drawDashedBorder(state, this)
            }
    else
        Modifier.border(
            width = 1.dp,
            color = AppColours.colourLowerJ,
            shape = RoundedCornerShape(16)
        ).background(
            color = Color.White,
            shape = RoundedCornerShape(16)
        )
/**
 * All sizes here are raw pixels: a 2px stroke, 5px dashes, 5px gaps at phase 0 and 16px corners.
 * ERROR uses colourLowerG, the same colour as the error subtitle, and UPLOAD uses colourLowerC.
 */
private fun drawDashedBorder(state: UploadImageState, drawScope: DrawScope) =
    drawScope.drawRoundRect(
        color = if (state == UploadImageState.ERROR) AppColours.colourLowerG else AppColours.colourLowerC,
        cornerRadius = CornerRadius(16f, 16f),
        style = Stroke(
            width = 2f,
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(
                    5f,
                    5f
                ), 0f
            )
        )
    )
