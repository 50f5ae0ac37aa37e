/*
 * Single-method contract: callers trigger invalidate with no arguments and no result.
 */
package com.evletix.mobile.android.card.api;

public interface CardInvalidator {
    void invalidate();
}
