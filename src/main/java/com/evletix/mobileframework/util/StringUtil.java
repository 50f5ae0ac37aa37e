package com.evletix.mobileframework.util;

/**
 * String checks shared by the framework.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
