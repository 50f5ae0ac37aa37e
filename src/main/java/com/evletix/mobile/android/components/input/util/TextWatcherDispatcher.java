/*
 * Forwards every TextWatcher callback, with its arguments unchanged, to each registered watcher in
 * the order added, so a view can hold one watcher while
 * BaseEditTextValidationListenerField.addTextWatcher attaches many.
 */
package com.evletix.mobile.android.components.input.util;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper {@link TextWatcher} implementation to bulk add listener in a component.
 *
 */
public class TextWatcherDispatcher implements TextWatcher {

    private final List<TextWatcher> watchers = new ArrayList<>();

    /**
     * There is no duplicate check, so a watcher added twice runs twice per event, and a null one
     * throws once an event reaches it.
     */
    public void addWatcher(TextWatcher watcher) {
        watchers.add(watcher);
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (TextWatcher watcher : watchers) {
            watcher.afterTextChanged(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        for (TextWatcher watcher : watchers) {
            watcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        for (TextWatcher watcher : watchers) {
            watcher.onTextChanged(s, start, before, count);
        }
    }
}
