/*
 * Optional data for a feature event; each subclass supplies its trigger string.
 */
package com.evletix.mobile.android.analytics.api.optionals;

public abstract class UserInteractionOptional {
    public abstract String getTrigger();
}
