package com.evletix.mobile.android.components.internal;

public final class StringUtils {

    private StringUtils() {
    }

    /** The text, or "" for null. */
    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
