/*
 * View-screen option whose trigger is "none" for a null or empty value and otherwise the value
 * itself. For example, "home" stays "home".
 */
package com.evletix.mobile.android.analytics.model;

import android.text.TextUtils;

import com.evletix.mobile.android.analytics.api.optionals.ViewScreenOptional;

public class SafeValueOptional extends ViewScreenOptional {
    private final String value;

    public SafeValueOptional (String value) {
        super();
        this.value = value;
    }

    @Override
    public String getTrigger() {
        return TextUtils.isEmpty(value) ? "none" : value;
    }

}
