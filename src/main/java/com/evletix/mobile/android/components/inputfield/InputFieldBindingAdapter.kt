package com.evletix.mobile.android.components.inputfield

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener

/** Two-way binding of an [InputField]'s text. */
object InputFieldBindingAdapter {

    @JvmStatic
    fun getText(field: InputField): String = field.text

    /** [watcher] (may be null) sees each change first, then [textAttrChanged] is told. */
    @JvmStatic
    fun setTextAttrChanged(field: InputField, watcher: TextWatcher?, textAttrChanged: InverseBindingListener?) {
        field.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                watcher?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                watcher?.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
                watcher?.afterTextChanged(s)
                textAttrChanged?.onChange()
            }
        })
    }
}
