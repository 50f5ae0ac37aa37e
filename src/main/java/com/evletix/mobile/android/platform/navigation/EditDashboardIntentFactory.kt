/*
 * Builds the intent that opens the settings screen on its dashboard-editing section, passing the
 * given profile id in a bundle under the "profile" key.
 */
package com.evletix.mobile.android.platform.navigation

import android.app.Application
import android.content.Intent
import androidx.core.os.bundleOf
import com.evletix.mobile.android.platform.api.settings.EditDashboardFlowAction
import com.evletix.mobile.android.platform.settings.SettingsEnum
import com.evletix.mobile.android.platform.settings.view.SettingsActivity

class EditDashboardIntentFactory(
    private val application: Application
) : EditDashboardFlowAction {

    override fun createIntent(profileId: String): Intent {
        return SettingsActivity.newIntent(
                application,
                SettingsEnum.EDIT_DASHBOARD,
            bundleOf("profile" to profileId)
        )
    }
}
