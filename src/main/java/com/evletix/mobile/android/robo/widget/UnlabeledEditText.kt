package com.evletix.mobile.android.robo.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.evletix.mobile.android.robo.validators.IdNumberValidator
import com.evletix.mobile.android.robo.validators.Validator

/**
 * A text field whose hint stands in for a label, with validators whose messages show below it.
 */
class UnlabeledEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val editText = EditText(context)
    private val errorView = TextView(context)
    private val validators = LinkedHashSet<Validator>()
    private var passport = false

    val text: Editable get() = editText.text

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint))
        editText.hint = a.getString(0)
        a.recycle()
        errorView.visibility = View.GONE
        addView(editText)
        addView(errorView)
    }

    fun getHint(): String? = editText.hint?.toString()

    fun setHint(hint: String?) {
        editText.hint = hint
    }

    fun setText(text: String?) {
        editText.setText(text)
        editText.setSelection(editText.text.length)
    }

    fun setSelection(index: Int) {
        editText.setSelection(index)
    }

    fun addTextWatcher(watcher: TextWatcher) {
        editText.addTextChangedListener(watcher)
    }

    fun addValidator(validator: Validator) {
        validators.add(validator)
    }

    fun clearValidators() {
        validators.clear()
    }

    /** In passport mode the ID number check is skipped. */
    fun setPassport(isPassport: Boolean) {
        passport = isPassport
    }

    fun clearError() {
        errorView.visibility = View.GONE
    }

    /**
     * Runs every validator on the text; the messages of those that fail show when
     * [validateAndShowError] is set, and a pass clears them.
     */
    fun validate(validateAndShowError: Boolean): Boolean {
        val failed = validators.filter { !(passport && it is IdNumberValidator) && !it.validate(text.toString()) }
        if (failed.isEmpty()) {
            clearError()
        } else if (validateAndShowError) {
            errorView.text = failed.joinToString("\n") { it.getErrorMessage() }
            errorView.visibility = View.VISIBLE
        }
        return failed.isEmpty()
    }
}
