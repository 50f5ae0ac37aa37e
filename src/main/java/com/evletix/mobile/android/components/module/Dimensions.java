/*
 * Maps dimension resource names to fixed resource ID numbers, one public static int per name.
 * Unlike Attributes, which copies its values from R.attr, each field here is a hexadecimal literal
 * written into the source. These numbers do not follow any change to the app's R class, and they
 * hold only while the built resource table assigns the same IDs. All literals start with 0x7f07
 * and rise strictly in the same order as the field names, which sort alphabetically, so no two
 * fields share a value.
 */
package com.evletix.mobile.android.components.module;

/**
 * The class is abstract with only static members, so callers use the fields through the class
 * name. Each value is an ID to pass to a resource lookup, not a size. Resolving avatar_large_size
 * (0x7f070094) gives the dimension it names, whereas treating 0x7f070094 itself as pixels would
 * mean about 2.13 billion.
 */
public abstract class Dimensions {
  /**
   * Worked split with the 0xPPTTEEEE layout: 0x7f070080 is package 0x7f, type 0x07, entry 0x0080,
   * which is 128.
   */
  public static int app_widget_border_radius = 0x7f070080;

  public static int avatar_large_size = 0x7f070094;

  public static int avatar_margin_end = 0x7f070095;

  public static int avatar_medium_size = 0x7f070096;

  /**
   * Entries jump from 0x0096 (avatar_medium_size) to 0x009a here, so an entry index cannot be
   * inferred from a field's position. Each literal must match the built table on its own.
   */
  public static int avatar_small_size = 0x7f07009a;

  public static int btn_border_radius = 0x7f0700cb;

  public static int btn_radius = 0x7f0700cc;

  public static int card_error_view_icon_margin_top = 0x7f0700d8;

  public static int card_error_view_message_margin_top = 0x7f0700d9;

  public static int card_error_view_reload_margin_top = 0x7f0700da;

  public static int card_error_view_text_height = 0x7f0700db;

  public static int card_footer_height = 0x7f0700dc;

  public static int card_header_height = 0x7f0700dd;

  public static int checkbox_padding_left = 0x7f0700e4;

  public static int default_button_height = 0x7f070123;

  public static int default_button_horizontal_padding = 0x7f070125;

  public static int default_button_icon_padding = 0x7f070126;

  public static int default_button_vertical_padding = 0x7f070127;

  /**
   * The _2x to _6x suffixes do not scale the ID. Each is its own entry (0x0131, 0x0132, 0x0133,
   * 0x0134 after 0x012e here), and any relation between the sizes comes from the resources, not
   * from these numbers.
   */
  public static int default_padding = 0x7f07012e;

  public static int default_padding_2x = 0x7f070131;

  public static int default_padding_3x = 0x7f070132;

  public static int default_padding_4x = 0x7f070133;

  public static int default_padding_6x = 0x7f070134;

  public static int default_padding_small = 0x7f070138;

  public static int dense_button_height = 0x7f07013d;

  public static int dense_button_horizontal_padding = 0x7f07013e;

  public static int dense_button_icon_padding = 0x7f07013f;

  public static int dense_button_vertical_padding = 0x7f070140;

  public static int descriptive_action_row_min_height = 0x7f070141;

  public static int divider_height = 0x7f070189;

  public static int docked_height = 0x7f07018b;

  public static int docked_padding = 0x7f07018c;

  public static int docked_text_size = 0x7f07018d;

  /**
   * The eleven error_widget_* fields hold consecutive entries 0x01a8 to 0x01b2. The run continues
   * into expandable_view_layout_padding at 0x01b3, which shows that the numbers follow name order
   * rather than grouping by component.
   */
  public static int error_widget_bottom_margin = 0x7f0701a8;

  public static int error_widget_button_height = 0x7f0701a9;

  public static int error_widget_button_width = 0x7f0701aa;

