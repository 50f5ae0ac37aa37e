package com.evletix.mobileframework.android.widget.login

import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.evletix.mobile.android.components.module.ColorResources
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.login.validators.Validator
import com.evletix.mobileframework.android.login.validators.validate

/**
 * A text field without a label: the field, a helper line and an error line that the validators
 * fill.
 */
open class UnlabeledEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : CustomView(context, attrs, defStyle) {

    val editText = EditText(context, attrs)
    private val helperView = TextView(context)
    private val errorView = TextView(context)
    private val toggleView = TextView(context)
    private val validators = mutableListOf<Validator>()
    private val focusListeners = mutableListOf<(View, Boolean) -> Unit>()

    var text: CharSequence?
        get() = editText.text
        set(value) = editText.setText(value)

    init {
        editText.id = View.generateViewId()
        errorView.visibility = View.GONE
        errorView.setTextColor(ContextCompat.getColor(context, ColorResources.white_label_negative_color))
        toggleView.visibility = View.GONE
        addView(editText)
        addView(toggleView)
        addView(helperView)
        addView(errorView)
        editText.setOnFocusChangeListener { view, hasFocus -> focusListeners.forEach { it(view, hasFocus) } }
        // Each change re-runs the validators without showing an error, so a rule list they read follows the typing.
        editText.doAfterTextChanged { isValid(false) }
    }

    fun addValidator(validator: Validator) {
        validators.add(validator)
    }

    fun addOnFocusChangedListener(listener: (View, Boolean) -> Unit) {
        focusListeners.add(listener)
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        editText.addTextChangedListener(watcher)
    }

    fun setInputType(type: Int) {
        editText.inputType = type
    }

    fun isFieldFocussed(): Boolean = editText.hasFocus()

    fun setMaxLength(length: Int) {
        editText.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    /** Tells whether the field's text is to be shown ([show]) or hidden. */
    fun interface OnShowHidePasswordListener {
        fun onShowHidePassword(field: UnlabeledEditText, show: Boolean)
    }

    /** Starts hidden and shows a Show/Hide toggle that passes each change to [listener]. */
    fun setOnShowHidePasswordListener(listener: OnShowHidePasswordListener) {
        var shown = false
        val update = {
            listener.onShowHidePassword(this, shown)
            toggleView.setText(if (shown) StringResources.ping_password_hide_button_text else StringResources.ping_password_show_button_text)
        }
        toggleView.visibility = View.VISIBLE
        toggleView.setOnClickListener { shown = !shown; update() }
        update()
    }

    fun showHelperText() {
        helperView.visibility = View.VISIBLE
    }

    fun hideHelperText() {
        helperView.visibility = View.GONE
    }

    /**
     * The first failing validator's message is shown when [showError] is set; a pass clears it.
     */
    fun isValid(showError: Boolean): Boolean {
        val failed = validators.firstOrNull { !it.validate(text?.toString()) }
        if (showError) {
            errorView.text = failed?.errorMessage()
            errorView.visibility = if (failed?.errorMessage() == null) View.GONE else View.VISIBLE
        }
        return failed == null
    }
}
