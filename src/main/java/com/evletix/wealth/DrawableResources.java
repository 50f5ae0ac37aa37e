/*
 * Copies drawable resource IDs from the R class into public static int fields, one field per
 * drawable, each named exactly like the R.drawable entry it reads. The copies are made once, when
 * this class is first initialized, and each keeps its value until some code assigns to it. The
 * fields are not final, so they are not compile-time constants: they cannot be used as switch case
 * labels or annotation values, and any class that can see them can overwrite them.
 */
package com.evletix.wealth;

/**
 * Abstract and with no declared constructor, so no instance can be created with new; all use goes
 * through the static fields.
 */
public abstract class DrawableResources {
    /**
     * Each line reads one R.drawable entry by name. If a resource is renamed or removed, R loses
     * that entry and this class stops compiling until the matching line is changed or dropped. The
     * numbers themselves come from the resource build and can change from one build to the next,
     * so only the names stay fixed in this source.
     */
    public static int abc_ic_search_api_mtrl_alpha = R.drawable.abc_ic_search_api_mtrl_alpha;
    /**
     * Fields are in alphabetical order of their names: '_' sorts before letters, so every ic_
     * field comes before every icn_ field.
     */
    public static int add_accounts_background_color_state_list = R.drawable.add_accounts_background_color_state_list;
    public static int add_accounts_description_text_color_state_list = R.drawable.add_accounts_description_text_color_state_list;
    public static int add_accounts_text_color_state_list = R.drawable.add_accounts_text_color_state_list;
    public static int add_my_own_image_state_list = R.drawable.add_my_own_image_state_list;
    public static int add_other_institutions_image_state_list = R.drawable.add_other_institutions_image_state_list;
    public static int add_sbg_image_state_list = R.drawable.add_sbg_image_state_list;
    /**
     * Avatar drawables come as a base image plus _empty variants with the suffixes 40, 48 and 80
     * for asset allocation, linked accounts and net wealth. Each variant is its own resource and
     * field, so a new suffix needs its own line here.
     */
    public static int asset_allocation_ghost_dashboard = R.drawable.asset_allocation_ghost_dashboard;
    public static int avatar_asset_allocation = R.drawable.avatar_asset_allocation;
    public static int avatar_asset_allocation_empty_40 = R.drawable.avatar_asset_allocation_empty_40;
    public static int avatar_asset_allocation_empty_48 = R.drawable.avatar_asset_allocation_empty_48;
    public static int avatar_asset_allocation_empty_80 = R.drawable.avatar_asset_allocation_empty_80;
    /**
     * The base field uses the stem link_acc while its empty variants use linked_acc; each name
     * matches its resource as it stands.
     */
    public static int avatar_link_acc = R.drawable.avatar_link_acc;
    public static int avatar_linked_acc_empty_40 = R.drawable.avatar_linked_acc_empty_40;
    public static int avatar_linked_acc_empty_48 = R.drawable.avatar_linked_acc_empty_48;
    public static int avatar_linked_acc_empty_80 = R.drawable.avatar_linked_acc_empty_80;
    public static int avatar_net_wealth = R.drawable.avatar_net_wealth;
    public static int avatar_net_wealth_empty_40 = R.drawable.avatar_net_wealth_empty_40;
    public static int avatar_net_wealth_empty_48 = R.drawable.avatar_net_wealth_empty_48;
    public static int avatar_net_wealth_empty_80 = R.drawable.avatar_net_wealth_empty_80;
    /**
     * Enabled and disabled button backgrounds are separate fields from
     * selector_primary_button_background further down; nothing in this class links the three.
     */
    public static int background_primary_button_disabled = R.drawable.background_primary_button_disabled;
    public static int background_primary_button_enabled = R.drawable.background_primary_button_enabled;
    /**
     * Two bottom navigation selectors, one with a walk_through suffix; choosing between them is
     * left to the code that reads these fields.
     */
    public static int bottom_nav_icon_color_selector = R.drawable.bottom_nav_icon_color_selector;
    public static int bottom_nav_icon_color_selector_walk_through = R.drawable.bottom_nav_icon_color_selector_walk_through;
    public static int bottom_nav_shadow = R.drawable.bottom_nav_shadow;
    public static int circle_linked_products = R.drawable.circle_linked_products;
    public static int divider = R.drawable.divider;
    public static int fake_aa_tile = R.drawable.fake_aa_tile;
    /**
     * Plain and _error variants of the same avatar are separate fields; switching between them
     * means reading a different field.
     */
    public static int ic_avatar_link_accounts = R.drawable.ic_avatar_link_accounts;
    public static int ic_avatar_link_accounts_error = R.drawable.ic_avatar_link_accounts_error;
    public static int ic_clear_white = R.drawable.ic_clear_white;
    public static int ic_empty_dashboard = R.drawable.ic_empty_dashboard;
    public static int ic_icn_add = R.drawable.ic_icn_add;
    public static int ic_icn_alert = R.drawable.ic_icn_alert;
    public static int ic_icn_arrow_solid_down = R.drawable.ic_icn_arrow_solid_down;
    public static int ic_icn_arrow_solid_up = R.drawable.ic_icn_arrow_solid_up;
    public static int ic_icn_bell = R.drawable.ic_icn_bell;
    public static int ic_icn_bin = R.drawable.ic_icn_bin;
    public static int ic_icn_building_white = R.drawable.ic_icn_building_white;
    public static int ic_icn_calendar = R.drawable.ic_icn_calendar;
    public static int ic_icn_camera_grey = R.drawable.ic_icn_camera_grey;
    /**
     * ic_icn_cash_note and ic_icn_cash_notes differ only by the trailing s and point to different
     * resources.
     */
    public static int ic_icn_cash_note = R.drawable.ic_icn_cash_note;
    public static int ic_icn_cash_notes = R.drawable.ic_icn_cash_notes;
    public static int ic_icn_cash_notes_white = R.drawable.ic_icn_cash_notes_white;
    public static int ic_icn_check_circle = R.drawable.ic_icn_check_circle;
    public static int ic_icn_close_circle = R.drawable.ic_icn_close_circle;
    public static int ic_icn_eye_closed = R.drawable.ic_icn_eye_closed;
    public static int ic_icn_folder_grey = R.drawable.ic_icn_folder_grey;
    public static int ic_icn_form_fill = R.drawable.ic_icn_form_fill;
    public static int ic_icn_home = R.drawable.ic_icn_home;
    public static int ic_icn_info_circle = R.drawable.ic_icn_info_circle;
    public static int ic_icn_info_circle_solid = R.drawable.ic_icn_info_circle_solid;
    public static int ic_icn_insert_photo_grey = R.drawable.ic_icn_insert_photo_grey;
    public static int ic_icn_link = R.drawable.ic_icn_link;
    public static int ic_icn_lock_closed = R.drawable.ic_icn_lock_closed;
    /**
     * This long compound name is copied as it stands from R.drawable, so it must be spelled
     * exactly the same when referenced.
     */
    public static int ic_icn_lock_closed_solid_icn_lock_closed_copy = R.drawable.ic_icn_lock_closed_solid_icn_lock_closed_copy;
    public static int ic_icn_logo_sbg = R.drawable.ic_icn_logo_sbg;
    public static int ic_icn_logo_sbg_white = R.drawable.ic_icn_logo_sbg_white;
    public static int ic_icn_megaphone = R.drawable.ic_icn_megaphone;
    public static int ic_icn_menu = R.drawable.ic_icn_menu;
    public static int ic_icn_message = R.drawable.ic_icn_message;
    public static int ic_icn_sb_logo_large = R.drawable.ic_icn_sb_logo_large;
    public static int ic_icn_settings_solid = R.drawable.ic_icn_settings_solid;
    public static int ic_icn_thumb_up = R.drawable.ic_icn_thumb_up;
    public static int ic_icn_tile = R.drawable.ic_icn_tile;
    /**
     * The solid and outline check icons share a prefix but are separate resources with separate
     * values.
     */
    public static int ic_icon_check_green_icn_check_circle_solid_stroke = R.drawable.ic_icon_check_green_icn_check_circle_solid_stroke;
    public static int ic_icon_check_green_outline_icn_check_circle_stroke = R.drawable.ic_icon_check_green_outline_icn_check_circle_stroke;
    public static int ic_icon_x_red = R.drawable.ic_icon_x_red;
    /**
     * The launcher background and foreground layers are stored as two separate IDs.
     */
    public static int ic_launcher_background = R.drawable.ic_launcher_background;
    public static int ic_launcher_foreground = R.drawable.ic_launcher_foreground;
    public static int ic_logo_sbg = R.drawable.ic_logo_sbg;
    public static int ic_offshore_indicator_border = R.drawable.ic_offshore_indicator_border;
    public static int ic_onshore_indicator_border = R.drawable.ic_onshore_indicator_border;
    public static int ic_search_white = R.drawable.ic_search_white;
    /**
     * Three add icons differ only by their suffixes (circle_tertiary, tertiary, tertiaryblue), and
     * each has its own ID.
     */
    public static int icn_add_circle_tertiary = R.drawable.icn_add_circle_tertiary;
    public static int icn_add_tertiary = R.drawable.icn_add_tertiary;
    public static int icn_add_tertiaryblue = R.drawable.icn_add_tertiaryblue;
    public static int icn_app = R.drawable.icn_app;
    public static int icn_arrow_grey = R.drawable.icn_arrow_grey;
    public static int icn_arrow_right_blue16 = R.drawable.icn_arrow_right_blue16;
    public static int icn_asi_gradient_blue = R.drawable.icn_asi_gradient_blue;
    public static int icn_avatar_small_blue = R.drawable.icn_avatar_small_blue;
    public static int icn_branch_primary = R.drawable.icn_branch_primary;
    public static int icn_calendar_tertiaryblue = R.drawable.icn_calendar_tertiaryblue;
    public static int icn_cash_blue = R.drawable.icn_cash_blue;
    public static int icn_cash_white = R.drawable.icn_cash_white;
    public static int icn_check_grey = R.drawable.icn_check_grey;
    public static int icn_checklist = R.drawable.icn_checklist;
    public static int icn_checklist_circle = R.drawable.icn_checklist_circle;
    public static int icn_close_white = R.drawable.icn_close_white;
    public static int icn_dashboard_dot = R.drawable.icn_dashboard_dot;
    public static int icn_document_generic = R.drawable.icn_document_generic;
    public static int icn_document_will = R.drawable.icn_document_will;
    public static int icn_exclamation = R.drawable.icn_exclamation;
    public static int icn_faq = R.drawable.icn_faq;
    public static int icn_graph_grow = R.drawable.icn_graph_grow;
    /**
     * Menu, house and info icons come as pairs that differ only in their colour suffix, such as
     * mediumgrey_24 and primaryblue_24; showing a different state means reading the other field of
     * the pair.
     */
    public static int icn_hamburgermenu_mediumgrey_24 = R.drawable.icn_hamburgermenu_mediumgrey_24;
    public static int icn_hamburgermenu_primaryblue_24 = R.drawable.icn_hamburgermenu_primaryblue_24;
    public static int icn_help_primary_24 = R.drawable.icn_help_primary_24;
    public static int icn_house_mediumgrey_24 = R.drawable.icn_house_mediumgrey_24;
    public static int icn_house_primaryblue_24 = R.drawable.icn_house_primaryblue_24;
    public static int icn_info_outline_mediumgrey_24 = R.drawable.icn_info_outline_mediumgrey_24;
    public static int icn_info_primary_24 = R.drawable.icn_info_primary_24;
    public static int icn_institution_blue = R.drawable.icn_institution_blue;
    public static int icn_institution_white = R.drawable.icn_institution_white;
    public static int icn_link_out = R.drawable.icn_link_out;
    public static int icn_link_primary_24 = R.drawable.icn_link_primary_24;
    public static int icn_linkedaccounts_grey = R.drawable.icn_linkedaccounts_grey;
    public static int icn_lock_open = R.drawable.icn_lock_open;
    public static int icn_lock_primary_24 = R.drawable.icn_lock_primary_24;
    public static int icn_message_primary_24 = R.drawable.icn_message_primary_24;
    public static int icn_negative_grey = R.drawable.icn_negative_grey;
    public static int icn_negative_red = R.drawable.icn_negative_red;
    public static int icn_play = R.drawable.icn_play;
    public static int icn_positive_green = R.drawable.icn_positive_green;
    /**
     * Three refresh variants: the bare name plus _blue and _dark suffixes.
     */
    public static int icn_refresh = R.drawable.icn_refresh;
    public static int icn_refresh_blue = R.drawable.icn_refresh_blue;
    public static int icn_refresh_dark = R.drawable.icn_refresh_dark;
    public static int icn_sb_logo_blue = R.drawable.icn_sb_logo_blue;
    public static int icn_sb_logo_white = R.drawable.icn_sb_logo_white;
    public static int icn_settings_outline = R.drawable.icn_settings_outline;
    public static int icn_settings_primary_24 = R.drawable.icn_settings_primary_24;
    public static int icn_star = R.drawable.icn_star;
    public static int icn_tick_white = R.drawable.icn_tick_white;
    public static int icn_wealth_marker_view_detail_bg = R.drawable.icn_wealth_marker_view_detail_bg;
    /**
     * The ill_ and stl_ fields further down use distinct prefixes, and each is mapped only by its
     * own name.
     */
    public static int ill_report_a_death = R.drawable.ill_report_a_death;
    public static int ill_track_an_estate = R.drawable.ill_track_an_estate;
    public static int img_call_back = R.drawable.img_call_back;
    public static int img_double_phone = R.drawable.img_double_phone;
    public static int img_faq = R.drawable.img_faq;
    public static int img_single_phone = R.drawable.img_single_phone;
    /**
     * Walkthrough images 1 to 4 have tablet_ counterparts further down. This class does not pick
     * between phone and tablet; the caller has to read the right field.
     */
    public static int img_walkthrough_1 = R.drawable.img_walkthrough_1;
    public static int img_walkthrough_2 = R.drawable.img_walkthrough_2;
    public static int img_walkthrough_3 = R.drawable.img_walkthrough_3;
    public static int img_walkthrough_4 = R.drawable.img_walkthrough_4;
    public static int img_whatsapp = R.drawable.img_whatsapp;
    public static int logo_flat_28_white = R.drawable.logo_flat_28_white;
    /**
     * Marker view backgrounds come in combined, offshore and onshore forms, separate from the ic_
     * offshore and onshore indicator borders above.
     */
    public static int marker_view_combined_bg = R.drawable.marker_view_combined_bg;
    public static int marker_view_offshore_bg = R.drawable.marker_view_offshore_bg;
    public static int marker_view_onshore_bg = R.drawable.marker_view_onshore_bg;
    public static int message_bar_top_strip = R.drawable.message_bar_top_strip;
    public static int net_wealth_ghost_dashboard = R.drawable.net_wealth_ghost_dashboard;
    public static int no_results_circle = R.drawable.no_results_circle;
    public static int notification_bell = R.drawable.notification_bell;
    public static int pre_login_background = R.drawable.pre_login_background;
    public static int rounded_rect_background_active = R.drawable.rounded_rect_background_active;
    public static int rounded_rect_background_inactive = R.drawable.rounded_rect_background_inactive;
    /**
     * This selector is a third button background next to the enabled and disabled ones above.
     */
    public static int selector_primary_button_background = R.drawable.selector_primary_button_background;
    public static int stl_deceased_estates = R.drawable.stl_deceased_estates;
    /**
     * The field name keeps the trailing underscore of the resource name, so references must
     * include it.
     */
    public static int stl_need_report_death_ = R.drawable.stl_need_report_death_;
    public static int support_background = R.drawable.support_background;
    /**
     * Tablet walkthrough images 1 to 4 match the numbering of img_walkthrough_1 to
     * img_walkthrough_4 above.
     */
    public static int tablet_img_walkthrough_1 = R.drawable.tablet_img_walkthrough_1;
    public static int tablet_img_walkthrough_2 = R.drawable.tablet_img_walkthrough_2;
    public static int tablet_img_walkthrough_3 = R.drawable.tablet_img_walkthrough_3;
    public static int tablet_img_walkthrough_4 = R.drawable.tablet_img_walkthrough_4;
    public static int walk_selector = R.drawable.walk_selector;
    /**
     * The walk_through_ shape drawables (arc, circle, rectangle and the rounded_corners forms) are
     * separate IDs; the bottom and bottom_white corner forms are also distinct resources.
     */
    public static int walk_through_arc = R.drawable.walk_through_arc;
    public static int walk_through_circle = R.drawable.walk_through_circle;
    public static int walk_through_rectangle = R.drawable.walk_through_rectangle;
    public static int walk_through_rounded_corners = R.drawable.walk_through_rounded_corners;
    public static int walk_through_rounded_corners_bottom = R.drawable.walk_through_rounded_corners_bottom;
    public static int walk_through_rounded_corners_bottom_white = R.drawable.walk_through_rounded_corners_bottom_white;
    /**
     * The whitelabel_ fields come last in the list because of its alphabetical order.
     */
    public static int whitelabel_icn_email = R.drawable.whitelabel_icn_email;
    public static int whitelabel_icn_mode_edit = R.drawable.whitelabel_icn_mode_edit;
    public static int whitelabel_icn_thumb_up_36 = R.drawable.whitelabel_icn_thumb_up_36;
}
