package com.evletix.mobile.android.components.module;

/**
 * Each value is an Android resource ID in the form 0xPPTTEEEE: a package byte, a type byte and a
 * 16-bit entry index. For example, actionButtonText 0x7f040011 splits into package 0x7f, type 0x04
 * and entry 0x0011, which is 17. Every field in this class shares the 0x7f04 prefix. The fields
 * are static but not final, so they are not compile-time constants. They cannot be used as switch
 * case labels, and a runtime assignment would change the lookup for every caller.
 */
public abstract class Attributes {
  public static int actionButtonText = 0x7f040011;

  public static int avatarIcon = 0x7f040053;

  public static int boldLabelAndValueText = 0x7f040085;

  public static int button_text = 0x7f0400b0;

  public static int centreValueText = 0x7f0400c6;

  public static int chevron_src = 0x7f0400d9;

  public static int circleColor = 0x7f0400ee;

  public static int counterEnabled = 0x7f040183;

  public static int counterMaxLength = 0x7f040184;

  public static int dateHint = 0x7f0401a3;

  public static int dateLabel = 0x7f0401a4;

  public static int descriptionMaxLines = 0x7f0401b5;

  public static int descriptionText = 0x7f0401b6;

  public static int descriptionTextSize = 0x7f0401b7;

  public static int description_text = 0x7f0401b8;

  public static int dividerLineVisibility = 0x7f0401c8;

  public static int drawableRightCompat = 0x7f0401d5;

  public static int enable_footer_divider = 0x7f0401ed;

  public static int endIconDrawable = 0x7f0401f1;

  public static int errorEnabled = 0x7f0401fe;

  public static int errorMessage = 0x7f040202;

  public static int errorText = 0x7f040205;

  public static int error_button_text = 0x7f040208;

  public static int error_footer_text = 0x7f04020a;

  public static int error_footer_visibility = 0x7f04020b;

  public static int error_message = 0x7f04020c;

  public static int expandMode = 0x7f040210;

  public static int footer_contact = 0x7f040279;

  public static int footer_contact_number = 0x7f04027a;

  public static int footer_text = 0x7f04027b;

  public static int footer_text_message = 0x7f04027c;

  public static int footer_visibility = 0x7f04027d;

  public static int heading = 0x7f04029a;

  public static int helper = 0x7f04029c;

  public static int helperText = 0x7f04029d;

  public static int hint = 0x7f0402a6;

  public static int hintText = 0x7f0402a9;

  public static int hintTextColor = 0x7f0402ab;

  public static int indicatorImage = 0x7f0402d1;

  public static int infoText = 0x7f0402d5;

  public static int infoTitleText = 0x7f0402d6;

  public static int infoType = 0x7f0402d7;

  public static int info_color = 0x7f0402d8;

  public static int interval = 0x7f0402db;

  public static int is_action_button_visible = 0x7f0402e1;

  public static int label = 0x7f040305;

  public static int labelText = 0x7f040308;

  public static int labelTextSize = 0x7f040309;

  public static int label_text = 0x7f04030b;

  public static int label_textAppearance = 0x7f04030c;

  public static int left_label = 0x7f040375;

  public static int listActionIcon = 0x7f040384;

  public static int listActionLabel = 0x7f040385;

  public static int listActionValue = 0x7f040386;

  public static int listIcon = 0x7f04038b;

  public static int listItemIcon = 0x7f04038c;

  public static int listItemLabel = 0x7f04038d;

  public static int listItemType = 0x7f04038f;

  public static int listLabel = 0x7f040390;

  public static int listLabelValue = 0x7f040391;

  /**
   * listSubLabel and listSublabel differ only by case and hold different IDs. Java names are
   * case-sensitive, so choosing the wrong one reads another attribute. The same applies to
   * listLabel and listlabel, and to pairs such as descriptionText and description_text.
   */
  public static int listSubLabel = 0x7f04039c;

  public static int listSublabel = 0x7f04039d;

  public static int listType = 0x7f04039e;

  public static int listlabel = 0x7f04039f;

  public static int maximum = 0x7f0403f8;

  public static int message = 0x7f0403fd;

  public static int minimum = 0x7f040405;

  public static int paddingBottom = 0x7f040453;

  public static int paddingEnd = 0x7f040456;

  public static int paddingStart = 0x7f040459;

  public static int paddingTop = 0x7f04045b;

  public static int picker_type = 0x7f040471;

  public static int plainHeading = 0x7f040478;

  public static int prefix = 0x7f040485;

  public static int prefixText = 0x7f040486;

  public static int presetTextSize = 0x7f04048a;

  public static int primaryActionText = 0x7f04048c;

  public static int right_label = 0x7f0404b4;

  public static int row_view_icon = 0x7f0404bc;

  public static int row_view_label = 0x7f0404bd;

  public static int saveEnabled = 0x7f0404bf;

  public static int sbg_progress_color = 0x7f0404c0;

  /**
   * This entry holds index 0, the lowest in the class, even though it sits among entries near
   * 0x04c0. Position in the file does not track value order.
   */
  public static int DescriptiveListType = 0x7f040000;

  public static int secondaryActionText = 0x7f0404d2;

  public static int selectionListActionButtonText = 0x7f0404db;

  public static int selectionListActionLabel = 0x7f0404dc;

  public static int selectionListActionValue = 0x7f0404dd;

  public static int selectionListDescription = 0x7f0404de;

  public static int selectionListTextToDisplay = 0x7f0404df;

  public static int show_error = 0x7f0404fd;

  public static int start = 0x7f04056b;

  public static int startIconDrawable = 0x7f04056f;

  public static int state_expanded = 0x7f04057a;

  public static int state_input_error = 0x7f04057c;

  public static int state_input_focus = 0x7f04057d;

  public static int state_input_idle = 0x7f04057e;

  public static int subTitleText = 0x7f04058b;

  public static int textToDisplay = 0x7f040604;

  public static int titleText = 0x7f040631;

  public static int titleTextSize = 0x7f040635;

  public static int title_color = 0x7f040637;

  public static int title_text = 0x7f040638;

  public static int url = 0x7f04066d;

  public static int useDesign3Appearance = 0x7f040671;

  public static int valueText = 0x7f040675;

  public static int valueTextColor = 0x7f040676;

  public static int value_text = 0x7f040678;

  public static int value_textAppearance = 0x7f040679;

  public static int value_underlined = 0x7f04067a;

  public static int widget_type = 0x7f040691;
}
