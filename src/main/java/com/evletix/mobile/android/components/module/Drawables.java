/*
 * Maps drawable resource names to fixed resource ID literals, all starting with 0x7f08, as public
 * static ints. As in Dimensions, the numbers are written into the source rather than read from the
 * app's R class. They are correct only while the built resource table assigns those IDs. Fields
 * follow alphabetical name order and their literals rise strictly with it, so every value is
 * distinct.
 */
package com.evletix.mobile.android.components.module;

/**
 * Values are IDs to hand to a drawable lookup, not images or colours. Worked split: 0x7f080144 is
 * package 0x7f, type 0x08, entry 0x0144, which is 324.
 */
public abstract class Drawables {
  public static int background_actionable_info_block = 0x7f080144;

  public static int background_app_widget_round_corners_primary = 0x7f080145;

  public static int background_dense_button_disabled = 0x7f080146;

  public static int background_dense_button_enabled = 0x7f080147;

  public static int background_dense_button_pressed = 0x7f080148;

  public static int background_flat_button_disabled = 0x7f08014a;

  public static int background_flat_button_enabled = 0x7f08014b;

  public static int background_flat_button_pressed = 0x7f08014c;

  public static int background_icon_button_enabled = 0x7f08014f;

  public static int background_info_block = 0x7f080150;

  public static int background_info_border_default = 0x7f080151;

  public static int background_outline_button_disabled = 0x7f080152;

  public static int background_outline_button_enabled = 0x7f080153;

  public static int background_outline_button_pressed = 0x7f080154;

  public static int background_primary_button_disabled = 0x7f080155;

  public static int background_primary_button_enabled = 0x7f080156;

  public static int background_primary_button_pressed = 0x7f080157;

  public static int background_search_view = 0x7f080159;

  public static int background_secondary_button_disabled = 0x7f08015a;

  public static int background_secondary_button_enabled = 0x7f08015b;

  public static int background_terms_and_conditions_funneled = 0x7f08015d;

  public static int background_terms_and_conditions_implicit = 0x7f08015e;

  public static int background_white_button_disabled = 0x7f080162;

  public static int background_white_button_enabled = 0x7f080163;

  public static int background_white_button_pressed = 0x7f080164;

  public static int border_button_spotlight = 0x7f08017c;

  public static int bullet_dark_grey = 0x7f0801a5;

  public static int card_insight_header_background = 0x7f0801b1;

  public static int card_prompt_header_background = 0x7f0801b2;

  public static int expand_collapse_button = 0x7f0801fa;

  public static int expandable_view_background = 0x7f0801fb;

  public static int homepage_tile_progressbar = 0x7f08022e;

  /**
   * ic_material_arrow_back (0x02ad) comes before the icn_* fields because '_' (95) sorts before
   * 'n' (110) in character order. That matches the rising literals.
   */
  public static int ic_material_arrow_back = 0x7f0802ad;

  public static int icn_default_info = 0x7f0803b2;

  public static int icn_exclamation = 0x7f0803cc;

  public static int icn_refresh_blue = 0x7f0804b0;

  public static int icn_refresh_greyblue = 0x7f0804b2;

  public static int icn_tick_white = 0x7f080507;

  public static int icn_warning_info = 0x7f080541;

  public static int multi_tooltip_background = 0x7f08060f;

  public static int nav_up = 0x7f080610;

  public static int rounded_border_layout_backround_white = 0x7f080670;

  public static int rounded_corners_layout_background = 0x7f080671;

  public static int rounded_corners_layout_background_pale_grey = 0x7f080672;

  public static int rounded_corners_layout_background_white = 0x7f080673;

  public static int rounded_corners_layout_background_white_pale_grey_border = 0x7f080674;

  public static int rounded_shape_secondary_border_primary = 0x7f080679;

  public static int rounded_shape_white_border_primary = 0x7f08067a;

  /**
   * Each selector_*_button_background field is its own ID, separate from the background_*_button_*
   * fields above. Nothing in this class links them; any link lies in the resources themselves.
   */
  public static int selector_dense_button_background = 0x7f080685;

  public static int selector_flat_button_background = 0x7f080686;

  public static int selector_icon_button_background = 0x7f080687;

  public static int selector_outline_button_background = 0x7f08068c;

  public static int selector_primary_button_background = 0x7f08068d;

  public static int selector_secondary_button_background = 0x7f08068e;

  public static int selector_white_button_background = 0x7f080690;

  public static int tab_indicator_white = 0x7f0806a8;

  public static int tile = 0x7f0806b7;

  public static int tile_square = 0x7f0806ba;

  public static int toolbar_gradient_background = 0x7f0806bd;

  public static int tooltip_background = 0x7f0806be;

  public static int tooltip_bottom_view_background = 0x7f0806bf;

  /**
   * This is the last and highest literal, entry 0x06c0 (1728). A literal added here is not checked
   * by the compiler against R.
   */
  public static int tooltip_close_button_background = 0x7f0806c0;
}
