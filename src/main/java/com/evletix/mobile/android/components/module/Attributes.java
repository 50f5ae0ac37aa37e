/*
 * Collects the app's custom attribute IDs as public static int fields. Each field is set from the
 * R.attr field of the same name in com.evletix.wealth. Every initializer runs once, in declaration
 * order, when the class is first initialized. Any read or write of a field from another class
 * triggers that initialization, so such a read gets the copied value rather than the default 0.
 * Nothing in the class reads or changes the fields after initialization.
 */
package com.evletix.mobile.android.components.module;

/**
 * Each value is an Android resource ID in the form 0xPPTTEEEE: a package byte, a type byte and a
 * 16-bit entry index, read from R.attr by name. The build's aapt keeps attr as the first type, so
 * actionButtonText stands at 0x7f010011 (package 0x7f, type 0x01, entry 0x0011, which is 17). The fields
 * are static but not final, so they are not compile-time constants. They cannot be used as switch
 * case labels, and a runtime assignment would change the lookup for every caller.
 */
public abstract class Attributes {
  /**
   * Referencing an R.attr name that does not exist fails to compile, so each field is tied to an
   * attribute that the build's R class declares. A new field must follow the same pattern to keep
   * that check.
   */
  public static int actionButtonText = com.evletix.wealth.R.attr.actionButtonText;

  public static int avatarIcon = com.evletix.wealth.R.attr.avatarIcon;

  public static int boldLabelAndValueText = com.evletix.wealth.R.attr.boldLabelAndValueText;

  public static int button_text = com.evletix.wealth.R.attr.button_text;

  public static int centreValueText = com.evletix.wealth.R.attr.centreValueText;

  public static int chevron_src = com.evletix.wealth.R.attr.chevron_src;

  public static int circleColor = com.evletix.wealth.R.attr.circleColor;

  public static int counterEnabled = com.evletix.wealth.R.attr.counterEnabled;

  public static int counterMaxLength = com.evletix.wealth.R.attr.counterMaxLength;

  public static int dateHint = com.evletix.wealth.R.attr.dateHint;

  public static int dateLabel = com.evletix.wealth.R.attr.dateLabel;

  public static int descriptionMaxLines = com.evletix.wealth.R.attr.descriptionMaxLines;

  /**
   * descriptionText and description_text below copy two separate R.attr names, so they hold
   * different IDs. A lookup by one does not find a value written in XML under the other spelling.
   */
  public static int descriptionText = com.evletix.wealth.R.attr.descriptionText;

  public static int descriptionTextSize = com.evletix.wealth.R.attr.descriptionTextSize;

  public static int description_text = com.evletix.wealth.R.attr.description_text;

  public static int dividerLineVisibility = com.evletix.wealth.R.attr.dividerLineVisibility;

  public static int drawableRightCompat = com.evletix.wealth.R.attr.drawableRightCompat;

  public static int enable_footer_divider = com.evletix.wealth.R.attr.enable_footer_divider;

  public static int endIconDrawable = com.evletix.wealth.R.attr.endIconDrawable;

  public static int errorEnabled = com.evletix.wealth.R.attr.errorEnabled;

  /**
   * errorMessage, errorText and error_message are three distinct attributes in the same way,
   * despite the similar names. The field used must match the attribute written in the layout or
   * style.
   */
  public static int errorMessage = com.evletix.wealth.R.attr.errorMessage;

  public static int errorText = com.evletix.wealth.R.attr.errorText;

  public static int error_button_text = com.evletix.wealth.R.attr.error_button_text;

  public static int error_footer_text = com.evletix.wealth.R.attr.error_footer_text;

  public static int error_footer_visibility = com.evletix.wealth.R.attr.error_footer_visibility;

  public static int error_message = com.evletix.wealth.R.attr.error_message;

  public static int expandMode = com.evletix.wealth.R.attr.expandMode;

  public static int footer_contact = com.evletix.wealth.R.attr.footer_contact;

