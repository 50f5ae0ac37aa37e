/*
 * Holds three color resource ids from R.color. Resolve each one, for example with
 * ContextCompat.getColor, before using it as a color.
 */
package com.evletix.mobile.android.components.module;

public abstract class ColorResources {
    public static int white_label_extended_01_color = R.color.white_label_extended_01_color;
    public static int white_label_medium_grey_color = R.color.white_label_medium_grey_color;
    public static int white_label_negative_color = R.color.white_label_negative_color;
}
