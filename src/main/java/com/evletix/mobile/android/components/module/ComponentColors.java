/*
 * Holds three more color resource ids, copied from R.color when the class loads. The fields are
 * not final, so they are not constants.
 */
package com.evletix.mobile.android.components.module;

public abstract class ComponentColors {
    public static int white_label_extended_03_color = R.color.white_label_extended_03_color;
    public static int white_label_extended_05_color = R.color.white_label_extended_05_color;
    public static int white_label_light_grey_color = R.color.white_label_light_grey_color;
}
