/*
 * Implements ProfileSettingsIntentFactory by delegating to TrustedPersonActivity.createIntent with
 * no initial route, so the nav host opens on its start destination.
 */
package com.evletix.mobile.android.platform.trustedperson

import android.content.Context
import android.content.Intent
import com.evletix.mobile.android.dashboard.api.moremenu.profilesettings.ProfileSettingsIntentFactory

/**
 * Trusted person entry point for external modules
 */
class TrustedPersonEntry : ProfileSettingsIntentFactory {
    override fun createIntent(context: Context): Intent {
        return TrustedPersonActivity.createIntent(context = context)
    }
}
