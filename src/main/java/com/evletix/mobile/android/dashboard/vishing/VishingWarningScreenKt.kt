/*
 * Shows a modal vishing warning dialog built in Compose: an alert image, headings, a bulleted
 * information block, a tappable fraud phone number and two buttons. VishingWarningScreen is the
 * public entry point. It composes VishingInfoContent, which lays out VishingInfoTextItem rows,
 * each a bullet followed by text in which listed words are given an italic format. The only state
 * held here is the remembered scroll state and the remembered italic list. Every user action
 * leaves through the three callbacks, so the caller decides when the dialog stops being shown.
 */
package com.evletix.mobile.android.dashboard.vishing

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.ButtonColour
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.Spacing
import com.evletix.mobile.android.components.compose.clickabletext.FormattableText
import com.evletix.mobile.android.components.compose.clickabletext.FormattedText
import com.evletix.mobile.android.components.compose.clickabletext.TextFormat
import com.evletix.mobile.android.components.compose.denseButton
import com.evletix.mobile.android.components.compose.flatButton
import com.evletix.mobile.android.dashboard.DashboardIntegers
import com.evletix.mobile.android.dashboard.StringResourceIds

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Lays out the information section as a medium-weight heading followed by two bullet rows. Only
 * the first row passes italic words; the second uses the default empty list.
 */
@Composable
private fun VishingInfoContent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = StringResourceIds.vishing_info_heading),
            modifier = Modifier.padding(
                top = Spacing.instance.spacingS, bottom = Spacing.instance.spacingXs
            ),
            color = AppColours.colourLowerJ,
            fontSize = FontSizes.instance.fontSize14,
            fontWeight = FontWeight.Medium
        )

        // The italic words come from a string array resource and are converted to an
        // ImmutableList. That gives the parameter a type Compose treats as stable, and the list
        // can then serve as a remember key in VishingInfoTextItem.
        VishingInfoTextItem(
            text = stringResource(id = StringResourceIds.vishing_info_block_list_message_1),
            modifier = Modifier.padding(
                bottom = Spacing.instance.spacingXxs
            ),
            words = stringArrayResource(id = DashboardIntegers.vishing_info_block_list_message_1_italic_words).toList().toImmutableList()
        )

        VishingInfoTextItem(
            text = stringResource(id = StringResourceIds.vishing_info_block_list_message_3),
        )
    }
}

/**
 * Renders one bullet row. words names substrings of text to be formatted in italics. With the
 * default empty list, no FormattedText entries are built and the text is handed over with no
 * formats.
 */
@Composable
private fun VishingInfoTextItem(
    text: String,
    modifier: Modifier = Modifier,
    words: ImmutableList<String> = persistentListOf()
) {
    // The caller builds a new list on every recomposition, but remember compares keys by equality.
    // An equal word list therefore reuses the cached FormattedText list instead of mapping it
    // again.
    val formattedTexts = remember(words) {
        words.map { FormattedText(text = it, format = TextFormat.Italic) }.toImmutableList()
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The bullet glyph comes from a string resource. Its horizontal padding also provides the
        // gap between the bullet and the body text.
        Text(
            text = stringResource(id = StringResourceIds.vishing_dot),
            modifier = Modifier.padding(horizontal = Spacing.instance.spacingXs),
            color = AppColours.colourLowerK,
            fontSize = FontSizes.instance.fontSize14
        )

        // The 20 line height over 14 text spaces out wrapped lines. The Row's Top alignment keeps
        // the bullet level with the first line when the text wraps.
        FormattableText(
            fullText = text,
            formattedTexts = formattedTexts,
            style = TextStyle(color = AppColours.colourLowerK,
                fontSize = FontSizes.instance.fontSize14,
                lineHeight = FontSizes.instance.fontSize20
            )
        )
    }
}

/**
 * onFraudLineClicked receives the phone number exactly as it is displayed. The other two callbacks
 * go straight to the buttons. modifier is applied to the inner Surface, not to the Dialog window.
 */
