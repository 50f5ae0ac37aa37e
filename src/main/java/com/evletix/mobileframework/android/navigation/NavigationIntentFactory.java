/*
 * Abstract hook that turns a NavigationTarget into an Intent for a given Context.
 */
package com.evletix.mobileframework.android.navigation;

import android.content.Context;
import android.content.Intent;

public abstract class NavigationIntentFactory {
	public abstract Intent createIntent(Context context, NavigationTarget target);
}
