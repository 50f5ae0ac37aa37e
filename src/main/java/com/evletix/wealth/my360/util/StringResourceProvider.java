/*
 * Wraps a Context so callers can look up strings by resource id without holding the Context
 * themselves.
 */
package com.evletix.wealth.my360.util;

import android.content.Context;

public class StringResourceProvider {
    private Context context;

    public StringResourceProvider(Context context) {
        this.context = context;
    }

    public String getString(int resource) {
        return context.getString(resource);
    }
}
