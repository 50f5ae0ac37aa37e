/*
 * Edit text for money amounts typed as a run of digits, where the last two digits become the
 * cents. Each edit goes through the text watcher: parseInput reduces the text to digits and an
 * optional leading sign and stores the amount, then formatText rewrites the field with two
 * decimals, space grouping and the cursor after the number. Setting value from code clamps and
 * formats the same way.
 */
package com.evletix.mobile.android.robo.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.pow

/**
 * Currency input widget
 */
class CurrencyInputWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /**
     * Backing value, updated internally without reformatting the text
     */
    private var currentValue: BigDecimal = BigDecimal.ZERO

    /**
     * Writes from code are clamped and reformatted here, while the watcher writes currentValue
     * directly in parseInput.
     */
    var value: BigDecimal
        get() = currentValue
        set(value) {
            currentValue = value
            clampValue()
            formatText()
        }
    /**
     * Min value
     */
    private val minValue = BigDecimal.ZERO
    /**
     * Max value
     */
    private val maxValue = minValue
    /**
     * Last text written by formatText; the watcher compares against it to skip reparsing text it
     * produced itself.
     */
    private var displayText: String? = null
    /**
     * Plural resource id
     */
    private var pluralResId: Int = 0
    /**
     * Decimal places
     */
    private val decimalPlaces = 2
    /**
     * Text watcher
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        /**
         * Before text changed
         */
        override fun beforeTextChanged(
            s: CharSequence, start: Int, count: Int,
            after: Int
        ) {
        }

        /**
         * On text changed
         */
        override fun onTextChanged(
            s: CharSequence, start: Int, before: Int,
            count: Int
        ) {
        }

        /**
         * After text changed
         */
        override fun afterTextChanged(s: Editable) {
            val str = s.toString()
            // Empty text is never skipped, so clearing the field parses to zero and shows 0.00
            // with the default locale's decimal separator.
            if (str.isNotEmpty() && str == displayText) {
                return
            }
            parseInput(str)
            formatText()
        }
    }

    init {
        val defaultInputType = inputType
        inputType = defaultInputType or InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        addTextChangedListener(textWatcher)
        // Re-setting the current text fires the watcher once, so text from the layout is parsed
        // and shown in currency format from the start.
        setText(text)
    }

    /**
     * Clamp value
     */
    private fun clampValue() {
        // Bounds apply only when min and max differ; with both declared as zero the value is left
        // as is.
        if (minValue.compareTo(maxValue) != 0) {
            if (maxValue < this.value) {
                currentValue = maxValue
            }
            if (minValue > this.value) {
                currentValue = minValue
            }
        }
    }

    /**
     * Parse input
     */
    private fun parseInput(text: String) {
        // Drops every non-digit except a sign in first place, then a trailing sign and any text
        // made only of non-digits; "1 234.56" becomes "123456".
        val valueString = text.replace("((?<!^)[\\D]|^[^\\d+-]|([+-]$)|(^\\D+$))".toRegex(), "")
        if (valueString.isNotEmpty()) {
            try {
                // Digits are read as cents: "123456" scales to 123456.00, and dividing by 100.0 at
                // that scale of two gives 1234.56; deleting the last digit of "1 234.56" gives
                // 123.45. A failed parse keeps the previous value.
                currentValue = BigDecimal(valueString).setScale(decimalPlaces, BigDecimal.ROUND_FLOOR)
                    .divide(BigDecimal.valueOf(10.0.pow(decimalPlaces.toDouble())), BigDecimal.ROUND_FLOOR)
            } catch (nfex: NumberFormatException) {
                nfex.message
            }
            clampValue()
        } else {
            currentValue = BigDecimal.ZERO
        }
    }

    /**
     * Format text
     */
    private fun formatText() {
        // Construct a NumberFormat that represents the value represented by
        // this view's value property.
        val fmt = NumberFormat.getInstance() as DecimalFormat
        fmt.minimumFractionDigits = decimalPlaces
        fmt.maximumFractionDigits = decimalPlaces
        fmt.decimalFormatSymbols = createFormatSymbols()
        fmt.roundingMode = RoundingMode.FLOOR
        val formatted = fmt.format(value)
        displayText = if (pluralResId > 0) {
            resources.getQuantityString(pluralResId, value.toInt(), formatted)
        } else {
            formatted
        }
        var originalSelectionIndex = 0
        if (displayText!!.contains(formatted)) {
            originalSelectionIndex = displayText!!.indexOf(formatted) + formatted.length
        }
        // The watcher is detached while the text is set so writing the formatted text does not
        // parse it again and recurse.
        removeTextChangedListener(textWatcher)
        setText(displayText)
        setSelection(originalSelectionIndex)
        addTextChangedListener(textWatcher)
    }

    companion object {
        private val LOG_TAG = CurrencyInputWidget::class.java.simpleName

        /**
         * Create format symbols
         */
        private fun createFormatSymbols(): DecimalFormatSymbols {
            val symbols = DecimalFormatSymbols(Locale.getDefault())
            symbols.groupingSeparator = ' '
            return symbols
        }
    }
}
