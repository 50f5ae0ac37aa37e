/*
 * Two-way databinding adapters for the text of an UnlabeledEditText. The getter hands databinding
 * the current text as a String. The setter installs a TextWatcher on the inner editText, wrapping
 * the caller's watcher so the inverse binding listener is told after every edit. The previous
 * watcher is tracked on the view so that rebinding replaces it instead of adding another.
 */
package com.evletix.mobileframework.android.widget.login

import android.text.Editable
import android.text.TextWatcher

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil

import com.evletix.mobileframework.android.ViewIds

/**
 * Hooks up a [TextWatcher] and gets the EditText's text for databinding
 */

@InverseBindingAdapter(attribute = "android:text")
fun getText(view: UnlabeledEditText): CharSequence? = view.text?.toString()

/**
 * With requireAll = false either attribute may be missing, so both the watcher and the listener
 * can arrive as null.
 */
@BindingAdapter(requireAll = false, value = ["android:textChanged","android:textAttrChanged"])
fun setTextWatcher(
        view: UnlabeledEditText,
        textWatcher: TextWatcher?,
        bindingListener: InverseBindingListener?) {

    // Without an inverse listener the caller's watcher is installed as is; if it is also null, the
    // code below only removes the old watcher.
    val newValue: TextWatcher? = if (bindingListener == null) {
        textWatcher
    } else {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                textWatcher?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                textWatcher?.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable) {
                textWatcher?.afterTextChanged(s)
                // Runs after the caller's callback so databinding sees the finished edit when it
                // reads the text back through getText.
                bindingListener.onChange()
            }
        }
    }

    // Stores newValue on the view under this id and returns whatever was stored there before,
    // possibly null.
    val oldValue = ListenerUtil.trackListener(view, newValue, ViewIds.textWatcher)
    // Removing the previous watcher keeps a rebind from stacking duplicate callbacks on the inner
    // editText.
    if (oldValue != null) {
        view.editText.removeTextChangedListener(oldValue)
    }
    if (newValue != null) {
        view.editText.addTextChangedListener(newValue)
    }
}
