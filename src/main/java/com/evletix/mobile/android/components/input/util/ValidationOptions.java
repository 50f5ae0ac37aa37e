/*
 * Two flags: whether an input filter is added, and whether it checks the whole text.
 */
package com.evletix.mobile.android.components.input.util;

public interface ValidationOptions {
    boolean isEnabled();

    boolean isStrict();
}
