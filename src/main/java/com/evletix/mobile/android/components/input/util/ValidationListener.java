package com.evletix.mobile.android.components.input.util;

/**
 * Listener that can be set on a {@link BaseValidationField}.
 *
 */
public interface ValidationListener {
}
