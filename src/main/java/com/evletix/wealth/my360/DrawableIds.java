/*
 * Holds the app's drawable resource ids as public static int fields of one class, each copied from
 * the matching R.drawable entry when the class is first initialized. Callers read an id here and
 * pass it on to whatever loads the drawable. No lookup, caching or choice between variants happens
 * in this class. The fields are not final, so each read fetches the field's current value at run
 * time rather than a constant folded into the calling code.
 */
package com.evletix.wealth.my360;

/**
 * Declared abstract but with no abstract members, so it cannot be instantiated directly and is
 * used only through its static fields. These are assigned in declaration order during class
 * initialization, which finishes before the first field read returns.
 */
public abstract class DrawableIds {

    /**
     * The plain and selected forms of this shape are separate fields. Code that toggles selection
     * must pick the id itself, because nothing here tracks which one is in use.
     */
    public static int asset_allocation_tile_legend_item_shape = R.drawable.asset_allocation_tile_legend_item_shape;
    public static int asset_allocation_tile_legend_item_shape_selected = R.drawable.asset_allocation_tile_legend_item_shape_selected;
    public static int avatar_flag_sa_28 = R.drawable.avatar_flag_sa_28;
    /**
     * These fields are not constant expressions, so none of them can be used as a case label in a
     * switch statement. Compare ids with if statements instead.
     */
    public static int color_primary = R.drawable.color_primary;
    public static int currency_spinner_arrow = R.drawable.currency_spinner_arrow;
    public static int currency_spinner_bg = R.drawable.currency_spinner_bg;
    public static int divider = R.drawable.divider;
    /**
     * Several line fills are listed, but only the primary one has a dark mode field beside it.
     * Choosing the dark mode id is left entirely to the caller.
     */
    public static int fill_linegraph_offshore = R.drawable.fill_linegraph_offshore;
    public static int fill_linegraph_onshore = R.drawable.fill_linegraph_onshore;
    public static int fill_linegraph_primary = R.drawable.fill_linegraph_primary;
    public static int fill_linegraph_primary_dark_mode = R.drawable.fill_linegraph_primary_dark_mode;
    public static int help_contact_info_background = R.drawable.help_contact_info_background;
    /**
     * Each avatar has a separate error id next to its normal one. Showing the error form means
     * reading the other field, not changing this one.
     */
    public static int ic_avatar_asset_allocation = R.drawable.ic_avatar_asset_allocation;
    public static int ic_avatar_asset_allocation_error = R.drawable.ic_avatar_asset_allocation_error;
    public static int ic_avatar_net_wealth = R.drawable.ic_avatar_net_wealth;
    public static int ic_avatar_net_wealth_error = R.drawable.ic_avatar_net_wealth_error;
    public static int ic_download = R.drawable.ic_download;
    public static int ic_empty_dashboard = R.drawable.ic_empty_dashboard;
    /**
     * Any code may assign a new value to these fields. Because there is a single static copy,
     * every later reader sees the change.
     */
    public static int ic_icn_add_circle = R.drawable.ic_icn_add_circle;
    public static int ic_icn_alert_circle_outline = R.drawable.ic_icn_alert_circle_outline;
    public static int ic_icn_alert_circle_solid_blue = R.drawable.ic_icn_alert_circle_solid_blue;
    public static int ic_icn_alert_triangle = R.drawable.ic_icn_alert_triangle;
    public static int ic_icn_bell = R.drawable.ic_icn_bell;
    public static int ic_icn_building = R.drawable.ic_icn_building;
    public static int ic_icn_check_circle_solid = R.drawable.ic_icn_check_circle_solid;
    public static int ic_icn_check_normal = R.drawable.ic_icn_check_normal;
    public static int ic_icn_chevron_down = R.drawable.ic_icn_chevron_down;
    public static int ic_icn_chevron_left = R.drawable.ic_icn_chevron_left;
    public static int ic_icn_chevron_right = R.drawable.ic_icn_chevron_right;
    public static int ic_icn_chevron_up = R.drawable.ic_icn_chevron_up;
    public static int ic_icn_close = R.drawable.ic_icn_close;
    public static int ic_icn_info_circle = R.drawable.ic_icn_info_circle;
    public static int ic_icn_label = R.drawable.ic_icn_label;
    public static int ic_icn_label_outline_purple = R.drawable.ic_icn_label_outline_purple;
    public static int ic_icn_label_outline_yellow = R.drawable.ic_icn_label_outline_yellow;
    public static int ic_icn_label_reverse = R.drawable.ic_icn_label_reverse;
    public static int ic_icn_mail = R.drawable.ic_icn_mail;
    public static int ic_icn_overflow = R.drawable.ic_icn_overflow;
    /**
     * The three pencil fields are distinct resource references, and their suffixes match the
     * resource names exactly.
     */
    public static int ic_icn_pencil = R.drawable.ic_icn_pencil;
    public static int ic_icn_pencil_a = R.drawable.ic_icn_pencil_a;
    public static int ic_icn_pencil_b = R.drawable.ic_icn_pencil_b;
    public static int ic_icn_phone = R.drawable.ic_icn_phone;
    public static int ic_icn_questionmark_circle = R.drawable.ic_icn_questionmark_circle;
    public static int ic_icn_questionmark_circle_solid = R.drawable.ic_icn_questionmark_circle_solid;
    public static int ic_icn_reload = R.drawable.ic_icn_reload;
    public static int ic_icn_sb_logo_large = R.drawable.ic_icn_sb_logo_large;
    public static int ic_icn_search = R.drawable.ic_icn_search;
    /**
     * The launcher layers are held the same way as every other entry, as a plain int copied from
     * R.drawable.
     */
    public static int ic_launcher_background = R.drawable.ic_launcher_background;
    public static int ic_launcher_foreground = R.drawable.ic_launcher_foreground;
    public static int ic_no_access = R.drawable.ic_no_access;
    public static int ic_re_link = R.drawable.ic_re_link;
    public static int icn_add_circle_solid = R.drawable.icn_add_circle_solid;
    public static int icn_avatar = R.drawable.icn_avatar;
    public static int icn_bell_bell = R.drawable.icn_bell_bell;
    public static int icn_bulb = R.drawable.icn_bulb;
    public static int icn_chat = R.drawable.icn_chat;
    public static int icn_clipboard = R.drawable.icn_clipboard;
    public static int icn_clock_blue = R.drawable.icn_clock_blue;
    public static int icn_clock_grey = R.drawable.icn_clock_grey;
    public static int icn_faq = R.drawable.icn_faq;
    public static int icn_graph_line = R.drawable.icn_graph_line;
    /**
     * Hide and show are two independent ids, so a visibility toggle must switch between these
     * fields itself.
     */
    public static int icn_hide = R.drawable.icn_hide;
    public static int icn_menu_primary = R.drawable.icn_menu_primary;
    public static int icn_play = R.drawable.icn_play;
    public static int icn_questionmark_circle = R.drawable.icn_questionmark_circle;
    public static int icn_questionmark_circle_solid = R.drawable.icn_questionmark_circle_solid;
    public static int icn_show = R.drawable.icn_show;
    public static int img_assest_liabilities = R.drawable.img_assest_liabilities;
    public static int img_crypto = R.drawable.img_crypto;
    /**
     * Both ghost graph images are ordinary entries with no fallback logic attached. Deciding when
     * to show them instead of real data happens outside this class.
     */
    public static int img_ghost_asset_allocation_graph = R.drawable.img_ghost_asset_allocation_graph;
    public static int img_ghost_net_wealth_graph = R.drawable.img_ghost_net_wealth_graph;
    public static int img_other_institutions = R.drawable.img_other_institutions;
    public static int img_play = R.drawable.img_play;
    public static int img_standard_bank = R.drawable.img_standard_bank;
    public static int img_walkthrough_1 = R.drawable.img_walkthrough_1;
    public static int img_walkthrough_2 = R.drawable.img_walkthrough_2;
    public static int invest_switch_states = R.drawable.invest_switch_states;
    /**
     * The enabled and disabled button backgrounds are separate ids. The caller swaps them whenever
     * the button's enabled state changes.
     */
    public static int link_accounts_rounded_corner_button = R.drawable.link_accounts_rounded_corner_button;
    public static int link_accounts_rounded_corner_button_disabled = R.drawable.link_accounts_rounded_corner_button_disabled;
    /**
     * There is one marker border field for each of the three series names, so the caller selects
     * the field matching the series being marked.
     */
    public static int marker_view_combined_border = R.drawable.marker_view_combined_border;
    public static int marker_view_offshore_border = R.drawable.marker_view_offshore_border;
    public static int marker_view_onshore_border = R.drawable.marker_view_onshore_border;
    public static int net_wealth_gradient = R.drawable.net_wealth_gradient;
    public static int net_wealth_gradient_dark_mode = R.drawable.net_wealth_gradient_dark_mode;
    public static int net_wealth_graph_fill = R.drawable.net_wealth_graph_fill;
    public static int notification_bell = R.drawable.notification_bell;
    /**
     * Each indicator has a reversed counterpart in its own field, and orientation is chosen by
     * which field is read.
     */
    public static int offshore_indicator = R.drawable.offshore_indicator;
    public static int offshore_indicator_reversed = R.drawable.offshore_indicator_reversed;
    public static int onshore_indicator = R.drawable.onshore_indicator;
    public static int onshore_indicator_reversed = R.drawable.onshore_indicator_reversed;
    /**
     * Like every field here, this holds only an int id. Whatever the resource does for different
     * states is settled where the id is resolved, not in this class.
     */
    public static int password_edit_text_toggle_state_list = R.drawable.password_edit_text_toggle_state_list;
    public static int risk_advice_title_gradient = R.drawable.risk_advice_title_gradient;
    public static int rounded_rect_background_active = R.drawable.rounded_rect_background_active;
    public static int rounded_rect_background_inactive = R.drawable.rounded_rect_background_inactive;
    public static int support_background = R.drawable.support_background;
    /**
     * Off and on are unrelated fields as far as this class is concerned, so switching the image is
     * up to the caller.
     */
    public static int switch_off = R.drawable.switch_off;
    public static int switch_on = R.drawable.switch_on;
    /**
     * A new drawable is not reachable through this class until a field copying its R.drawable
     * entry is added here. Removing a resource also requires removing its field, or the R.drawable
     * reference no longer compiles.
     */
    public static int walk_selector = R.drawable.walk_selector;
    public static int walk_through_arc = R.drawable.walk_through_arc;
    public static int walk_through_circle = R.drawable.walk_through_circle;
    public static int walk_through_rectangle = R.drawable.walk_through_rectangle;
    public static int walk_through_rounded_corners = R.drawable.walk_through_rounded_corners;
    public static int walk_through_rounded_corners_bottom = R.drawable.walk_through_rounded_corners_bottom;
    public static int walk_through_rounded_corners_bottom_white = R.drawable.walk_through_rounded_corners_bottom_white;
}
