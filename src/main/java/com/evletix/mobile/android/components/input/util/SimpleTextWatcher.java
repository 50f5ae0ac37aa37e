package com.evletix.mobile.android.components.input.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Minimal {@link TextWatcher} implementation with default implementations for all methods. It'll avoid implementing empty methods in case
 * you only need to process changes after the sequence got modified.
 *
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    /**
     * Only onTextChanged stays abstract, so a subclass must supply that one; the before and after
     * hooks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //Ignore
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
