/*
 * Optional data for a screen event; each subclass supplies its trigger string.
 */
package com.evletix.mobile.android.analytics.api.optionals;

public abstract class ViewScreenOptional {
    public abstract String getTrigger();
}
