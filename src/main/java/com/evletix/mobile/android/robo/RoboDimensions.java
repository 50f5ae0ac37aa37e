/*
 * Names integer ids for layout measures as public static int fields. Fields are in alphabetical
 * order, and their values rise with that order from 2131165267 to 2131167057. So the numeric order
 * of the ids follows the names, not the sizes they stand for. Related names, such as the insight,
 * margin and risk indicator groups, sit together with consecutive or nearby values.
 */
package com.evletix.mobile.android.robo;

public abstract class RoboDimensions {
   /**
    * The five account_details ids run consecutively from 2131165267 to 2131165271.
    */
   public static int account_details_icon_height= 2131165267;
   public static int account_details_inside_margin= 2131165268;
   public static int account_details_padding_start= 2131165269;
   public static int account_details_size_extra_large= 2131165270;
   public static int account_details_space_margin= 2131165271;
   public static int account_type_line_spacing= 2131165287;
   public static int available_balance_line_spacing= 2131165331;
   /**
    * The six bottom_sheet ids are consecutive, 2131165378 to 2131165383, with the invest peek
    * height just before the plain peek height.
    */
   public static int bottom_sheet_bottom_margin= 2131165378;
   public static int bottom_sheet_button_height= 2131165379;
   public static int bottom_sheet_corner_radius= 2131165380;
   public static int bottom_sheet_handle_width= 2131165381;
   public static int bottom_sheet_invest_peek_view_height= 2131165382;
   public static int bottom_sheet_peek_view_height= 2131165383;
   /**
    * button_margin and button_margin_start are separate ids, 2131165394 and 2131165395, so start
    * spacing can differ from general spacing.
    */
   public static int button_margin= 2131165394;
   public static int button_margin_start= 2131165395;
   public static int capture_id_submit_button= 2131165398;
   public static int card_corner_radius= 2131165399;

   public static int card_title_text_size= 2131165406;
   /**
    * cardview_elevation and cardview_header_height are distinct from card_corner_radius and
    * card_title_text_size, which use the card prefix without "view".
    */
   public static int cardview_elevation= 2131165410;
   public static int cardview_header_height= 2131165411;
   public static int chevron_height= 2131165413;
   public static int chip_padding= 2131165414;
   public static int circle_outline_diameter= 2131165417;
   public static int circle_outline_width= 2131165418;
   public static int compliance_success_size= 2131165428;
   public static int crumb_padding= 2131165440;
   public static int custom_layout_margin= 2131165453;
   public static int detail_panel_height= 2131165555;
   public static int divider_margin_top= 2131165578;
   public static int fund_image_size= 2131165644;
   public static int fund_logo_dimen= 2131165645;
   public static int goal_description_width= 2131165655;
   public static int goal_icon_height= 2131165656;
   public static int goal_row_height= 2131165657;
   public static int goal_status_top_margin= 2131165658;
   public static int help_contact_info_text_size= 2131165666;
   public static int help_spinner_height= 2131165667;
   public static int help_spinner_padding= 2131165668;
   public static int image_size= 2131165695;
   /**
    * The eleven insight ids run consecutively from 2131165707 to 2131165717.
    */
   public static int insight_arrow_margin= 2131165707;
   public static int insight_arrow_padding_top= 2131165708;
   public static int insight_card_elevation= 2131165709;
   public static int insight_card_radius= 2131165710;
   public static int insight_control_height= 2131165711;
   public static int insight_heading_text_size= 2131165712;
   public static int insight_margin= 2131165713;
   public static int insight_margin_top= 2131165714;
   public static int insight_master_class= 2131165715;
   public static int insight_padding= 2131165716;
   public static int insight_size= 2131165717;
   public static int invest_custom_bottom_margin= 2131165723;
   public static int invest_now_summary_extra_large_margin= 2131165724;
   public static int invest_now_summary_medium_margin= 2131165725;
   public static int item_list_padding= 2131165726;
   public static int line_separator= 2131165743;
   /**
    * The ten margin ids run from 2131166182 to 2131166196 in name order, so margin_zero holds the
    * largest id even though its name suggests the smallest measure.
    */
   public static int margin= 2131166182;
   public static int margin_extra_large= 2131166186;
   public static int margin_large= 2131166187;
   public static int margin_large_to_extra_large= 2131166188;
   public static int margin_medium= 2131166189;
   public static int margin_medium_large= 2131166190;
   public static int margin_small= 2131166191;
   public static int margin_super_small= 2131166193;
   public static int margin_very_small= 2131166195;
   public static int margin_zero= 2131166196;
   public static int min_spotlight_height= 2131166318;
   public static int monthly_contributions_card_top_margin= 2131166320;
   public static int outcomes_graph_card_height= 2131166685;
   public static int outline_button_corner_radius= 2131166686;
   public static int padded_view_horizontal_margin= 2131166696;
   /**
    * padding_fourteen and padding_seventeen are named by number, but their ids, 2131166698 and
    * 2131166699, follow name order like every other field.
    */
   public static int padding_fourteen= 2131166698;
   public static int padding_seventeen= 2131166699;
   public static int page_header_text_size= 2131166700;
   public static int personal_details_padding= 2131166706;
   /**
    * The product horizontal and vertical ids fall between 2131166714 and 2131166722, with
    * product_negative_margin and product_selection_horizontal_margin between the two sets.
    */
   public static int product_horizontal_height= 2131166714;
   public static int product_horizontal_text_height= 2131166715;
   public static int product_horizontal_width= 2131166716;
   public static int product_negative_margin= 2131166717;
   public static int product_selection_horizontal_margin= 2131166718;

