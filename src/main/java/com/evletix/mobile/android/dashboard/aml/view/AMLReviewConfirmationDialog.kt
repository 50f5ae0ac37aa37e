/*
 * Shows a modal confirmation card for the AML review, made of an image, a title, a styled message
 * and two full-width buttons. Back press and outside clicks are disabled, so the dialog stays open
 * until one of its buttons calls the caller's onDismiss. The message text comes from
 * getConfirmationMessage, which joins three string resources into one AnnotatedString with a bold
 * middle part.
 */
package com.evletix.mobile.android.dashboard.aml.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.outlinedButton
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.dashboard.StringResourceIds

/**
 * Confirmation dialog for the AML review; it cannot be dismissed by back press or an outside click.
 */
@Composable
fun AMLReviewConfirmationDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit = {}
) {
    // onDismissRequest is still passed on, but with both DialogProperties flags set to false,
    // neither a back press nor a tap outside the dialog triggers it.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        // The corner radius reuses the small spacing value, which is also the column padding and
        // the gap between items.
        Card(shape = RoundedCornerShape(Spacing.spacingS)) {
            // The caller's modifier is applied to this Column inside the card, not to the Dialog
            // or the Card, so it only affects the content area.
            Column(
                modifier = modifier
                    .padding(Spacing.spacingS)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(Spacing.spacingS),
            ) {
                // This top padding is added on top of the column's own padding, so the image sits
                // lower than the other items.
                Image(
                    painter = painterResource(DrawableResourceIds.security_identity_confirmed_app),
                    contentDescription = stringResource(StringResourceIds.aml_review_confirmation_img),
                    modifier = Modifier.padding(top = Spacing.spacingM)
                )
                Text(
                    text = stringResource(StringResourceIds.aml_review_confirmation_title),
                    color = AppColours.colourLowerI,
                    fontSize = FontSizes.fontSize20,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                )
                // The message is rebuilt on each composition from string resources, so it follows
                // the current locale.
                Text(
                    text = getConfirmationMessage(),
                    color = AppColours.colourLowerK,
                    fontSize = FontSizes.fontSize16,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
                // This button only closes the dialog; it does not call onConfirm.
                primaryButton(
                    text = stringResource(StringResourceIds.confirm_information_confirm_button_label),
                    onClick = { onDismiss() },
                    colour = ButtonColour.Secondary,
                    modifier = Modifier.fillMaxWidth(),
                )
                // onDismiss runs first and then onConfirm. This is the only place onConfirm is
                // called, and by default it does nothing.
                outlinedButton(
                    text = stringResource(StringResourceIds.aml_review_skip_button_label),
                    onClick = {
                        onDismiss()
                        onConfirm()
                    },
                    colour = ButtonColour.Secondary,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
private fun getConfirmationMessage(): AnnotatedString = AnnotatedString.Builder().apply {
    append(stringResource(StringResourceIds.aml_review_confirmation_message_part_1))
    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
        append(" ${stringResource(StringResourceIds.aml_review_bank_name)} ")
    }
    append(stringResource(StringResourceIds.aml_review_confirmation_message_part_2))
}.toAnnotatedString()
