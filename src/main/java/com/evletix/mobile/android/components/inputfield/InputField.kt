package com.evletix.mobile.android.components.inputfield

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A labelled text field: a [TextInputLayout] holding its own edit text. The label is the layout's
 * hint and the error message its error.
 */
class InputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    private val input = TextInputEditText(getContext())

    init {
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun getEditText(): EditText = input

    var text: String
        get() = input.text?.toString().orEmpty()
        @JvmName("setTextValue") set(value) = input.setText(value)

    /** The bindings set the text from a value that may still be null (a new asset's value). */
    fun setText(value: String?) = input.setText(value)

    fun setLabel(@StringRes label: Int) = setHint(label)

    fun setLabel(label: CharSequence?) {
        hint = label
    }

    fun setErrorMessage(@StringRes message: Int) = setErrorMessage(context.getString(message))

    /** A null or empty message clears the error. */
    fun setErrorMessage(message: CharSequence?) {
        error = message
        isErrorEnabled = !message.isNullOrEmpty()
    }

    fun addFilter(filter: InputFilter) {
        input.filters = input.filters + filter
    }

    fun setMaxLength(maxLength: Int) = addFilter(InputFilter.LengthFilter(maxLength))

    fun setInputType(type: Int) {
        input.inputType = type
    }

    fun setGravityEnd() {
        input.gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }
}
