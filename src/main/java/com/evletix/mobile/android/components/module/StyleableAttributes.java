/*
 * Groups view attribute ids into int arrays, one per custom widget, each followed by int constants
 * that give the position of every attribute inside its array. An array in this form is what
 * Android's Context.obtainStyledAttributes takes, and the returned TypedArray is read by position,
 * so a widget reads a value by pairing an array with one of its index constants. Most arrays list
 * the app's R.attr ids directly, and some begin with raw numeric ids. One array and its indexes
 * are copied from this module's own R.styleable instead. The arrays and indexes share no state
 * beyond that pairing, but each index must match the order of its array.
 */
package com.evletix.mobile.android.components.module;

/**
 * Declared abstract and holding only static members, so callers use its fields directly and never
 * create an instance.
 */
public abstract class StyleableAttributes {
    /**
     * Six app attributes in a fixed order; the six index constants below are 0 to 5 in the same
     * order, so inserting or moving an entry here means renumbering every later index.
     */
    public static int[] AvatarDescriptiveLabeledValueRowView = {
            com.evletix.wealth.R.attr.listType, com.evletix.wealth.R.attr.selectionListActionButtonText, com.evletix.wealth.R.attr.selectionListActionLabel, com.evletix.wealth.R.attr.selectionListActionValue, com.evletix.wealth.R.attr.selectionListDescription, com.evletix.wealth.R.attr.selectionListTextToDisplay
    };

    /**
     * Each index equals the position of its attribute in the array above, for example listType is
     * the first entry and so is 0.
     */
    public static int AvatarDescriptiveLabeledValueRowView_listType = 0;
    public static int AvatarDescriptiveLabeledValueRowView_selectionListActionButtonText = 1;
    public static int AvatarDescriptiveLabeledValueRowView_selectionListActionLabel = 2;
    public static int AvatarDescriptiveLabeledValueRowView_selectionListActionValue = 3;
    public static int AvatarDescriptiveLabeledValueRowView_selectionListDescription = 4;
    public static int AvatarDescriptiveLabeledValueRowView_selectionListTextToDisplay = 5;
    /**
     * Worked example: reading the TypedArray for this array with
     * AvatarLabeledValueRowView_textToDisplay reads slot 2, which holds R.attr.textToDisplay, the
     * third entry; listlabel keeps its lowercase spelling in both the attribute and the index
     * name.
     */
    public static int[] AvatarLabeledValueRowView = {
            com.evletix.wealth.R.attr.listSubLabel, com.evletix.wealth.R.attr.listlabel, com.evletix.wealth.R.attr.textToDisplay
    };

    public static int AvatarLabeledValueRowView_listSubLabel = 0;
    public static int AvatarLabeledValueRowView_listlabel = 1;
    public static int AvatarLabeledValueRowView_textToDisplay = 2;
    /**
     * A single-entry array, so its only valid index is 0.
     */
    public static int[] BaseAvatarView = {
            com.evletix.wealth.R.attr.circleColor
    };

    public static int BaseAvatarView_circleColor = 0;
    /**
     * The state_expanded attribute sits at 0 and titleText at 1; both indexes follow the array
     * order.
     */
    public static int[] CardHeader = {
            com.evletix.wealth.R.attr.state_expanded, com.evletix.wealth.R.attr.titleText
    };

    public static int CardHeader_state_expanded = 0;
    public static int CardHeader_titleText = 1;
    /**
     * helperText also appears in FloatingLabelInputWidget, InputField and SelectionInputWidget,
     * but each array gives it its own position (2 here, 13, 9 and 3 there), so an index from one
     * array must never be used with another.
     */
    public static int[] DateInputFieldWidget = {
            com.evletix.wealth.R.attr.dateHint, com.evletix.wealth.R.attr.dateLabel, com.evletix.wealth.R.attr.helperText, com.evletix.wealth.R.attr.picker_type
    };

