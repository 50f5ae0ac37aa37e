package com.evletix.mobile.android.components.input.util;

/**
 * Callback to listen on focus changes of the {@link android.view.View.OnFocusChangeListener} instances added to each form widget.
 */
public interface FormFocusChangeListener {
}
