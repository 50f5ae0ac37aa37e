/*
 * Supplies a static switch whose check reports enabled on every call.
 */
package com.evletix.mobile.android.robo.saveandinvest;

/**
 * Abstract and holding only a static method, so callers use it without creating an instance.
 */
public abstract class DefaultTrue {

    public static boolean isEnabled() {
        return true;
    }
}
