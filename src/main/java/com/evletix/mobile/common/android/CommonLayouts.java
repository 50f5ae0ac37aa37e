/*
 * Copies thirteen layout resource ids from com.evletix.wealth.R into static fields, so shared code
 * can inflate them by name through this class. Ids are copied once, at class initialisation.
 */
package com.evletix.mobile.common.android;

import com.evletix.wealth.R;

public abstract class CommonLayouts {
    /**
     * Each value is a layout id for LayoutInflater.inflate or setContentView; no view exists until
     * one of those calls runs.
     */
    public static int account_selector_list_item = R.layout.account_selector_list_item;
    public static int account_selector_widget = R.layout.account_selector_widget;
    public static int activity_account_selector = R.layout.activity_account_selector;
    public static int anchored_popup_view_common = R.layout.anchored_popup_view_common;
    public static int avatar_multi_line_layout = R.layout.avatar_multi_line_layout;
    public static int chip_element = R.layout.chip_element;
    public static int dialog_confirm = R.layout.dialog_confirm;
    public static int fragment_account_selector = R.layout.fragment_account_selector;
    public static int fragment_radio_button_bottom_sheet = R.layout.fragment_radio_button_bottom_sheet;
    public static int glob_base_selector_fast_scroll_layout = R.layout.glob_base_selector_fast_scroll_layout;
    public static int horizontal_ratio_bar = R.layout.horizontal_ratio_bar;
    public static int horizontal_ratio_bar_widget = R.layout.horizontal_ratio_bar_widget;
    public static int settings_fragment_divider = R.layout.settings_fragment_divider;
}
