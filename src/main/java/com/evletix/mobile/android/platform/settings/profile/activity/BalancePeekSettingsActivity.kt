/*
 * Shows the balance peek settings layout and makes the toolbar's navigation button act like the
 * system back action by routing it through the back-press dispatcher.
 */
package com.evletix.mobile.android.platform.settings.profile.activity

import android.os.Bundle
import com.evletix.mobile.android.platform.LayoutIds
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BalancePeekSettingsActivity :
    Hilt_BalancePeekSettingsActivity(LayoutIds.balance_peek_settings_activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar?.setNavigationOnClickListener { onNavigationClick() }
    }

    private fun onNavigationClick() {
        onBackPressedDispatcher.onBackPressed()
    }
}
