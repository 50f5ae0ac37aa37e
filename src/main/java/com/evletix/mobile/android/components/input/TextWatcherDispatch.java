/*
 * Dispatch hooks called by InputLayoutWidget from beforeTextChanged and afterTextChanged. Both
 * methods have empty bodies, so these calls change no state and forward nothing.
 */
package com.evletix.mobile.android.components.input;

import android.text.Editable;

public abstract class TextWatcherDispatch {

    public static void dispatchBeforeTextChanged(InputTextWatcher textWatcher,
                                                 CharSequence s,
                                                 int start,
                                                 int count,
                                                 int after) {
    }

    public static void dispatchAfterTextChanged(InputTextWatcher textWatcher, Editable s) {
    }
}
