package com.evletix.mobile.android.components.module;

public abstract class Colors {
    public static int white_label_accent_color_light = R.color.white_label_accent_color_light;
    public static int white_label_dark_grey_color = R.color.white_label_dark_grey_color;
    public static int white_label_extended_03_color = R.color.white_label_extended_03_color;
    public static int white_label_extended_11_color = R.color.white_label_extended_11_color;
    public static int white_label_light_grey_color = R.color.white_label_light_grey_color;
    public static int white_label_medium_grey_color = R.color.white_label_medium_grey_color;
    public static int white_label_positive_color = R.color.white_label_positive_color;
    public static int white_label_positive_color_light = R.color.white_label_positive_color_light;
    public static int white_label_primary_color = R.color.white_label_primary_color;
    public static int white_label_secondary_color = R.color.white_label_secondary_color;
    public static int white_label_secondary_color_light = R.color.white_label_secondary_color_light;
    public static int white_label_white_color = R.color.white_label_white_color;
}