    public static int DateInputFieldWidget_dateHint = 0;
    public static int DateInputFieldWidget_dateLabel = 1;
    public static int DateInputFieldWidget_helperText = 2;
    public static int DateInputFieldWidget_picker_type = 3;
    /**
     * Unlike the other arrays, this one and its four indexes are taken from this module's
     * R.styleable rather than written out, so their order and values follow that class and need no
     * manual renumbering here.
     */
    public static int[] DescriptiveActionRowView = R.styleable.DescriptiveActionRowView;

    public static int DescriptiveActionRowView_DescriptiveListType = R.styleable.DescriptiveActionRowView_DescriptiveListType;
    public static int DescriptiveActionRowView_listIcon = R.styleable.DescriptiveActionRowView_listIcon;
    public static int DescriptiveActionRowView_listLabel = R.styleable.DescriptiveActionRowView_listLabel;
    public static int DescriptiveActionRowView_listSublabel = R.styleable.DescriptiveActionRowView_listSublabel;
    /**
     * Seven attributes in the order of the seven indexes below, 0 to 6; valueTextColor is last at
     * 6.
     */
    public static int[] DescriptiveLabeledValueRowView = {
            com.evletix.wealth.R.attr.boldLabelAndValueText, com.evletix.wealth.R.attr.centreValueText, com.evletix.wealth.R.attr.descriptionText, com.evletix.wealth.R.attr.labelText, com.evletix.wealth.R.attr.labelTextSize, com.evletix.wealth.R.attr.valueText, com.evletix.wealth.R.attr.valueTextColor
    };

    public static int DescriptiveLabeledValueRowView_boldLabelAndValueText = 0;
    public static int DescriptiveLabeledValueRowView_centreValueText = 1;
    public static int DescriptiveLabeledValueRowView_descriptionText = 2;
    public static int DescriptiveLabeledValueRowView_labelText = 3;
    public static int DescriptiveLabeledValueRowView_labelTextSize = 4;
    public static int DescriptiveLabeledValueRowView_valueText = 5;
    public static int DescriptiveLabeledValueRowView_valueTextColor = 6;
    /**
     * Eight attributes whose indexes run 0 to 7 in array order; widget_type is the final entry at
     * 7.
     */
    public static int[] ErrorWidget = {
            com.evletix.wealth.R.attr.button_text, com.evletix.wealth.R.attr.enable_footer_divider, com.evletix.wealth.R.attr.footer_contact_number, com.evletix.wealth.R.attr.footer_text, com.evletix.wealth.R.attr.footer_visibility, com.evletix.wealth.R.attr.is_action_button_visible, com.evletix.wealth.R.attr.message, com.evletix.wealth.R.attr.widget_type
    };

    public static int ErrorWidget_button_text = 0;
    public static int ErrorWidget_enable_footer_divider = 1;
    public static int ErrorWidget_footer_contact_number = 2;
    public static int ErrorWidget_footer_text = 3;
    public static int ErrorWidget_footer_visibility = 4;
    public static int ErrorWidget_is_action_button_visible = 5;
    public static int ErrorWidget_message = 6;
    public static int ErrorWidget_widget_type = 7;
    /**
     * Four attributes; chevron_src and title_text also appear in TwoLineTitleDescriptionWidget, at
     * positions 0 and 10 there.
     */
    public static int[] ExpandableView = {
            com.evletix.wealth.R.attr.chevron_src, com.evletix.wealth.R.attr.expandMode, com.evletix.wealth.R.attr.title_color, com.evletix.wealth.R.attr.title_text
    };

    public static int ExpandableView_chevron_src = 0;
    public static int ExpandableView_expandMode = 1;
    public static int ExpandableView_title_color = 2;
    public static int ExpandableView_title_text = 3;
    /**
     * Two attributes: errorText at 0 and hintText at 1.
     */
    public static int[] FloatingEmailInputWidget = {
            com.evletix.wealth.R.attr.errorText, com.evletix.wealth.R.attr.hintText
    };

