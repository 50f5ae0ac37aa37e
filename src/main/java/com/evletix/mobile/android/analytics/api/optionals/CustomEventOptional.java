/*
 * Optional data for a custom event; each subclass supplies its trigger string.
 */
package com.evletix.mobile.android.analytics.api.optionals;

public abstract class CustomEventOptional {
    public abstract String getTrigger();
}
