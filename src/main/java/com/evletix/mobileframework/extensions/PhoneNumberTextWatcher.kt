package com.evletix.mobileframework.extensions

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher


/**
 * Text watcher that strips every non-digit character and groups the remaining digits
 * in blocks of four separated by a space.
 */
class PhoneNumberTextWatcher: TextWatcher {

    private var formattedText = ""

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Replacing the text calls this method again; comparing with the last output keeps that
        // nested call from reformatting it forever.
        if (s.toString() != formattedText) {
            // For example "(123) 456-7890" becomes "1234 5678 90".
            formattedText = s.toString()
                .replace(NON_DIGIT, "")
                .chunked(4)
                .joinToString(" ")

            // Filters are dropped so none can alter the replacement text.
            s.filters = arrayOf<InputFilter>()

            formattedText.let { s.replace(0, s.length, it, 0, it.length) }
        }
    }

    companion object {
        /** a [Regex] matching a single non-digit character */
        private val NON_DIGIT = Regex("\\D")
    }
}