    public static int FloatingEmailInputWidget_errorText = 0;
    public static int FloatingEmailInputWidget_hintText = 1;
    /**
     * The first eight entries are raw numeric ids in ascending order, followed by eight app
     * attributes, sixteen entries in all. The index constants below name each slot; they are
     * declared out of position order, so trust the assigned value, not the declaration order.
     */
    public static int[] FloatingLabelInputWidget = {
            16842766, 16843087, 16843088, 16843101, 16843296, 16843364, 16843660, 16843697, com.evletix.wealth.R.attr.counterEnabled, com.evletix.wealth.R.attr.counterMaxLength, com.evletix.wealth.R.attr.drawableRightCompat, com.evletix.wealth.R.attr.errorEnabled, com.evletix.wealth.R.attr.errorMessage, com.evletix.wealth.R.attr.helperText, com.evletix.wealth.R.attr.hint, com.evletix.wealth.R.attr.saveEnabled
    };

    /**
     * Worked example: android_imeOptions is declared third among these but holds 5, so it reads
     * the sixth entry, 16843364, and android_text holds 1 for the second entry, 16843087.
     */
    public static int FloatingLabelInputWidget_android_enabled = 0;
    public static int FloatingLabelInputWidget_android_hint = 2;
    public static int FloatingLabelInputWidget_android_imeOptions = 5;
    public static int FloatingLabelInputWidget_android_inputType = 4;
    public static int FloatingLabelInputWidget_android_singleLine = 3;
    public static int FloatingLabelInputWidget_android_text = 1;
    public static int FloatingLabelInputWidget_android_textAlignment = 7;
    public static int FloatingLabelInputWidget_android_textAllCaps = 6;
    /**
     * The app attributes start at 8 because the eight numeric entries take slots 0 to 7;
     * counterEnabled is at 8 and saveEnabled, the last entry, is at 15.
     */
    public static int FloatingLabelInputWidget_counterEnabled = 8;
    public static int FloatingLabelInputWidget_counterMaxLength = 9;
    public static int FloatingLabelInputWidget_drawableRightCompat = 10;
    public static int FloatingLabelInputWidget_errorEnabled = 11;
    public static int FloatingLabelInputWidget_errorMessage = 12;
    public static int FloatingLabelInputWidget_helperText = 13;
    public static int FloatingLabelInputWidget_hint = 14;
    public static int FloatingLabelInputWidget_saveEnabled = 15;
    /**
     * Two attributes, footer_contact at 0 and footer_text_message at 1.
     */
    public static int[] Footer = {
            com.evletix.wealth.R.attr.footer_contact, com.evletix.wealth.R.attr.footer_text_message
    };

    public static int Footer_footer_contact = 0;
    public static int Footer_footer_text_message = 1;
    /**
     * Two attributes, row_view_icon at 0 and row_view_label at 1.
     */
    public static int[] IconLabelSwitchRowView = {
            com.evletix.wealth.R.attr.row_view_icon, com.evletix.wealth.R.attr.row_view_label
    };

    public static int IconLabelSwitchRowView_row_view_icon = 0;
    public static int IconLabelSwitchRowView_row_view_label = 1;
    /**
     * Three attributes indexed 0 to 2 in array order.
     */
    public static int[] IconifiedLabelActionRowView = {
            com.evletix.wealth.R.attr.listItemIcon, com.evletix.wealth.R.attr.listItemLabel, com.evletix.wealth.R.attr.listItemType
    };

    public static int IconifiedLabelActionRowView_listItemIcon = 0;
    public static int IconifiedLabelActionRowView_listItemLabel = 1;
    public static int IconifiedLabelActionRowView_listItemType = 2;
    /**
     * Two raw ids come first (0 and 1), then four app attributes at 2 to 5. The raw id 16843087,
     * named android_text here at 1, sits at different positions in other arrays, so each array
     * needs its own index constant.
     */
    public static int[] InfoBlockWidget = {
            16843033, 16843087, com.evletix.wealth.R.attr.actionButtonText, com.evletix.wealth.R.attr.infoTitleText, com.evletix.wealth.R.attr.infoType, com.evletix.wealth.R.attr.info_color
    };

