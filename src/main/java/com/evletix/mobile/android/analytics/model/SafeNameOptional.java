package com.evletix.mobile.android.analytics.model;

import android.text.TextUtils;

import com.evletix.mobile.android.analytics.api.optionals.OptionalValue;

public class SafeNameOptional extends OptionalValue {
    private final String value;

    public SafeNameOptional (String value) {
        super();
        this.value = value;
    }

    @Override
    public String getValue() {
        // Both null and empty map to "none", so the value sent is never empty.
        return TextUtils.isEmpty(value) ? "none" : value;
    }
}
