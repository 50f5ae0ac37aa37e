/*
 * Exposes the amount field's default text size integer resource id.
 */
package com.evletix.mobile.common.android;

import com.evletix.wealth.R;

public abstract class IntegerIds {
    public static int amount_field_default_text_size = R.integer.amount_field_default_text_size;
}