  public static int footer_contact_number = com.evletix.wealth.R.attr.footer_contact_number;

  public static int footer_text = com.evletix.wealth.R.attr.footer_text;

  public static int footer_text_message = com.evletix.wealth.R.attr.footer_text_message;

  public static int footer_visibility = com.evletix.wealth.R.attr.footer_visibility;

  public static int heading = com.evletix.wealth.R.attr.heading;

  public static int helper = com.evletix.wealth.R.attr.helper;

  public static int helperText = com.evletix.wealth.R.attr.helperText;

  public static int hint = com.evletix.wealth.R.attr.hint;

  public static int hintText = com.evletix.wealth.R.attr.hintText;

  public static int hintTextColor = com.evletix.wealth.R.attr.hintTextColor;

  public static int indicatorImage = com.evletix.wealth.R.attr.indicatorImage;

  public static int infoText = com.evletix.wealth.R.attr.infoText;

  public static int infoTitleText = com.evletix.wealth.R.attr.infoTitleText;

  public static int infoType = com.evletix.wealth.R.attr.infoType;

  public static int info_color = com.evletix.wealth.R.attr.info_color;

  public static int interval = com.evletix.wealth.R.attr.interval;

  public static int is_action_button_visible = com.evletix.wealth.R.attr.is_action_button_visible;

  /**
   * label, labelText and label_text are three separate IDs. left_label and right_label further
   * down are two more.
   */
  public static int label = com.evletix.wealth.R.attr.label;

  public static int labelText = com.evletix.wealth.R.attr.labelText;

  public static int labelTextSize = com.evletix.wealth.R.attr.labelTextSize;

  public static int label_text = com.evletix.wealth.R.attr.label_text;

  public static int label_textAppearance = com.evletix.wealth.R.attr.label_textAppearance;

  public static int left_label = com.evletix.wealth.R.attr.left_label;

  public static int listActionIcon = com.evletix.wealth.R.attr.listActionIcon;

  public static int listActionLabel = com.evletix.wealth.R.attr.listActionLabel;

  public static int listActionValue = com.evletix.wealth.R.attr.listActionValue;

  public static int listIcon = com.evletix.wealth.R.attr.listIcon;

  public static int listItemIcon = com.evletix.wealth.R.attr.listItemIcon;

  public static int listItemLabel = com.evletix.wealth.R.attr.listItemLabel;

  public static int listItemType = com.evletix.wealth.R.attr.listItemType;

  /**
   * listLabel and listlabel below differ only by letter case. Java names are case-sensitive, so
   * both fields exist side by side and copy different R.attr entries.
   */
  public static int listLabel = com.evletix.wealth.R.attr.listLabel;

  public static int listLabelValue = com.evletix.wealth.R.attr.listLabelValue;

  /**
   * Likewise, listSubLabel and listSublabel are separate fields for separate attributes that
   * differ only in the case of one letter.
   */
  public static int listSubLabel = com.evletix.wealth.R.attr.listSubLabel;

  public static int listSublabel = com.evletix.wealth.R.attr.listSublabel;

  public static int listType = com.evletix.wealth.R.attr.listType;

  public static int listlabel = com.evletix.wealth.R.attr.listlabel;

  public static int maximum = com.evletix.wealth.R.attr.maximum;

  public static int message = com.evletix.wealth.R.attr.message;

  public static int minimum = com.evletix.wealth.R.attr.minimum;

  /**
   * The four padding fields read the app's R.attr, not the framework's android.R.attr entries of
   * the same names. They are therefore different IDs from android:paddingBottom and its siblings.
   */
  public static int paddingBottom = com.evletix.wealth.R.attr.paddingBottom;

  public static int paddingEnd = com.evletix.wealth.R.attr.paddingEnd;

  public static int paddingStart = com.evletix.wealth.R.attr.paddingStart;

  public static int paddingTop = com.evletix.wealth.R.attr.paddingTop;

