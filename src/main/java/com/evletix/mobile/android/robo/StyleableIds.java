/*
 * Pairs attribute-id arrays with index constants for reading styled attributes: each array lists
 * attribute ids in a fixed order, and each constant prefixed with that array's name gives one
 * attribute's position in it, so RiskIndicatorView_title = 3 selects the fourth entry of
 * RiskIndicatorView.
 */
package com.evletix.mobile.android.robo;

public abstract class StyleableIds {

    
    /**
     * Indices 0 to 3 follow the order of the RiskIndicatorView array below; changing either side
     * alone breaks the pairing.
     */
    public static int RiskIndicatorView_background_color = 0;

    public static int RiskIndicatorView_default_image = 1;

    public static int RiskIndicatorView_selected_image = 2;

    public static int RiskIndicatorView_title = 3;

    
    /**
     * Indices 0 to 12 follow the UnLabeledEditText array: 0 to 7 are platform attributes, and 8 to
     * 12 are the numeric entries that end it.
     */
    public static int UnLabeledEditText_android_textSize = 0;

    public static int UnLabeledEditText_android_textColor = 1;

    public static int UnLabeledEditText_android_textColorHint = 2;

    public static int UnLabeledEditText_android_text = 3;

    public static int UnLabeledEditText_android_hint = 4;

    public static int UnLabeledEditText_android_maxLength = 5;

    public static int UnLabeledEditText_android_inputType = 6;

    public static int UnLabeledEditText_android_fontFamily = 7;

    public static int UnLabeledEditText_error_colour = 8;

    public static int UnLabeledEditText_ul_button_hide = 9;

    public static int UnLabeledEditText_ul_button_src = 10;

    public static int UnLabeledEditText_ul_hide_text = 11;

    public static int UnLabeledEditText_ul_show_text = 12;

    
    public static int[] RiskIndicatorView = {
          com.evletix.wealth.R.attr.background_color,
          com.evletix.wealth.R.attr.default_image,
          com.evletix.wealth.R.attr.selected_image,
          com.evletix.wealth.R.attr.title,
    };

    public static int[] UnLabeledEditText = {
          android.R.attr.textSize,
          android.R.attr.textColor,
          android.R.attr.textColorHint,
          android.R.attr.text,
          android.R.attr.hint,
          android.R.attr.maxLength,
          android.R.attr.inputType,
          android.R.attr.fontFamily,
          2130969097,
          2130970215,
          2130970216,
          2130970217,
          2130970218,
    };

}
