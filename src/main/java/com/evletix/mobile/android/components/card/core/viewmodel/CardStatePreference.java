package com.evletix.mobile.android.components.card.core.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Pure-storage ViewModel that is responsible for interacting with the wrapped SharedPreferences to
 * persist the preferred state of the InsightCard.
 */
public class CardStatePreference {

    final String key;
    final SharedPreferences preferences;

    public CardStatePreference(final String key, final Context context) {
        // Uses the app's default SharedPreferences, so cards whose models share a label share one
        // stored state.
        this(key, PreferenceManager.getDefaultSharedPreferences(context));
    }

    /**
     * Gets the current persisted visibility mode of the Card and returns it. By default, this value
     * is 1 (expanded); 0 means collapsed.
     * @return the state to display the view in
     */
    public int getState() {
        return preferences.getInt(key, 1);
    }

    public void setState(final int state) {
        // apply() writes to disk asynchronously, but getState sees the new value immediately.
        preferences.edit().putInt(key, state).apply();
    }

    /**
     * Package-private. It takes SharedPreferences directly instead of deriving them from a
     * Context.
     */
    CardStatePreference(final String key, final SharedPreferences preferences) {
        this.key = key;
        this.preferences = preferences;
    }

}