    public static int InfoBlockWidget_android_src = 0;
    public static int InfoBlockWidget_android_text = 1;
    public static int InfoBlockWidget_actionButtonText = 2;
    public static int InfoBlockWidget_infoTitleText = 3;
    public static int InfoBlockWidget_infoType = 4;
    public static int InfoBlockWidget_info_color = 5;
    /**
     * Six raw ids at 0 to 5, then eight app attributes at 6 to 13. android_maxLength is 3 because
     * 16843104 is the fourth entry, and its constant is declared before the entries at 1 and 2.
     */
    public static int[] InputField = {
            16842766, 16843087, 16843101, 16843104, 16843296, 16843364, com.evletix.wealth.R.attr.counterEnabled, com.evletix.wealth.R.attr.counterMaxLength, com.evletix.wealth.R.attr.endIconDrawable, com.evletix.wealth.R.attr.helperText, com.evletix.wealth.R.attr.label, com.evletix.wealth.R.attr.prefixText, com.evletix.wealth.R.attr.startIconDrawable, com.evletix.wealth.R.attr.useDesign3Appearance
    };

    public static int InputField_android_enabled = 0;
    public static int InputField_android_maxLength = 3;
    public static int InputField_android_singleLine = 2;
    public static int InputField_android_text = 1;
    public static int InputField_android_inputType = 4;
    public static int InputField_android_imeOptions = 5;
    public static int InputField_counterEnabled = 6;
    public static int InputField_counterMaxLength = 7;
    public static int InputField_endIconDrawable = 8;
    public static int InputField_helperText = 9;
    public static int InputField_label = 10;
    public static int InputField_prefixText = 11;
    public static int InputField_startIconDrawable = 12;
    public static int InputField_useDesign3Appearance = 13;
    /**
     * Three state attributes indexed 0 to 2 in array order: error, focus and idle.
     */
    public static int[] InputLayoutState = {
            com.evletix.wealth.R.attr.state_input_error, com.evletix.wealth.R.attr.state_input_focus, com.evletix.wealth.R.attr.state_input_idle
    };

    public static int InputLayoutState_state_input_error = 0;
    public static int InputLayoutState_state_input_focus = 1;
    public static int InputLayoutState_state_input_idle = 2;
    /**
     * Nine raw ids take slots 0 to 8 and four app attributes take 9 to 12. android_maxLength is 4
     * and android_singleLine is 3 even though their constants are declared in the opposite order.
     */
    public static int[] InputLayoutWidget = {
            16842766, 16842927, 16843088, 16843101, 16843104, 16843296, 16843364, 16843660, 16843697, com.evletix.wealth.R.attr.drawableRightCompat, com.evletix.wealth.R.attr.helper, com.evletix.wealth.R.attr.label, com.evletix.wealth.R.attr.prefix
    };

    public static int InputLayoutWidget_android_enabled = 0;
    public static int InputLayoutWidget_android_gravity = 1;
    public static int InputLayoutWidget_android_hint = 2;
    public static int InputLayoutWidget_android_maxLength = 4;
    public static int InputLayoutWidget_android_singleLine = 3;
    public static int InputLayoutWidget_android_inputType = 5;
    public static int InputLayoutWidget_android_imeOptions = 6;
    public static int InputLayoutWidget_android_textAllCaps = 7;
    public static int InputLayoutWidget_android_textAlignment = 8;
    public static int InputLayoutWidget_drawableRightCompat = 9;
    public static int InputLayoutWidget_helper = 10;
    public static int InputLayoutWidget_label = 11;
    public static int InputLayoutWidget_prefix = 12;
    /**
     * A single attribute, primaryActionText, at index 0.
     */
    public static int[] InsightCardFooterOneAction = {
            com.evletix.wealth.R.attr.primaryActionText
    };

    public static int InsightCardFooterOneAction_primaryActionText = 0;
    /**
     * This array holds only secondaryActionText, so its one valid index is 0, like the one-action
     * array above.
     */
    public static int[] InsightCardFooterTwoActions = {
            com.evletix.wealth.R.attr.secondaryActionText
    };

    public static int InsightCardFooterTwoActions_secondaryActionText = 0;
    /**
     * avatarIcon at 0 and subTitleText at 1.
     */
    public static int[] InsightCardHeader = {
            com.evletix.wealth.R.attr.avatarIcon, com.evletix.wealth.R.attr.subTitleText
    };

