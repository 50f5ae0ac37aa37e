package com.evletix.mobile.android.components.input.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Keeps a typed date in dd-MM-yyyy form: only digits are kept (at most eight) and the dashes are
 * put in as the day and month are completed.
 */
class TextFormatWatcher(private val editText: EditText) : TextWatcher {

    private val dateFormat = SimpleDateFormat("dd-MM-yyyy").apply { isLenient = false }
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        val digits = s.filter { it.isDigit() }.take(8)
        val formatted = StringBuilder()
        digits.forEachIndexed { index, c ->
            if (index == 2 || index == 4) formatted.append('-')
            formatted.append(c)
        }
        if (formatted.toString() != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
        }
    }

    /** The typed date, or null while the text is not a complete valid date. */
    fun currentDate(): Date? = try {
        val text = editText.text.toString()
        if (text.length != dateFormat.toPattern().length) null else dateFormat.parse(text)
    } catch (e: ParseException) {
        null
    }
}
