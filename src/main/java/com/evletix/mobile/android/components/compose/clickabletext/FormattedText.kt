package com.evletix.mobile.android.components.compose.clickabletext

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * A piece of text to style with [format] where it occurs in a longer text.
 */
data class FormattedText(val text: String, val format: TextFormat) {
    fun spanStyleOf() = when (format) {
        TextFormat.Bold -> SpanStyle(fontWeight = FontWeight.Bold)
        TextFormat.Italic -> SpanStyle(fontStyle = FontStyle.Italic)
        TextFormat.Underlined -> SpanStyle(textDecoration = TextDecoration.Underline)
        TextFormat.Normal -> SpanStyle()
    }
}
