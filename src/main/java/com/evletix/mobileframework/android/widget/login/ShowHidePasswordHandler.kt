package com.evletix.mobileframework.android.widget.login

import android.text.InputType

/** Shows a password field's text as plain text while [show] is set, and masks it otherwise. */
class ShowHidePasswordHandler : UnlabeledEditText.OnShowHidePasswordListener {
    override fun onShowHidePassword(field: UnlabeledEditText, show: Boolean) {
        field.setInputType(InputType.TYPE_CLASS_TEXT or
            if (show) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD)
    }
}