    public static int InsightCardHeader_avatarIcon = 0;
    public static int InsightCardHeader_subTitleText = 1;
    /**
     * A single attribute, listLabelValue, at index 0.
     */
    public static int[] LabelActionRowView = {
            com.evletix.wealth.R.attr.listLabelValue
    };

    public static int LabelActionRowView_listLabelValue = 0;
    /**
     * Five attributes indexed 0 to 4; value_underlined is last at 4.
     */
    public static int[] LabelValueWidget = {
            com.evletix.wealth.R.attr.label_text, com.evletix.wealth.R.attr.label_textAppearance, com.evletix.wealth.R.attr.value_text, com.evletix.wealth.R.attr.value_textAppearance, com.evletix.wealth.R.attr.value_underlined
    };

    public static int LabelValueWidget_label_text = 0;
    public static int LabelValueWidget_label_textAppearance = 1;
    public static int LabelValueWidget_value_text = 2;
    public static int LabelValueWidget_value_textAppearance = 3;
    public static int LabelValueWidget_value_underlined = 4;
    /**
     * Seven raw ids at 0 to 6, then five app attributes at 7 to 11. android_textColor is declared
     * after three other constants but holds 0, matching the first entry, 16842904.
     */
    public static int[] LabeledEditText = {
            16842904, 16842964, 16843087, 16843101, 16843296, 16843364, 16843660, com.evletix.wealth.R.attr.heading, com.evletix.wealth.R.attr.hintTextColor, com.evletix.wealth.R.attr.indicatorImage, com.evletix.wealth.R.attr.infoText, com.evletix.wealth.R.attr.plainHeading
    };

    public static int LabeledEditText_android_background = 1;
    public static int LabeledEditText_android_text = 2;
    public static int LabeledEditText_android_singleLine = 3;
    public static int LabeledEditText_android_textColor = 0;
    public static int LabeledEditText_android_inputType = 4;
    public static int LabeledEditText_android_imeOptions = 5;
    public static int LabeledEditText_android_textAllCaps = 6;
    public static int LabeledEditText_heading = 7;
    public static int LabeledEditText_hintTextColor = 8;
    public static int LabeledEditText_indicatorImage = 9;
    public static int LabeledEditText_infoText = 10;
    public static int LabeledEditText_plainHeading = 11;
    /**
     * Three action attributes indexed 0 to 2 in array order.
     */
    public static int[] LabeledValueActionRowView = {
            com.evletix.wealth.R.attr.listActionIcon, com.evletix.wealth.R.attr.listActionLabel, com.evletix.wealth.R.attr.listActionValue
    };

    public static int LabeledValueActionRowView_listActionIcon = 0;
    public static int LabeledValueActionRowView_listActionLabel = 1;
    public static int LabeledValueActionRowView_listActionValue = 2;
    /**
     * Same attribute as InsightCardFooterOneAction, held in a separate array with its own index,
     * which is also 0.
     */
    public static int[] PromptCardFooterOneAction = {
            com.evletix.wealth.R.attr.primaryActionText
    };

    public static int PromptCardFooterOneAction_primaryActionText = 0;
    public static int[] PromptCardFooterTwoActions = {
            com.evletix.wealth.R.attr.secondaryActionText
    };

    public static int PromptCardFooterTwoActions_secondaryActionText = 0;
    /**
     * A single attribute at index 0.
     */
    public static int[] SbgProgressWidget = {
            com.evletix.wealth.R.attr.sbg_progress_color
    };

    public static int SbgProgressWidget_sbg_progress_color = 0;
    /**
     * A raw id at 0 followed by six app attributes at 1 to 6. The same raw id 16843033 is named
     * android_src at 0 in InfoBlockWidget as well.
     */
    public static int[] SbgWebView = {
            16843033, com.evletix.wealth.R.attr.error_button_text, com.evletix.wealth.R.attr.error_footer_text, com.evletix.wealth.R.attr.error_footer_visibility, com.evletix.wealth.R.attr.error_message, com.evletix.wealth.R.attr.show_error, com.evletix.wealth.R.attr.url
    };

