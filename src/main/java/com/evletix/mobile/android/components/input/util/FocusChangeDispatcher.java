/*
 * Fans each focus change out to every listener added, in insertion order, so one view callback can
 * serve several handlers, such as a field's validate-on-lost-focus listener.
 */
package com.evletix.mobile.android.components.input.util;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper {@link View.OnFocusChangeListener} implementation to bulk add listener in a component.
 *
 */
public class FocusChangeDispatcher implements View.OnFocusChangeListener {

    private final List<View.OnFocusChangeListener> listeners = new ArrayList<>();

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        for (View.OnFocusChangeListener l : listeners) {
            l.onFocusChange(v, hasFocus);
        }
    }

    public void addListener(View.OnFocusChangeListener l) {
        // Null is ignored, so the loop never calls through it.
        if (l != null) {
            listeners.add(l);
        }
    }
}
