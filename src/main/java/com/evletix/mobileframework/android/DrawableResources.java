/*
 * Holds public, non-final static integer IDs for drawable resources, one field per drawable, with
 * values rising in the character order of the names.
 */
package com.evletix.mobileframework.android;

public abstract class DrawableResources {
  public static int add_product_bubble = 2131230905;
  public static int app_code_view_background = 2131230908;
  public static int avatar_help_centre = 2131230955;
  public static int background_gradient = 2131231053;
  public static int bg_validationbox_arrowright = 2131231098;
  public static int bottom_drawer_header_background = 2131231103;
  public static int button_sold_white = 2131231144;
  public static int fastscroll_bubble = 2131231229;
  public static int fastscroll_handle = 2131231230;
  public static int ic_fingerprint_error = 2131231313;
  public static int ic_fingerprint_success = 2131231314;
  public static int ic_tile_refresh = 2131231423;
  public static int icn_help_centre = 2131231753;
  public static int img_feature_generic = 2131232129;
  public static int line_horizontal_light_grey = 2131232183;
  public static int login_android_tablet = 2131232186;
  public static int login_bg_panel_background = 2131232187;
  public static int login_bg_panel_background_no_bottom_padding = 2131232188;
  public static int login_bg_panel_background_no_side_padding = 2131232189;
  public static int login_btn_sbg_blue = 2131232190;
  /**
   * login_btn_sbg_blue and its _default, _disabled and _selected variants are four separate IDs,
   * 2131232190 to 2131232193, and each must be referenced on its own.
   */
  public static int login_btn_sbg_blue_default = 2131232191;
  public static int login_btn_sbg_blue_disabled = 2131232192;
  public static int login_btn_sbg_blue_selected = 2131232193;
  public static int login_icn_showhide = 2131232194;
  public static int login_icn_view_error_icon = 2131232195;
  public static int logo_prelogin_136 = 2131232200;
  public static int panel_background = 2131232326;
  public static int pin_view_active_digit_background = 2131232336;
  public static int pin_view_digit_background = 2131232337;
  public static int pin_view_inactive_digit_background = 2131232338;
  public static int pre_login_background = 2131232342;
  public static int rect_round_tile_highlight = 2131232348;
  /**
   * The three splash images have consecutive IDs, 2131232409 to 2131232411, but other groups are
   * not contiguous (tile is 2131232439, tile_selected 2131232441), so no ID should be found by
   * adding an index to a neighbour.
   */
  public static int splash_image_1 = 2131232409;
  public static int splash_image_2 = 2131232410;
  public static int splash_image_3 = 2131232411;
  public static int tile = 2131232439;
  public static int tile_selected = 2131232441;
  public static int tile_unselected = 2131232443;
  public static int title_gradient = 2131232444;
  public static int whitelabel_bg_login = 2131232472;
  public static int whitelabel_logo = 2131232511;
  /**
   * As a non-final field this can be reassigned at run time, and it cannot be used as a switch
   * case label.
   */
  public static int widget_validation_view_background = 2131232527;
}
