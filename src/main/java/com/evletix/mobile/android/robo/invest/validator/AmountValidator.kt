/*
 * Checks the amount typed into an InputField against a minimum, which defaults to zero, and an
 * optional maximum. On failure it puts a message on the field, focuses the field and returns
 * false. The minimum check runs first, so an empty field always fails there.
 */
package com.evletix.mobile.android.robo.invest.validator

import com.evletix.mobile.android.components.inputfield.InputField
import com.evletix.mobile.android.robo.util.CurrencyFormat
import java.math.BigDecimal

class AmountValidator(
    private val view: InputField,
    private var message: String,
    private val label: String? = null
) :
    ValidatorBase(view) {

    private var minAmount: BigDecimal = BigDecimal.ZERO
    private var maxAmount: BigDecimal? = null

    fun getMessage(): String {
        return message
    }

    fun getField(): InputField {
        return view
    }

    fun setMaxAmount(maxAmount: BigDecimal?) {
        this.maxAmount = maxAmount
    }

    fun setMinAmount(minAmount: BigDecimal) {
        this.minAmount = minAmount
    }

    fun validate(): Boolean {
        // Empty text fails before parsing is attempted.
        if (this.getField().text.isEmpty()
            || CurrencyFormat.parseAmount(this.getField().text).compareTo(minAmount) < 0
        ) {
            this.getField().setErrorMessage(getMessage() + " "
                    + CurrencyFormat.formatRand(minAmount))
            this.getField().requestFocus()
            return false
        }

        // A local copy lets the null check smart-cast the mutable field.
        val maxAmount = this.maxAmount
        // compareTo returns 1 only when the amount is greater, so an amount equal to the maximum
        // passes; with a maximum of 1000, an input of 1000 is accepted.
        if (maxAmount != null
            && CurrencyFormat.parseAmount(this.getField().text).compareTo(maxAmount) == 1
        ) {
            // The label, plus a space, is used as a prefix only when it is set; otherwise the
            // message is just the formatted maximum.
            this.getField().setErrorMessage((label?.let { "$it " } ?: "") + CurrencyFormat
                .formatRand(maxAmount))
            this.getField().requestFocus()
            return false
        }

        return true
    }
}
