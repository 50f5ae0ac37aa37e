/*
 * Holds two of this module's R.style ids as static fields.
 */
package com.evletix.mobile.android.robo;

public abstract class StyleResources {
    public static int CustomPopUpTheme = R.style.CustomPopUpTheme;
    public static int DialogTheme = R.style.DialogTheme;
}
