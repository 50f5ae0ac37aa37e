/*
 * Collects the module's layout resource ids as static int fields, copied from R.layout when the
 * class loads. A caller passes one of them to an inflater, which builds the view tree of that
 * layout. The fields are neither final nor constants, so they cannot serve as switch case labels.
 * Assigning a new value to one changes it for every caller in the process.
 */
package com.evletix.mobile.android.components.module;

public abstract class LayoutIds {
    public static int avatar_descriptive_labeled_value_row_view = R.layout.avatar_descriptive_labeled_value_row_view;
    public static int avatar_labeled_action_row_view = R.layout.avatar_labeled_action_row_view;
    public static int bottom_sheet_item = R.layout.bottom_sheet_item;
    public static int bottom_sheet_view = R.layout.bottom_sheet_view;
    /**
     * The insight card has three footer layouts: a base one and versions for one and two actions.
     * Each is its own id, so code that chooses one by the number of actions must map that count to
     * a field itself.
     */
    public static int card_insight_footer = R.layout.card_insight_footer;
    public static int card_insight_footer_one_action = R.layout.card_insight_footer_one_action;
    public static int card_insight_footer_two_actions = R.layout.card_insight_footer_two_actions;
    public static int card_insight_header = R.layout.card_insight_header;
    /**
     * The prompt card repeats that set, with its own header and three footer layouts.
     */
    public static int card_prompt_footer = R.layout.card_prompt_footer;
    public static int card_prompt_footer_one_action = R.layout.card_prompt_footer_one_action;
    public static int card_prompt_footer_two_actions = R.layout.card_prompt_footer_two_actions;
    public static int card_prompt_header = R.layout.card_prompt_header;
    public static int descriptive_action_row_view_layout = R.layout.descriptive_action_row_view_layout;
    public static int descriptive_labeled_value_row_view = R.layout.descriptive_labeled_value_row_view;
    public static int date_picker = R.layout.date_picker;
    public static int dialog_progress = R.layout.dialog_progress;
    public static int error_widget = R.layout.error_widget;
    public static int expandable_view = R.layout.expandable_view;
    public static int floating_input_widget_email = R.layout.floating_input_widget_email;
    public static int floating_label_input_widget = R.layout.floating_label_input_widget;
    public static int footer = R.layout.footer;
    public static int icon_switch_row_view = R.layout.icon_switch_row_view;
    public static int info_block_widget = R.layout.info_block_widget;
    public static int label_action_row_view_layout = R.layout.label_action_row_view_layout;
    public static int labeled_value_action_row_view_layout = R.layout.labeled_value_action_row_view_layout;
    public static int selection_input_widget = R.layout.selection_input_widget;
    /**
     * The entries are not in alphabetical order. For example, date_picker follows the descriptive
     * rows and view_generic_error sits among the spotlight entries. Search for a name rather than
     * scanning the list for it.
     */
    public static int view_generic_error = R.layout.view_generic_error;
    public static int spotlight_button_layout_single = R.layout.spotlight_button_layout_single;
    public static int spotlight_collapsed_layout = R.layout.spotlight_collapsed_layout;
    public static int view_spotlight_ancillary = R.layout.view_spotlight_ancillary;
    public static int view_spotlight_content_layout = R.layout.view_spotlight_content_layout;
    public static int view_spotlight_coordinator_layout = R.layout.view_spotlight_coordinator_layout;
    public static int view_spotlight_title_primary = R.layout.view_spotlight_title_primary;
    public static int view_spotlight_title_secondary = R.layout.view_spotlight_title_secondary;
    public static int widget_labeled_edit_text = R.layout.widget_labeled_edit_text;
}
