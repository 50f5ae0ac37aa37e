/*
 * Exposes the tooltip_text_size integer resource id, not the integer value itself.
 */
package com.evletix.mobile.android.components.module;

public abstract class IntegerRes {
    public static int tooltip_text_size = R.integer.tooltip_text_size;
}
