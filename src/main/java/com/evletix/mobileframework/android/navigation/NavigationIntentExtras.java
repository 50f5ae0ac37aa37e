package com.evletix.mobileframework.android.navigation;

import android.content.Intent;
import android.os.Parcelable;

/**
 * Helper for attaching extra values to intent for a navigation action
 */
public abstract class NavigationIntentExtras {

    /**
     * Attach extra data to the intent from the navigation request.
     * ONLY supports String, Boolean and Parcelable extras
     */
    public static Intent putNavigationExtra(Intent intent, NavigationRequest request) {
        final Object extra = request.extra;

        // At most one branch matches, because String and Boolean are final and not Parcelable. Any
        // other type leaves the intent unchanged.
        if (extra instanceof String) {
            intent.putExtra(NavigationLauncher.EXTRA_KEY, (String)extra);
        }

        if (extra instanceof Parcelable) {
                intent.putExtra(NavigationLauncher.EXTRA_KEY, (Parcelable)extra);
        }

        if (extra instanceof Boolean) {
            intent.putExtra(NavigationLauncher.EXTRA_KEY, (Boolean)extra);
        }

        // This is the same intent that was passed in, changed in place.
        return intent;
    }
}
