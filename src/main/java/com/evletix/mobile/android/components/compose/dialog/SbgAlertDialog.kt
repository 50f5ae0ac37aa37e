package com.evletix.mobile.android.components.compose.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.AppColours.colourLowerJ
import com.evletix.mobile.android.components.compose.flatButton
import com.evletix.mobile.android.components.designdrive.designDriveColorOrDefault
import com.evletix.mobile.android.components.module.Dimensions

/**
 * A simple alert dialog that displays the given title, message annotated string, and buttons.
 *
 * @property title Title text to display.
 * @property message Message text to display.
 * @property positiveButtonText Positive text to display on button.
 * @property onPositiveClick Callback to invoke on positive button click.
 * @property onMessageClick Callback to invoke with the message when the message is clicked.
 * @property negativeButtonText Negative text to display on button.
 * @property onNegativeClick Callback to invoke on negative button click.
 * @property onDismissRequest Callback to invoke on dismiss request.
 */
@Composable
fun SbgAlertDialog(
    title: String,
    message: AnnotatedString,
    positiveButtonText: String,
    onPositiveClick: () -> Unit,
    onMessageClick: ((AnnotatedString) -> Unit)? = null,
    negativeButtonText: String? = null,
    onNegativeClick: () -> Unit = { },
    onDismissRequest: () -> Unit = { }
) {
    // A back press or a tap outside calls onDismissRequest alone, with neither button callback.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        buttons = {
            Row(
                modifier = Modifier.padding(end = dimensionResource(id = Dimensions.default_padding)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weighted spacer takes all free width, so with Start arrangement the buttons
                // sit at the end edge of the row.
                Spacer(Modifier.weight(1f))
                // With null text there is no negative button, and onNegativeClick is never called
                // from a button.
                if (negativeButtonText != null) {
                    // Placed before the positive button, so the positive one is always last in the
                    // row.
                    flatButton(
                        text = negativeButtonText,
                        onClick = {
                            onNegativeClick()
                            onDismissRequest()
                        },
                        colour = ButtonColour.Secondary
                    )
                }
                // Each button runs its own callback first and then onDismissRequest, so
                // onDismissRequest fires after both positive and negative clicks. Work that must
                // happen only on cancel belongs in onNegativeClick, not onDismissRequest.
                flatButton(
                    text = positiveButtonText,
                    onClick = {
                        onPositiveClick()
                        onDismissRequest()
                    },
                    colour = ButtonColour.Secondary
                )
            }
        },
        title = {
            Text(
                text = title,
                fontSize = FontSizes.fontSize20,
                fontWeight = FontWeight.Medium
            )
        },
        text = {
            Text(
                text = message,
                modifier = if (onMessageClick != null) {
                    // The whole message is one click target; the callback gets the full annotated
                    // string, not the clicked span or its offset.
                    Modifier.clickable { onMessageClick(message) }
                } else {
                    // Without a handler the text gets no clickable modifier, so it is not
                    // announced or handled as clickable.
                    Modifier
                },
                color = colourLowerJ,
                fontSize = FontSizes.fontSize16
            )
        },
        backgroundColor = Color.designDriveColorOrDefault(MaterialTheme.colors.surface)
    )
}

/**
 * A simple alert dialog that displays the given title, message, and buttons.
 *
 * @property title Title text to display.
 * @property message Message text to display.
 * @property positiveButtonText Positive text to display on button.
 * @property onPositiveClick Callback to invoke on positive button click.
 * @property negativeButtonText Negative text to display on button.
 * @property onNegativeClick Callback to invoke on negative button click.
 * @property onDismissRequest Callback to invoke on dismiss request.
 */
@Composable
fun SbgAlertDialog(
    title: String,
    message: String,
    positiveButtonText: String,
    onPositiveClick: () -> Unit,
    negativeButtonText: String? = null,
    onNegativeClick: () -> Unit = { },
    onDismissRequest: () -> Unit = { }
) {
    // Same layout as the annotated-string overload, but the message can never be clicked.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        buttons = {
            Row(
                modifier = Modifier.padding(end = dimensionResource(id = Dimensions.default_padding)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Keeps the buttons at the end edge, as in the overload above.
                Spacer(Modifier.weight(1f))
                if (negativeButtonText != null) {
                    flatButton(
                        text = negativeButtonText,
                        onClick = {
                            onNegativeClick()
                            onDismissRequest()
                        },
                        colour = ButtonColour.Secondary
                    )
                }
                // As above, onDismissRequest runs after onPositiveClick.
                flatButton(
                    text = positiveButtonText,
                    onClick = {
                        onPositiveClick()
                        onDismissRequest()
                    },
                    colour = ButtonColour.Secondary
                )
            }
        },
        title = {
            Text(
                text = title,
                fontSize = FontSizes.fontSize20,
                fontWeight = FontWeight.Medium
            )
        },
        text = {
            Text(
                text = message,
                color = colourLowerJ,
                fontSize = FontSizes.fontSize16
            )
        },
        backgroundColor = Color.designDriveColorOrDefault(MaterialTheme.colors.surface)
    )
}
