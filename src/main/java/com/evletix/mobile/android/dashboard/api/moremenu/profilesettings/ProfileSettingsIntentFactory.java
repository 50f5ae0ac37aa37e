/*
 * Declares a factory that builds an Intent from the Context it is given.
 */
package com.evletix.mobile.android.dashboard.api.moremenu.profilesettings;

import android.content.Context;
import android.content.Intent;

public interface ProfileSettingsIntentFactory {
    Intent createIntent(Context context);
}
