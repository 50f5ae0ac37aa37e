/*
 * Shows a fixed country code in front of the typed text in a Compose text field without putting it
 * in the field's value. filter builds the displayed string and pairs it with a mapping that shifts
 * cursor and selection offsets by the prefix length.
 */
package com.evletix.wealth.my360.contactus.view

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class CountryCodeVisualTransformation(private val countryCode: String) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val modifiedText = countryCode + text.text
        val offsetMapping = PrefixOffsetMapping(countryCode.length)
        return TransformedText(AnnotatedString(modifiedText), offsetMapping)
    }

    class PrefixOffsetMapping(private val prefixLength: Int) : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            // With a 3-character prefix, original offset 2 becomes 5, so a mapped cursor never
            // lands inside the prefix.
            return offset + prefixLength
        }

        override fun transformedToOriginal(offset: Int): Int {
            // With a 3-character prefix, transformed offset 1 maps to 0 and offset 5 maps to 2.
            return if (offset < prefixLength) {
                0 // Inside the prefix, so the original offset is 0
            } else {
                offset - prefixLength // After the prefix, adjust offset
            }
        }
    }
}
