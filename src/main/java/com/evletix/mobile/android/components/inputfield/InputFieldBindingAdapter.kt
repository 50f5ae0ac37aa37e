/*
 * Adapters for two-way text binding on InputField: getText reads the text back for the binding,
 * and setTextAttrChanged installs one watcher that forwards each change to an optional caller
 * watcher and then notifies the binding.
 */
package com.evletix.mobile.android.components.inputfield

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import androidx.databinding.library.baseAdapters.R

/** Two-way binding of an [InputField]'s text. */
object InputFieldBindingAdapter {

    @JvmStatic
    fun getText(field: InputField): String = field.text

    /** [watcher] (may be null) sees each change first, then [textAttrChanged] is told. */
    @JvmStatic
    fun setTextAttrChanged(field: InputField, watcher: TextWatcher?, textAttrChanged: InverseBindingListener?) {
        val editText = field.editText
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                watcher?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                watcher?.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
                watcher?.afterTextChanged(s)
                // Called after the forwarded afterTextChanged, so the binding reads the text only
                // once that watcher has run.
                textAttrChanged?.onChange()
            }
        }
        // trackListener stores the new watcher under R.id.textWatcher on the field and returns any
        // watcher stored before, which is removed so each rebinding leaves exactly one installed.
        ListenerUtil.trackListener<TextWatcher>(field, textWatcher, R.id.textWatcher)?.let { editText.removeTextChangedListener(it) }
        editText.addTextChangedListener(textWatcher)
    }
}
