/*
 * Builds and shows a single text in which chosen phrases get their own span style. FormattableText
 * passes its arguments to getAnnotatedFormattableText, which lays down fullText in the base style
 * and an optional asterisk, then styles and tags each phrase in place. The offsets it computes
 * index into fullText, so they stay valid because the asterisk is appended after it.
 */
package com.evletix.mobile.android.components.compose.clickabletext

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.module.StringIds
import kotlinx.collections.immutable.ImmutableList

// Displays fullText, styling each of the given formatted texts where it occurs,
// optionally followed by an asterisk.

@Composable
fun FormattableText(
    fullText: String,
    formattedTexts: ImmutableList<FormattedText>,
    modifier: Modifier = Modifier,
    showAsterisk: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle(
        fontSize = FontSizes.instance.fontSize14,
        color = AppColours.colourLowerJ
    ),
) {
    // Text longer than maxLines is cut off with an ellipsis.
    Text(
        text = getAnnotatedFormattableText(fullText, style, showAsterisk, formattedTexts),
        style = style,
        maxLines = maxLines,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Composable because it reads the asterisk string resource.
 */
@Composable
fun getAnnotatedFormattableText(
    fullText: String,
    fontStyle: TextStyle,
    showAsterisk: Boolean,
    formattedTexts: ImmutableList<FormattedText>,
): AnnotatedString {
    return buildAnnotatedString {
        withStyle(style = fontStyle.toSpanStyle()) {
            append(fullText)
        }
        // The asterisk goes after fullText, so every offset computed below for fullText still
        // points at the same characters.
        if (showAsterisk) {
            withStyle(SpanStyle(color = AppColours.colourLowerG)) {
                append(' ')
                append(stringResource(StringIds.asterisk))
            }
        }
        // Only the first match of each phrase is styled. A phrase that is not found is skipped, so
        // no style is given a start of -1.
        formattedTexts.forEach { word ->
            if (fullText.contains(word.text)) {
                // The existence check is case-sensitive, but the position comes from a lowercase
                // search. For example, in "Read the terms" the phrase "terms" gives start 9 and
                // end 14.
                val start = fullText.lowercase().indexOf(
                    word.text.lowercase(),
                    startIndex = 0
                )
                val end = start + word.text.length
                addStyle(
                    style = word.spanStyleOf(),
                    start = start,
                    end = end
                )
                // The tag lets callers find which phrase sits at a given offset.
                addStringAnnotation(
                    tag = "FormattedText",
                    annotation = word.text,
                    start = start,
                    end = end
                )
            }
        }
    }
}
