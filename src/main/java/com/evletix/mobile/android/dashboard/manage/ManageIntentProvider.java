/*
 * Contract with a single method that creates an Intent on demand.
 */
package com.evletix.mobile.android.dashboard.manage;

import android.content.Intent;

public interface ManageIntentProvider {
    Intent createIntent();
}