  public static int error_widget_footer_bottom_padding = 0x7f0701ab;

  public static int error_widget_footer_divider_height = 0x7f0701ac;

  public static int error_widget_footer_icon_space = 0x7f0701ad;

  public static int error_widget_footer_text_space = 0x7f0701ae;

  public static int error_widget_footer_top_padding = 0x7f0701af;

  public static int error_widget_icon_padding = 0x7f0701b0;

  public static int error_widget_icon_size = 0x7f0701b1;

  public static int error_widget_need_help_icon_padding = 0x7f0701b2;

  public static int expandable_view_layout_padding = 0x7f0701b3;

  public static int floating_input_widget_email_icon_diameter = 0x7f0701c1;

  public static int floating_input_widget_email_icon_padding = 0x7f0701c2;

  public static int global_margin = 0x7f0701d1;

  public static int global_text_size_widget_heading = 0x7f0701d6;

  public static int icn_margin = 0x7f0701fe;

  public static int info_block_border = 0x7f070201;

  public static int info_block_border_1 = 0x7f070202;

  public static int info_block_radius_12 = 0x7f070203;

  public static int info_block_radius_6 = 0x7f070204;

  public static int input_layout_input_text_counter_margin_horizontal = 0x7f070205;

  public static int input_layout_input_text_size = 0x7f070206;

  public static int input_layout_label_text_counter_margin_bottom = 0x7f070207;

  public static int labeled_action_row_min_height = 0x7f070224;

  public static int labeled_edit_text_counter_padding = 0x7f070227;

  public static int large_shape_corner_radius = 0x7f070229;

  public static int layout_default_margin = 0x7f07022a;

  /**
   * Name order, not topic, sets each field's place. margin_tooltip sits among the m names at
   * 0x03f2, far from the tooltip_* fields at 0x0723 and up.
   */
  public static int margin_tooltip = 0x7f0703f2;

  public static int medium_shape_corner_radius = 0x7f070469;

  public static int overview_banner_height = 0x7f0705df;

  public static int pin_view_field_margin = 0x7f0705f4;

  public static int product_tile_background_size = 0x7f0705ff;

  public static int progress_bar_dialog_diameter = 0x7f070603;

  public static int progress_bar_dialog_label_2_margin_top = 0x7f070604;

  public static int progress_bar_dialog_label_margin_top = 0x7f070605;

  public static int progress_bar_dialog_margin_vertical = 0x7f070606;

  public static int progress_bar_dialog_width = 0x7f070607;

  public static int progress_bar_diameter = 0x7f070608;

  public static int progress_widget_height = 0x7f07060b;

  public static int progress_widget_width = 0x7f07060c;

  public static int radio_button_padding_left = 0x7f070615;

  public static int rating_dialog_app_logo_size = 0x7f070616;

  public static int rounded_corner_bg_radius = 0x7f070638;

  public static int rounded_corner_bg_width = 0x7f070639;

  public static int rounded_corner_border_width = 0x7f07063a;

  public static int row_avatar_size = 0x7f07063b;

  public static int row_icon_size = 0x7f07063c;

  /**
   * The sbg_*_font names sort by the letters of the size word, not by size. So sbg_large_font
   * (0x063f) comes before sbg_medium_font (0x0646), and sbg_xxxlarge_font (0x0653) is last; no
   * order of sizes can be read from the IDs.
   */
  public static int sbg_large_font = 0x7f07063f;

  public static int sbg_medium_font = 0x7f070646;

  public static int sbg_small_font = 0x7f070648;

  public static int sbg_xlarge_font = 0x7f07064f;

  public static int sbg_xsmall_font = 0x7f070650;

  public static int sbg_xxlarge_font = 0x7f070651;

  public static int sbg_xxsmall_font = 0x7f070652;

  public static int sbg_xxxlarge_font = 0x7f070653;

  public static int search_view_background_radius = 0x7f07065d;

  public static int seek_bar_widget_slider_padding = 0x7f070662;

