/*
 * Copies layout resource ids, such as the component content, error and progress screens, into
 * static fields. The fields are not final, so each can be reassigned at runtime.
 */
package com.evletix.mobile.common.android;

import com.evletix.wealth.R;

public abstract class LayoutIds {
    public static int amount_edit_text = R.layout.amount_edit_text;
    public static int component_content = R.layout.component_content;
    public static int component_error = R.layout.component_error;
    public static int component_progress = R.layout.component_progress;
    public static int labeled_amount_text_field_homeloan = R.layout.labeled_amount_text_field_homeloan;
    public static int view_card_progress_layout = R.layout.view_card_progress_layout;
}
