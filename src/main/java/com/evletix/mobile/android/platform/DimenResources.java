/*
 * Maps dimension names to integer identifiers, one public static field per name. The fields are
 * not final, so they are not compile-time constants. Callers read the current value at run time,
 * and any code with access can reassign it.
 */
package com.evletix.mobile.android.platform;

public abstract class DimenResources {
    /**
     * Fields are in alphabetical order, and their values rise in that same order, from this first
     * entry to textview_default_padding at the end.
     */
    public static int activate_otp_activity_button_margin_top = 2131165293;
    public static int activate_otp_activity_button_width = 2131165294;
    public static int balance_peak_header_height = 2131165339;
    public static int default_padding_small = 2131165496;
    public static int dialog_layout_height = 2131165571;
    public static int digime_modal_button_width = 2131165574;
    public static int edit_dashboard_delete_description_text = 2131165587;
    public static int edit_dashboard_delete_dialog_title_height = 2131165588;
    public static int edit_dashboard_delete_icon_size = 2131165589;
    public static int edit_dashboard_delete_margin_16 = 2131165590;
    public static int edit_dashboard_delete_margin_24 = 2131165591;
    public static int edit_dashboard_delete_padding_16 = 2131165592;
    public static int edit_dashboard_delete_separator_size = 2131165593;
    public static int edit_dashboard_delete_title_line_size = 2131165594;
    public static int edit_dashboard_delete_title_text_size = 2131165595;
    public static int link_products_spacing_12 = 2131165751;
    public static int recycler_view_default_padding = 2131166747;
    public static int setting_textview_preference_height = 2131166824;
    public static int settings_balance_peek_coming_soon_text_size = 2131166825;
    public static int settings_textview_preference_padding_horizontal = 2131166829;
    public static int settings_textview_preference_subtitle_text_size = 2131166830;
    public static int settings_textview_preference_title_text_size = 2131166831;
    public static int text_size_caption = 2131166960;
    public static int text_size_small = 2131166969;
    public static int textview_default_padding = 2131166978;
}
