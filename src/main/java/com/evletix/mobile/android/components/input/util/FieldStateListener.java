package com.evletix.mobile.android.components.input.util;

/**
 * Callback to listen to fields state changes.
 *
 */
public interface FieldStateListener {
    /**
     * Called when the state is cleared by the container.
     */
    void onFieldCleared();

    /**
     * Called when the state is reset by the container.
     */
    void onFieldReset();
}
