/*
 * Numeric text field that keeps a BigDecimal value and rewrites its own text after each edit. Each
 * edit passes through the text watcher: the typed text is stripped to digits, read as minor units,
 * shifted by decimalPlaces and range-checked. It is then formatted back with a space as the
 * grouping separator and optionally wrapped in a plural resource. setValue reuses the same
 * formatting step from code, and the watcher is detached whenever the widget writes its own text.
 */
package com.evletix.wealth.my360.base.view.currencyinputwidget;

import static android.text.InputType.TYPE_CLASS_NUMBER;
import static android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL;
import static com.evletix.mobileframework.library.logging.LoggerFactory.getLogger;
import static java.math.BigDecimal.ZERO;
import static java.math.BigDecimal.valueOf;
import static java.math.RoundingMode.FLOOR;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyInputWidget extends AppCompatEditText {

    public static final String LOG_TAG = "CurrencyInputWidget";
    /**
     * Current amount. Starts at zero and is replaced only by parseInput or setValue.
     */
    private BigDecimal value = ZERO;
    /**
     * When maxValue equals minValue, as when both are left at zero, the range check is skipped
     * entirely.
     */
    private BigDecimal maxValue = ZERO;
    private BigDecimal minValue = ZERO;
    private int decimalPlaces = 2;
    /**
     * Plural resource that wraps the formatted number. A value of 0 means plain number text.
     */
    private int quantityResId = 0;
    /**
     * The last text the widget wrote itself, compared in afterTextChanged so that output is not
     * parsed again.
     */
    private String formattedText;

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String input = editable.toString();
            // Skips the widget's own output. An empty field is always parsed and gives zero.
            if (input.length() > 0 && input.equals(formattedText)) {
                return;
            }

            parseInput(input);
            formatDisplay();
        }
    };

    public CurrencyInputWidget(Context context) {
        this(context, null);
    }

    public CurrencyInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(getInputType() | TYPE_NUMBER_FLAG_DECIMAL | TYPE_CLASS_NUMBER);
        addTextChangedListener(textWatcher);
        // Setting the current text again runs the watcher once, so any initial text is parsed and
        // shown formatted; empty text becomes zero with two decimals.
        setText(getText());
    }

    private void clampToRange() {
        if (maxValue.compareTo(minValue) != 0) {
            if (minValue.compareTo(value) < 0) {
                value = minValue;
            }

            if (maxValue.compareTo(value) > 0) {
                value = maxValue;
            }
        }
    }

    // Digits are entered as minor units and shifted by the number of decimal places
    private void parseInput(String input) {
        // Keeps digits and a leading sign only, and clears text that has no digits, so "1 234.56"
        // becomes "123456".
        String inputToParse = input.replaceAll("((?<!^)[\\D]|^[^\\d+-]|([+-]$)|(^\\D+$))", "");
        if (inputToParse.length() > 0) {
            try {
                // Example with decimalPlaces 2: typing 5 after "12.34" gives "12.345", which is
                // stripped to "12345", scaled to 12345.00 and divided by 100.0 to give 123.45.
                // Each new digit therefore shifts the amount one place left. The division keeps a
                // scale of two.
                value = new BigDecimal(inputToParse)
                        .setScale(decimalPlaces, FLOOR)
                        .divide(valueOf(Math.pow(10, decimalPlaces)),
                                FLOOR);
            } catch (NumberFormatException e) {
                // On a parse failure the previous value is kept, but the range check below still
                // runs.
                getLogger().error(LOG_TAG, e.getMessage(), e);
            }

            clampToRange();
        } else {
            value = ZERO;
        }
    }

    private void formatDisplay() {
        // Stays 0 if the number text is not found in the plural string, which leaves the cursor at
        // the start.
        int endOfText = 0;
        // Follows the default locale. The cast assumes getInstance returns a DecimalFormat.
        DecimalFormat numberFormat = (DecimalFormat) NumberFormat.getInstance();
        numberFormat.setMinimumFractionDigits(decimalPlaces);
        numberFormat.setMaximumFractionDigits(decimalPlaces);
        numberFormat.setDecimalFormatSymbols(getDecimalFormatSymbols());
        numberFormat.setRoundingMode(FLOOR);

        String formattedInput = numberFormat.format(value);
        if (quantityResId > 0) {
            // The plural form is chosen by the integer part, so 1.99 uses the form for 1.
            formattedText = getResources().getQuantityString(quantityResId, value.intValue(), formattedInput);
        } else {
            formattedText = formattedInput;
        }

        if (formattedText.contains(formattedInput)) {
            endOfText = formattedText.indexOf(formattedInput) + formattedInput.length();
        }

        // Detaching the watcher stops setText from triggering parseInput again. It is reattached
        // after the cursor is placed.
        removeTextChangedListener(textWatcher);
        setText(formattedText);
        // The cursor goes right after the number, so any suffix from the plural text stays after
        // it.
        setSelection(endOfText);
        addTextChangedListener(textWatcher);
    }

    private static DecimalFormatSymbols getDecimalFormatSymbols() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
        // Grouping always uses a space, while the decimal separator still follows the default
        // locale.
        symbols.setGroupingSeparator(' ');
        return symbols;
    }

    /**
     * Returns the value of this widget
     * @return the value of this widget
     */
    @NonNull
    public BigDecimal getValue() {
        return value;
    }

    /**
     * Sets the value of this widget
     * @param value the value of this widget
     */
    public void setValue(@NonNull BigDecimal value) {
        // Skips parsing, so the stored value keeps its own scale. Only the displayed text is
        // floored to decimalPlaces.
        this.value = value;
        clampToRange();
        formatDisplay();
    }
}
