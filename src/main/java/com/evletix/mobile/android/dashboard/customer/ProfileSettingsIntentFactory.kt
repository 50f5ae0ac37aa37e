/*
 * Builds the intent that opens the profile settings screen, using the application context supplied
 * at construction.
 */
package com.evletix.mobile.android.dashboard.customer

import android.app.Application
import android.content.Intent
import com.evletix.mobile.android.dashboard.api.CustomerProfileIntentBuilder
import com.evletix.mobile.android.dashboard.customer.view.activity.ProfileSettingsActivity

internal class ProfileSettingsIntentFactory(private val context: Application) :
    CustomerProfileIntentBuilder {

    override fun createProfileSettingsIntent(): Intent {
        // An explicit intent with no flags or extras added.
        return Intent(context, ProfileSettingsActivity::class.java)
    }
}
