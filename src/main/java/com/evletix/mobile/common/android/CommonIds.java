package com.evletix.mobile.common.android;

import com.evletix.wealth.R;

public abstract class CommonIds {
    public static int accent_color_view = R.id.accent_color_view;
    public static int account_selector_recycler_view = R.id.account_selector_recycler_view;
    public static int action_done = R.id.action_done;
    public static int action_login_next = R.id.action_login_next;
    public static int anchored_popup_banner_text = R.id.anchored_popup_banner_text;
    public static int avatar_multi_line_avatar = R.id.avatar_multi_line_avatar;
    public static int avatar_multi_line_avatar_container = R.id.avatar_multi_line_avatar_container;
    public static int avatar_multi_line_chevron = R.id.avatar_multi_line_chevron;
    public static int avatar_multi_line_container = R.id.avatar_multi_line_container;
    public static int avatar_multi_line_divider = R.id.avatar_multi_line_divider;
    public static int avatar_multi_line_line_one = R.id.avatar_multi_line_line_one;
    public static int avatar_multi_line_line_three = R.id.avatar_multi_line_line_three;
    public static int avatar_multi_line_line_two = R.id.avatar_multi_line_line_two;
    public static int avatar_multi_line_result_image = R.id.avatar_multi_line_result_image;
    public static int avatar_view = R.id.avatar_view;
    public static int back_button = R.id.back_button;
    public static int chevron = R.id.chevron;
    public static int chip_text = R.id.chip_text;
    public static int close_btn = R.id.close_btn;
    public static int edit_text = R.id.edit_text;
    public static int fragment_container = R.id.fragment_container;
    public static int horizontal_ratio_bar = R.id.horizontal_ratio_bar;
    public static int horizontal_ratio_bar_background = R.id.horizontal_ratio_bar_background;
    public static int horizontal_ratio_bar_bottom_left_text = R.id.horizontal_ratio_bar_bottom_left_text;
    public static int horizontal_ratio_bar_bottom_left_title = R.id.horizontal_ratio_bar_bottom_left_title;
    public static int horizontal_ratio_bar_bottom_right_text = R.id.horizontal_ratio_bar_bottom_right_text;
    public static int horizontal_ratio_bar_bottom_right_title = R.id.horizontal_ratio_bar_bottom_right_title;
    public static int horizontal_ratio_bar_foreground = R.id.horizontal_ratio_bar_foreground;
    public static int horizontal_ratio_bar_top_center_text = R.id.horizontal_ratio_bar_top_center_text;
    public static int inputEditText = R.id.inputEditText;
    public static int label = R.id.label;
    public static int labelView = R.id.labelView;
    public static int line_one = R.id.line_one;
    public static int line_three = R.id.line_three;
    public static int line_two = R.id.line_two;
    public static int ok_button = R.id.ok_button;
    public static int progress_view = R.id.progress_view;
    public static int square_avatar_view = R.id.square_avatar_view;
    public static int text_view = R.id.text_view;
    public static int title = R.id.title;
    public static int title_icon = R.id.title_icon;
    public static int view_card_error_view = R.id.view_card_error_view;
    public static int view_card_progress_view = R.id.view_card_progress_view;
}
