package com.evletix.mobile.android.components.input;

import android.text.TextWatcher;

/**
 * Exposed to delegate {@link TextWatcher} events.
 */
public interface InputTextWatcher extends TextWatcher {
}
