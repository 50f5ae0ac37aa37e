/*
 * Holds integer IDs for dimension resources as public static fields, one per resource, in an
 * abstract class with no other members. The fields are not final, so they are not compile-time
 * constants. They cannot be switch case labels, their values are read at run time, and an
 * assignment from any code changes what every later reader sees. Each value is an ID and has to be
 * resolved through the platform's Resources methods, such as getDimensionPixelSize, to get an
 * actual size.
 */
package com.evletix.mobileframework.android;

public abstract class DimenResources {
  /**
   * Values rise in the character order of the names through to the last field, from 2131165295
   * here to 2131167114 at xsmall_text_size, which makes a misplaced entry easy to spot.
   */
  public static int activity_horizontal_margin = 2131165295;
  public static int alert_view_button_padding_small = 2131165299;
  public static int alert_view_image_view_margin_large = 2131165300;
  public static int alert_view_image_view_margin_medium = 2131165301;
  public static int alert_view_image_view_margin_small = 2131165302;
  public static int alert_view_margin_top = 2131165303;
  public static int app_code_padding = 2131165307;
  public static int app_code_textview_height = 2131165308;
  public static int app_code_textview_width = 2131165309;
  public static int boarder_size_small = 2131165342;
  public static int bottom_padding = 2131165377;
  public static int button_corner_radius = 2131165389;
  public static int button_corner_radius_medium = 2131165390;
  public static int button_height = 2131165391;
  public static int crouton_notification_image_width = 2131165439;
  public static int default_button_height_medium = 2131165476;
  public static int default_control_height = 2131165482;
  public static int default_fragment_padding = 2131165483;
  public static int default_padding = 2131165486;
  /**
   * default_padding0 is a separate ID from default_padding above, 2131165487 against 2131165486,
   * not an alias.
   */
  public static int default_padding0 = 2131165487;
  /**
   * default_padding_2x, _3x and _4x are consecutive IDs, 2131165489 to 2131165491; the multipliers
   * exist only in the names, since the values are IDs, not sizes.
   */
  public static int default_padding_2x = 2131165489;
  public static int default_padding_3x = 2131165490;
  public static int default_padding_4x = 2131165491;
  public static int default_padding_large = 2131165493;
  public static int default_padding_medium = 2131165494;
  public static int default_padding_plus_size = 2131165495;
  public static int default_padding_small = 2131165496;
  public static int default_padding_tiny = 2131165497;
  /**
   * default_small_padding, 2131165500, is a different ID from default_padding_small, 2131165496,
   * and the two names are easy to swap.
   */
  public static int default_small_padding = 2131165500;
  public static int dialog_fragment_code_verification_copyright_text_size = 2131165560;
  public static int dialog_fragment_force_update_button_bottom_padding_margin = 2131165561;
  public static int dialog_fragment_force_update_button_left_right_padding_margin = 2131165562;
  public static int dialog_fragment_force_update_button_top_padding_margin = 2131165563;
  public static int dialog_fragment_force_update_header_bottom_margin = 2131165564;
  public static int dialog_fragment_force_update_header_text_size = 2131165565;
  public static int dialog_fragment_force_update_text_left_right_padding = 2131165566;
  public static int dialog_fragment_force_update_text_padding = 2131165567;
  public static int dialog_fragment_forgot_password_message_header_text_size = 2131165568;
  public static int dialog_fragment_get_started_copyright_text_size = 2131165569;
  public static int dialog_fragment_register_already_have_id_text_size = 2131165570;
  public static int drawer_header_corner_radius = 2131165584;
  public static int drawer_header_elevation = 2131165585;
  public static int drawer_header_height = 2131165586;
  public static int edit_text_padding_bottom = 2131165596;
  public static int edittext_width_xsmall = 2131165597;
  public static int encircled_pre_login_action_drawable_size = 2131165605;
  public static int error_tile_message_padding = 2131165607;
  /**
   * Values are not contiguous: fastscroll_bubble_size is 2131165625 but the next field is
   * 2131165627, so an ID cannot be derived by adding to a neighbour's value.
   */
  public static int fastscroll_bubble_corner = 2131165624;
  public static int fastscroll_bubble_size = 2131165625;
  public static int fastscroll_handle_corner = 2131165627;
  public static int fastscroll_handle_height = 2131165628;
  public static int fastscroll_handle_margin = 2131165629;
  public static int fastscroll_handle_width = 2131165630;
  public static int graph_padding = 2131165659;
  public static int input_text_size_large = 2131165704;
  public static int input_text_size_xlarge = 2131165705;
  public static int labeled_edit_text_button_padding_plus_size = 2131165733;
  public static int labeled_edit_text_button_size = 2131165734;
  /**
   * This and unlabeled_edit_text_default_textSize further down are distinct IDs, 2131165736 and
   * 2131167052.
   */
  public static int labeled_edit_text_default_textSize = 2131165736;
  public static int line_text_size = 2131165744;
  public static int login_bottom_clearance = 2131165759;
  public static int login_button_text_size = 2131165760;
  public static int login_dialog_width = 2131165762;
  public static int login_edit_text_size = 2131165763;
  public static int login_get_started_padding_horizontal = 2131165764;
  public static int login_greeting_bottom_margin = 2131165765;
  public static int login_heading_size = 2131165766;
  public static int login_location_selection_landscape_card_width = 2131165767;
  public static int login_noknok_otp_pinview_text_size = 2131165768;
  public static int login_otp_action_text_size = 2131165769;
  public static int login_otp_heading_text_size = 2131165770;
  public static int login_otp_margin_display_components = 2131165771;
  public static int login_otp_margin_large = 2131165772;
  public static int login_otp_margin_pin_components = 2131165773;
  public static int login_otp_margin_small = 2131165774;
  public static int login_otp_pinview_text_size = 2131165775;
  public static int login_otp_secondary_action_text_size = 2131165776;
  public static int login_panel_padding = 2131165777;
  public static int login_register_control_margin_top = 2131165779;
  public static int login_registration_link_text_size = 2131165780;
  public static int login_reset_margin_xlarge = 2131165781;
  public static int login_subheading_size = 2131165783;
  public static int login_tutorial_spacing = 2131165784;
  public static int login_tutorial_topic_spacing = 2131165785;
  /**
   * The jump from 2131165785 to 2131166176 here is another gap in the sequence; no field in this
   * class falls inside it.
   */
  public static int maintenance_btn_height = 2131166176;
  public static int maintenance_btn_width = 2131166177;
  public static int maintenance_margin_large = 2131166178;
  public static int maintenance_margin_medium = 2131166179;
  public static int maintenance_margin_small = 2131166180;
  public static int maintenance_margin_txt_margin = 2131166181;
  /**
   * This is a dimension resource ID, not ViewGroup.LayoutParams.MATCH_PARENT, which is -1; passing
   * it where a layout size is expected would request 2131166199 pixels.
   */
  public static int match_parent = 2131166199;
  public static int min_clickable_height = 2131166316;
  public static int minichart_max_height = 2131166319;
  public static int navigation_button_rounding = 2131166531;
  public static int panel_corners = 2131166701;
  public static int panel_margins = 2131166702;
  public static int panel_padding = 2131166703;
  public static int password_validation_item_tick_size = 2131166704;
  public static int pin_view_field_margin = 2131166708;
  public static int pin_view_field_min_height = 2131166709;
  public static int pre_login_action_image_size = 2131166711;
  public static int pre_login_view_container_padding = 2131166712;
  public static int pre_login_view_text_margin = 2131166713;
  public static int progress_widget_height = 2131166731;
  public static int progress_widget_width = 2131166732;
  public static int rectangle_width = 2131166744;
  public static int recyclerview_padding = 2131166749;
  public static int recyclerview_padding_top = 2131166750;
  public static int sbg_button_text_size = 2131166781;
  /**
   * The sbg group skips from 2131166782 to 2131166787, another gap between neighbouring fields.
   */
  public static int sbg_button_width_large = 2131166782;
  public static int sbg_logo_height = 2131166787;
  public static int sbg_logo_margin_top = 2131166788;
  public static int sbg_logo_width = 2131166789;
  public static int sc_padding_large = 2131166805;
  public static int show_hide_button_padding = 2131166832;
  public static int sign_reg_common_padding = 2131166833;
  public static int small_text_size = 2131166836;
  public static int table_padding = 2131166937;
  /**
   * The 24 in text_24px belongs to the name only; the field holds the ID 2131166949, and the size
   * comes from the resource it points to.
   */
  public static int text_24px = 2131166949;
  public static int text_26px = 2131166950;
  public static int text_28px = 2131166951;
  public static int tile_default_padding = 2131166982;
  public static int tile_ghost_copy_text_size = 2131166984;
  public static int tile_height = 2131166987;
  public static int tile_list_divider_height = 2131166989;
  public static int tile_name_divider_height = 2131166990;
  public static int tile_padding_right = 2131166992;
  public static int tile_title_padding = 2131166995;
  public static int tile_title_text_size = 2131166996;
  public static int universal_margin = 2131167051;
  public static int unlabeled_edit_text_default_textSize = 2131167052;
  public static int update_profile_button_height = 2131167053;
  public static int username_margin_bottom = 2131167054;
  /**
   * Like match_parent, this holds a resource ID, not ViewGroup.LayoutParams.WRAP_CONTENT, which is
   * -2.
   */
  public static int wrap_content = 2131167113;
  /**
   * Last and highest value in the class, 2131167114, one above wrap_content.
   */
  public static int xsmall_text_size = 2131167114;
}
