/*
 * Builds one styled string from fullText and turns parts of it into tappable links that report
 * their URL. getAnnotatedFormattableText applies the base style and any extra formatting, and
 * enabled is passed on as showAsterisk. Each link's text is then coloured and tagged with a "URL"
 * annotation. ClickableText maps a tap offset back to those tags and hands each matching URL to
 * onSelectedLinkClick. A link whose text does not occur in fullText gets no style and no tag.
 */
@file:JvmName("MultiClickableText")
package com.evletix.mobile.android.components.compose.clickabletext

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.designdrive.designDriveBackground
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
@JvmName("showMultiClickableText")
fun showMultiClickableText(
    fullText: String,
    links: ImmutableList<ClickableLink>,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    color: Color = AppColours.colourLowerK,
    fontSize: TextUnit = FontSizes.instance.fontSize14,
    annotations: ImmutableList<FormattedText> = persistentListOf(),
    onSelectedLinkClick: (url: String) -> Unit
) {
    val builder = AnnotatedString.Builder()
    builder.append(
        getAnnotatedFormattableText(
            fullText = fullText,
            fontStyle = TextStyle(
                color = color,
                fontSize = fontSize
            ),
            showAsterisk = enabled,
            formattedTexts = annotations
        )
    )

    // Colour each link's text (case-insensitive match) and attach its URL as an annotation
    links.forEach {
        // Both strings are lowercased, so the match ignores case, and indexOf finds only the first
        // occurrence. For example, linkText "Terms" in "Read the terms" gives 9, and a missing
        // link gives -1.
        val startIndex = fullText.lowercase().indexOf(it.linkText.lowercase())
        if (startIndex >= 0) {
            // The end index is exclusive: from 9, a length of 5 gives 14, which covers characters
            // 9 to 13.
            val endIndex = startIndex + it.linkText.length
            builder.addStyle(
                SpanStyle(
                    color = AppColours.colourLowerC
                ),
                start = startIndex,
                end = endIndex,
            )
            // The "URL" tag must match the tag the click handler queries, or taps on the link will
            // find nothing.
            builder.addStringAnnotation("URL", it.url, startIndex, endIndex)
        }
    }

    val annotatedString = builder.toAnnotatedString()
    // The click handler asks for annotations whose range covers the tapped character. A tap
    // outside every link calls nothing, and a tap where links overlap reports each of their URLs.
    ClickableText(
        text = annotatedString,
        modifier = modifier.designDriveBackground(),
        style = TextStyle(
            color = color,
            fontSize = fontSize
        )
    ) { offset ->
        annotatedString.getStringAnnotations("URL", offset, offset)
            .forEach {
                onSelectedLinkClick(it.item)
            }
    }
}
