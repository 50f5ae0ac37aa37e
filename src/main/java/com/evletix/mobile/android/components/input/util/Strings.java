package com.evletix.mobile.android.components.input.util;

/**
 * Helper class to manage String objects.
 *
 */
public abstract class Strings {

    /**
     * Transforms a null String into an empty String. If string isn't null,
     * then the original will be returned.
     *
     * @param string original String.
     *
     * @return empty String if the input value was null, otherwise the original String is returned.
     */
    public static String nullToEmpty(String string) {
        // A non-null string comes back as the same instance; only null is replaced.
        return (string == null) ? "" : string;
    }
}
