package com.evletix.mobileframework.android.widget.login

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/**
 * The unlabeled field whose input is reached as [value].
 */
class NoLabelEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : UnlabeledEditText(context, attrs, defStyle) {

    val value: EditText get() = editText
}
