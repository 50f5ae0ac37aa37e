/*
 * User-interaction option whose trigger falls back to "none" when the wrapped value is null or
 * empty. For example, new SafeNameOptional("") reports "none".
 */
package com.evletix.mobile.android.analytics.model;

import android.text.TextUtils;

import com.evletix.mobile.android.analytics.api.optionals.UserInteractionOptional;

public class SafeNameOptional extends UserInteractionOptional {
    private final String value;

    public SafeNameOptional (String value) {
        super();
        this.value = value;
    }

    @Override
    public String getTrigger() {
        return TextUtils.isEmpty(value) ? "none" : value;
    }
}