  public static int picker_type = com.evletix.wealth.R.attr.picker_type;

  public static int plainHeading = com.evletix.wealth.R.attr.plainHeading;

  public static int prefix = com.evletix.wealth.R.attr.prefix;

  public static int prefixText = com.evletix.wealth.R.attr.prefixText;

  public static int presetTextSize = com.evletix.wealth.R.attr.presetTextSize;

  public static int primaryActionText = com.evletix.wealth.R.attr.primaryActionText;

  public static int right_label = com.evletix.wealth.R.attr.right_label;

  public static int row_view_icon = com.evletix.wealth.R.attr.row_view_icon;

  public static int row_view_label = com.evletix.wealth.R.attr.row_view_label;

  public static int saveEnabled = com.evletix.wealth.R.attr.saveEnabled;

  public static int sbg_progress_color = com.evletix.wealth.R.attr.sbg_progress_color;

  /**
   * DescriptiveListType breaks the name order of the fields. Order has no effect on values,
   * because each field is set from its R.attr name, not from its position.
   */
  public static int DescriptiveListType = com.evletix.wealth.R.attr.DescriptiveListType;

  public static int secondaryActionText = com.evletix.wealth.R.attr.secondaryActionText;

  public static int selectionListActionButtonText = com.evletix.wealth.R.attr.selectionListActionButtonText;

  public static int selectionListActionLabel = com.evletix.wealth.R.attr.selectionListActionLabel;

  public static int selectionListActionValue = com.evletix.wealth.R.attr.selectionListActionValue;

  public static int selectionListDescription = com.evletix.wealth.R.attr.selectionListDescription;

  public static int selectionListTextToDisplay = com.evletix.wealth.R.attr.selectionListTextToDisplay;

  public static int show_error = com.evletix.wealth.R.attr.show_error;

  public static int start = com.evletix.wealth.R.attr.start;

  public static int startIconDrawable = com.evletix.wealth.R.attr.startIconDrawable;

  /**
   * state_expanded and the three state_input_* fields are attribute IDs like the rest. The class
   * ties no behaviour to them and sets no rule on which may apply together.
   */
  public static int state_expanded = com.evletix.wealth.R.attr.state_expanded;

  public static int state_input_error = com.evletix.wealth.R.attr.state_input_error;

  public static int state_input_focus = com.evletix.wealth.R.attr.state_input_focus;

  public static int state_input_idle = com.evletix.wealth.R.attr.state_input_idle;

  public static int subTitleText = com.evletix.wealth.R.attr.subTitleText;

  public static int textToDisplay = com.evletix.wealth.R.attr.textToDisplay;

  /**
   * titleText and title_text below are distinct IDs, as with the other paired spellings.
   * subTitleText above is a third, separate attribute.
   */
  public static int titleText = com.evletix.wealth.R.attr.titleText;

  public static int titleTextSize = com.evletix.wealth.R.attr.titleTextSize;

  public static int title_color = com.evletix.wealth.R.attr.title_color;

  public static int title_text = com.evletix.wealth.R.attr.title_text;

  public static int url = com.evletix.wealth.R.attr.url;

  public static int useDesign3Appearance = com.evletix.wealth.R.attr.useDesign3Appearance;

  /**
   * valueText and value_text below are a further pair of distinct IDs, as are value_textAppearance
   * and label_textAppearance.
   */
  public static int valueText = com.evletix.wealth.R.attr.valueText;

  public static int valueTextColor = com.evletix.wealth.R.attr.valueTextColor;

  public static int value_text = com.evletix.wealth.R.attr.value_text;

  public static int value_textAppearance = com.evletix.wealth.R.attr.value_textAppearance;

  public static int value_underlined = com.evletix.wealth.R.attr.value_underlined;

  /**
   * This field, like every other here, gets whatever R.attr.widget_type holds for this build. No
   * ID in this class is written by hand.
   */
  public static int widget_type = com.evletix.wealth.R.attr.widget_type;
}
