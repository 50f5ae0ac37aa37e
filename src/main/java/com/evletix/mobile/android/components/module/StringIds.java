/*
 * Exposes string resource ids as static fields taken from R.string, such as content descriptions
 * for icons and the back button and the default progress dialog title.
 */
package com.evletix.mobile.android.components.module;

public abstract class StringIds {
    /**
     * Like the others, this is an id. The character itself comes from resolving it with getString.
     */
    public static int asterisk = R.string.asterisk;
    public static int content_description_back_button = R.string.content_description_back_button;
    public static int info_block_icon_content_description = R.string.info_block_icon_content_description;
    public static int need_help_footer_text = R.string.need_help_footer_text;
    public static int progress_dialog_default_title = R.string.progress_dialog_default_title;
    public static int view_error_fail_icon_description = R.string.view_error_fail_icon_description;
    public static int validation_hints_negative_icon_description = R.string.validation_hints_negative_icon_description;
    public static int validation_hints_positive_icon_description = R.string.validation_hints_positive_icon_description;
}
