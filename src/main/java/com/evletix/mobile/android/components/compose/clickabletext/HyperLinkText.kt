/*
 * Renders text in which every regex match becomes a styled link to one shared url. A tap opens
 * that url and then runs onClick. The matches and the annotated string are remembered, so they are
 * only rebuilt when text or regex change.
 */
package com.evletix.mobile.android.components.compose.clickabletext

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.designdrive.designDriveBackground

@Composable
@JvmName("HyperlinkText")
fun HyperlinkText(
    text: String,
    regex: Regex,
    url: String,
    modifier: Modifier = Modifier,
    linkColor: Color = AppColours.colourLowerA,
    fontSize: TextUnit = FontSizes.instance.fontSize14,
    fontWeight: FontWeight = FontWeight.Normal,
    textDecoration: TextDecoration = TextDecoration.None,
    onClick: () -> Unit = {},
) {
    // findAll returns matches that do not overlap and are in order, which the slicing below relies
    // on.
    val matches = remember(text, regex) { regex.findAll(text).toList() }

    // Builds the text piece by piece. Plain text before each match is copied unchanged, and the
    // match is wrapped in a "URL" annotation and the link style.
    val annotatedString = remember(text, matches) {
        buildAnnotatedString {
            var lastIndex = 0
            for (match in matches) {
                val start = match.range.first
                // Converts the inclusive range to an exclusive end. For "See our site now" with
                // regex "site", the range 8..11 gives end 12.
                val end = match.range.last + 1
                append(text.substring(lastIndex, start))
                pushStringAnnotation("URL", url)
                withStyle(
                    style = SpanStyle(
                        color = linkColor,
                        fontSize = fontSize,
                        fontWeight = fontWeight,
                        textDecoration = textDecoration,
                    ),
                ) {
                    append(text.substring(start, end))
                }
                // Closes the URL annotation so that later plain text is not clickable.
                pop()
                lastIndex = end
            }
            // Adds whatever text follows the last match, or the whole text if nothing matched.
            append(text.substring(lastIndex, text.length))
        }
    }

    val uriHandler = LocalUriHandler.current

    ClickableText(
        text = annotatedString,
        style = TextStyle(color = AppColours.colourLowerI, fontSize = fontSize),
        onClick = { offset ->
            annotatedString
                .getStringAnnotations("URL", offset, offset)
                .firstOrNull()
                ?.let {
                    uriHandler.openUri(it.item)
                    onClick()
                }
        },
        modifier = modifier.designDriveBackground(),
    )
}