    public static int SbgWebView_android_src = 0;
    public static int SbgWebView_error_button_text = 1;
    public static int SbgWebView_error_footer_text = 2;
    public static int SbgWebView_error_footer_visibility = 3;
    public static int SbgWebView_error_message = 4;
    public static int SbgWebView_show_error = 5;
    public static int SbgWebView_url = 6;
    /**
     * Six attributes listed alphabetically by name, so maximum is 2 and minimum is 3, and start is
     * the last entry at 5.
     */
    public static int[] SeekBarWidget = {
            com.evletix.wealth.R.attr.interval, com.evletix.wealth.R.attr.left_label, com.evletix.wealth.R.attr.maximum, com.evletix.wealth.R.attr.minimum, com.evletix.wealth.R.attr.right_label, com.evletix.wealth.R.attr.start
    };

    public static int SeekBarWidget_interval = 0;
    public static int SeekBarWidget_left_label = 1;
    public static int SeekBarWidget_maximum = 2;
    public static int SeekBarWidget_minimum = 3;
    public static int SeekBarWidget_right_label = 4;
    public static int SeekBarWidget_start = 5;
    /**
     * One raw id at 0, named android_text, then four app attributes at 1 to 4.
     */
    public static int[] SelectionInputWidget = {
            16843087, com.evletix.wealth.R.attr.errorEnabled, com.evletix.wealth.R.attr.errorMessage, com.evletix.wealth.R.attr.helperText, com.evletix.wealth.R.attr.hint
    };

    public static int SelectionInputWidget_android_text = 0;
    public static int SelectionInputWidget_errorEnabled = 1;
    public static int SelectionInputWidget_errorMessage = 2;
    public static int SelectionInputWidget_helperText = 3;
    public static int SelectionInputWidget_hint = 4;
    /**
     * A single attribute, heading, at index 0; LabeledEditText also lists heading but at position
     * 7.
     */
    public static int[] SpinnerView = {
            com.evletix.wealth.R.attr.heading
    };

    public static int SpinnerView_heading = 0;
    /**
     * Mixes the framework textSize id, named here, with a raw numeric id in the second slot. The
     * constant TextAvatarView_presetTextSize holds 1 and reads that second slot.
     */
    public static int[] TextAvatarView = {
            android.R.attr.textSize, 2130969738
    };

    public static int TextAvatarView_android_textSize = 0;
    public static int TextAvatarView_presetTextSize = 1;
    /**
     * Eleven attributes, so the valid indexes are 0 to 10. The constants below follow array order,
     * ending with title_text at 10.
     */
    public static int[] TwoLineTitleDescriptionWidget = {
            com.evletix.wealth.R.attr.chevron_src, com.evletix.wealth.R.attr.descriptionMaxLines, com.evletix.wealth.R.attr.descriptionTextSize, com.evletix.wealth.R.attr.description_text, com.evletix.wealth.R.attr.dividerLineVisibility, com.evletix.wealth.R.attr.paddingBottom, com.evletix.wealth.R.attr.paddingEnd, com.evletix.wealth.R.attr.paddingStart, com.evletix.wealth.R.attr.paddingTop, com.evletix.wealth.R.attr.titleTextSize, com.evletix.wealth.R.attr.title_text
    };

    public static int TwoLineTitleDescriptionWidget_chevron_src = 0;
    public static int TwoLineTitleDescriptionWidget_descriptionMaxLines = 1;
    public static int TwoLineTitleDescriptionWidget_descriptionTextSize = 2;
    public static int TwoLineTitleDescriptionWidget_description_text = 3;
    public static int TwoLineTitleDescriptionWidget_dividerLineVisibility = 4;
    public static int TwoLineTitleDescriptionWidget_paddingBottom = 5;
    public static int TwoLineTitleDescriptionWidget_paddingEnd = 6;
    public static int TwoLineTitleDescriptionWidget_paddingStart = 7;
    public static int TwoLineTitleDescriptionWidget_paddingTop = 8;
    public static int TwoLineTitleDescriptionWidget_titleTextSize = 9;
    public static int TwoLineTitleDescriptionWidget_title_text = 10;
}