@Composable
fun VishingWarningScreen(
    onDismissClicked: () -> Unit,
    onSignOutClicked: () -> Unit,
    onFraudLineClicked : (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The dialog can only be closed through its buttons
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // usePlatformDefaultWidth = false lets the dialog span the full screen width. This
        // horizontal padding then keeps the rounded Surface away from the screen edges.
        Surface(
            modifier = modifier.padding(horizontal = Spacing.instance.spacingS),
            shape = RoundedCornerShape(Spacing.instance.spacingS)
        ) {
            // verticalScroll follows the padding in the chain, so the padding stays fixed around a
            // scrolling area. This lets the buttons at the bottom be reached when the content is
            // taller than the screen, for example with large system fonts.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Spacing.instance.spacingS,
                        vertical = Spacing.instance.spacingM
                    )
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The image is fixed at 56 dp. Its content description comes from a resource so
                // accessibility services can announce the icon.
                Image(
                    painter = painterResource(id = DrawableResourceIds.avatar_alert_negative),
                    contentDescription = stringResource(id = StringResourceIds.vishing_header_icon),
                    modifier = Modifier
                        .padding(
                            bottom = Spacing.instance.spacingS
                        )
                        .size(56.dp)
                )

                Text(
                    text = stringResource(id = StringResourceIds.vishing_heading),
                    modifier = Modifier.padding(bottom = Spacing.instance.spacingXxs),
                    color = AppColours.colourLowerJ,
                    fontSize = FontSizes.instance.fontSize20,
                    textAlign = TextAlign.Center
                )

                Text(
                    text = stringResource(id = StringResourceIds.vishing_sub_heading),
                    color = AppColours.colourLowerK,
                    fontSize = FontSizes.instance.fontSize14,
                    textAlign = TextAlign.Center
                )

                VishingInfoContent()

                // This inner Column aligns its children to Start. For that reason the headings use
                // fillMaxWidth with TextAlign.Center to appear centred. The phone number uses
                // align(CenterHorizontally) instead, so it stays only as wide as its text.
                Column(
                    modifier = Modifier.padding(
                        vertical = Spacing.instance.spacingS
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = StringResourceIds.vishing_fraud_phone_heading),
                        modifier = Modifier
                            .padding(bottom = Spacing.instance.spacingXxs)
                            .fillMaxWidth(),
                        color = AppColours.colourLowerJ,
                        fontSize = FontSizes.instance.fontSize14,
                        textAlign = TextAlign.Center
                    )

                    Text(
                        text = stringResource(id = StringResourceIds.vishing_fraud_phone_heading_2),
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColours.colourLowerJ,
                        fontSize = FontSizes.instance.fontSize14,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )

                    // The resource is read once, so the text on screen and the value passed to
                    // onFraudLineClicked are always the same string.
                    val fraudPhoneNumber = stringResource(id = StringResourceIds.vishing_fraud_phone_number)
                    Text(
                        text = fraudPhoneNumber,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                top = Spacing.instance.spacingXs,
                                bottom = Spacing.instance.spacingXs
                            )
                            .clickable {
                                // clickable comes after padding in the chain, so only the number's
                                // own bounds respond to taps, not the vertical padding around
                                // them.
                                onFraudLineClicked(fraudPhoneNumber)
                            },
                        color = AppColours.colourLowerC,
                        fontSize = FontSizes.instance.fontSize20,
                        fontWeight = FontWeight.Medium,
                        textDecoration = TextDecoration.Underline
                    )

                    Text(
                        text = stringResource(id = StringResourceIds.vishing_fraud_phone_sub_heading),
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColours.colourLowerK,
                        fontSize = FontSizes.instance.fontSize14,
                        textAlign = TextAlign.Center
                    )
                }

                // The sign-out action is shown as a dense button spanning the dialog width.
                denseButton(
                    text = stringResource(id = StringResourceIds.vishing_sign_out_button_text),
                    onClick = onSignOutClicked,
                    modifier = Modifier.fillMaxWidth(),
                    colour = ButtonColour.Secondary
                )

                // The top padding separates the dismiss button from the sign-out button above it.
                // Dismissing only calls onDismissClicked; the dialog stays on screen until the
                // caller stops composing it.
                flatButton(
                    text = stringResource(id = StringResourceIds.vishing_dissmiss_button_text),
                    onClick = onDismissClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.instance.spacingXs),
                    colour = ButtonColour.Secondary
                )
            }
        }
    }
}
