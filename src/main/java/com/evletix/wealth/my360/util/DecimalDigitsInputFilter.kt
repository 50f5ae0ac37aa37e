/*
 * Limits how many digits an edit may leave after the first decimal point: it builds the text the
 * edit would produce and rejects the whole edit when that text has too many.
 */
package com.evletix.wealth.my360.util

import android.text.InputFilter
import android.text.Spanned

class DecimalDigitsInputFilter(
    private val decimalDigits: Int
) : InputFilter {

    override fun filter(
        source: CharSequence?,
        sourceStart: Int,
        sourceEnd: Int,
        dest: Spanned?,
        destStart: Int,
        destEnd: Int
    ): CharSequence? {
        val destString = dest?.toString() ?: ""
        val newString = destString.substring(0, destStart) + source + destString.substring(destEnd)

        // With decimalDigits 2, typing 5 into "1.23" gives "1.235", which has three digits after
        // the dot, so the edit is dropped. Text without a dot always passes.
        return if (newString.contains('.') && newString.substringAfter('.', "").length > decimalDigits) {
            "" // remove illegal character
        } else {
            null // keeps original
        }
    }

}