   public static int product_vertical_height= 2131166720;
   public static int product_vertical_start_margin= 2131166721;

   public static int product_vertical_text_width= 2131166722;

   public static int registered_for_tax_label_line_spacing= 2131166751;
   /**
    * The six risk_indicator ids, 2131166757 to 2131166762, are followed directly by the four
    * risk_profile_seek_bar ids, 2131166763 to 2131166766.
    */
   public static int risk_indicator_bottom_height_margin= 2131166757;
   public static int risk_indicator_height_margin= 2131166758;
   public static int risk_indicator_horizontal_margin= 2131166759;
   public static int risk_indicator_selected_height= 2131166760;

   public static int risk_indicator_unselected_width= 2131166761;
   public static int risk_indicator_width= 2131166762;

   public static int risk_profile_seek_bar_height= 2131166763;

   public static int risk_profile_seek_bar_padding= 2131166764;

   public static int risk_profile_seek_bar_tick_height= 2131166765;

   public static int risk_profile_seek_bar_tick_width= 2131166766;
   public static int robo_button_height= 2131166767;
   public static int robo_button_padding= 2131166768;

   /**
    * The robo-prefixed help option padding and text size have their own ids, 2131166769 and
    * 2131166770. These differ from the unprefixed text_padding_help_option_item and
    * text_size_help_option_item further down, so each name refers to a separate value.
    */
   public static int robo_text_padding_help_option_item= 2131166769;
   public static int robo_text_size_help_option_item= 2131166770;
   public static int robo_tile_value_text_size= 2131166771;
   public static int round_rect_radius= 2131166773;
   public static int rounded_button_height= 2131166774;
   public static int rounded_button_horizontal_padding= 2131166775;
   public static int sbg_loading_spinner_size= 2131166784;

   public static int section_heading_text_size= 2131166814;
   public static int segmented_button_group_width= 2131166819;

   public static int segmented_button_height= 2131166820;

   public static int separator_width= 2131166823;

   public static int super_small_line_spacing= 2131166932;
   public static int switch_panel_height= 2131166933;
   /**
    * Different from robo_text_padding_help_option_item: this is 2131166952, not 2131166769.
    */
   public static int text_padding_help_option_item= 2131166952;
   /**
    * The plain text_size, 2131166953, is a separate id from each sized variant that follows, from
    * large down to super_small.
    */
   public static int text_size= 2131166953;
   public static int text_size_help_option_item= 2131166965;
   public static int text_size_large= 2131166966;
   public static int text_size_medium= 2131166967;
   public static int text_size_medium_to_large= 2131166968;
   public static int text_size_small= 2131166969;

   public static int text_size_super_small= 2131166971;
   public static int tile_footer_text_size= 2131166983;
   /**
    * From here the ids move into the 2131167xxx range, ending with the two
    * verify_credentials_consent ids, 2131167056 and 2131167057.
    */
   public static int title_and_message_width= 2131167008;

   public static int touch_area_size= 2131167040;
   public static int verify_credentials_consent_height= 2131167056;
   public static int verify_credentials_consent_width= 2131167057;
}
