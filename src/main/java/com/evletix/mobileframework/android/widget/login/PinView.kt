package com.evletix.mobileframework.android.widget.login

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import com.evletix.mobileframework.android.StyleableResources

/**
 * A field for a pin of a set number of digits (android:maxLength, 5 if unset). The listener hears
 * the pin each time the last digit is entered.
 */
class PinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    fun interface PinListener {
        fun onPinEntered(pin: String)
    }

    private var numberOfDigits = 0
    private var pinListener: PinListener? = null

    init {
        val attributes = context.obtainStyledAttributes(attrs, StyleableResources.PinView)
        setNumberOfDigits(attributes.getInt(StyleableResources.PinView_android_maxLength, 5))
        attributes.recycle()
        inputType = InputType.TYPE_CLASS_NUMBER
        doAfterTextChanged { if (it?.length == numberOfDigits) pinListener?.onPinEntered(it.toString()) }
    }

    fun setNumberOfDigits(digits: Int) {
        numberOfDigits = digits
        filters = arrayOf(InputFilter.LengthFilter(digits))
    }

    fun setPinListener(listener: PinListener) {
        pinListener = listener
    }

    /** Clears the pin and takes input again. */
    fun reset() {
        setText("")
        isEnabled = true
    }

    fun setOTPViaAutofill(code: String) = setText(code)
}