  public static int small_shape_corner_radius = 0x7f070673;

  public static int spotlight_action_button_border_radius = 0x7f0706a0;

  public static int spotlight_action_button_border_width = 0x7f0706a1;

  public static int spotlight_action_button_height = 0x7f0706a2;

  public static int spotlight_action_button_margin_side = 0x7f0706a3;

  public static int spotlight_action_button_width = 0x7f0706a4;

  public static int spotlight_button_spacing = 0x7f0706a5;

  public static int spotlight_content_spacer_height_primary = 0x7f0706a6;

  public static int spotlight_content_spacer_height_secondary = 0x7f0706a7;

  public static int spotlight_error_retry_size = 0x7f0706a8;

  public static int spotlight_height_collapsed = 0x7f0706a9;

  public static int spotlight_progress_bar_size = 0x7f0706aa;

  public static int stepper_widget_circular_progress_indicator_width = 0x7f0706b2;

  public static int stepper_widget_size = 0x7f0706b3;

  public static int super_dense_button_width = 0x7f0706d3;

  public static int tab_indicator_height = 0x7f0706d6;

  public static int template_avatar_margin_top = 0x7f0706da;

  public static int terms_and_conditions_binary_footer_bottom_padding = 0x7f0706db;

  public static int terms_and_conditions_binary_footer_elevation = 0x7f0706dc;

  public static int terms_and_conditions_funneled_radius = 0x7f0706dd;

  public static int terms_and_conditions_implicit_radius = 0x7f0706de;

  public static int tile_height = 0x7f07070b;

  public static int tile_list_divider_height = 0x7f07070d;

  public static int tile_padding_right = 0x7f070710;

  public static int tile_title_padding = 0x7f070713;

  public static int tile_title_text_size = 0x7f070714;

  public static int time_stamp_padding = 0x7f070716;

  public static int tooltip_arrow_horizontal_adjustment = 0x7f070723;

  public static int tooltip_arrow_size = 0x7f070724;

  public static int tooltip_arrow_vertical_translation = 0x7f070725;

  public static int tooltip_arrow_width = 0x7f070726;

  public static int tooltip_bg_radius = 0x7f070727;

  public static int tooltip_bg_width = 0x7f070728;

  public static int tooltip_content_view_bottom_margin = 0x7f070729;

  public static int tooltip_default_margin = 0x7f07072b;

  public static int tooltip_elevation = 0x7f07072c;

  public static int tooltip_horizontal_adjustment = 0x7f07072d;

  public static int tooltip_max_width = 0x7f070730;

  public static int tooltip_nav_layout_length = 0x7f070731;

  public static int tooltip_nav_layout_width = 0x7f070732;

  public static int tooltip_nav_margin_start = 0x7f070733;

  public static int tooltip_text_size = 0x7f070736;

  public static int tooltip_text_view_bottom_padding = 0x7f070737;

  public static int tooltip_text_view_corner_radius = 0x7f070738;

  public static int tooltip_vertical_adjustment = 0x7f070739;

  public static int view_error_reload_text_margin_top = 0x7f070754;

  public static int widget_corner_radius = 0x7f07077f;

  public static int widget_header_action_size = 0x7f070780;

  public static int widget_header_height = 0x7f070781;

  public static int widget_header_icon_size = 0x7f070782;

  public static int widget_height = 0x7f070783;

  public static int widget_margin_vertical = 0x7f070784;

  public static int widget_retry_button_height = 0x7f070785;

  public static int widget_size_large_height = 0x7f070786;

  public static int widget_size_medium_height = 0x7f070787;

  /**
   * This is the highest literal here: entry 0x0788 is 7 × 256 + 136 = 1928. A new field keeps the
   * rising order only if its literal matches the ID the build gives that name. The compiler does
   * not check it, unlike a reference to R.
   */
  public static int widget_size_small_height = 0x7f070788;
}
