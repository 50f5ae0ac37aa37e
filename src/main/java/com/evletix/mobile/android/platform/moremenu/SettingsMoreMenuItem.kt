/*
 * Provides the Settings More-menu entry, which opens SettingsActivity. It is shown only while the
 * updates flag is off. It does not override getSection or getTrackingInfo, so those come from the
 * MoreMenuItem interface.
 */
package com.evletix.mobile.android.platform.moremenu

import android.content.Context
import android.content.Intent
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.dashboard.api.moremenu.MoreMenuItem
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobile.android.platform.features.PlatformFeatures
import com.evletix.mobile.android.platform.settings.view.SettingsActivity
import com.evletix.mobileframework.library.features.FeatureToggler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class SettingsMoreMenuItem : MoreMenuItem {

    /**
     * The condition is the inverse of the one in the other entries. With the flag on, this flow
     * completes empty and Settings disappears while the Terms and sign-in entries appear. The flag
     * is re-read each time the flow is collected.
     */
    private val displayFlow = flow {
        if (!FeatureToggler.isEnabled(PlatformFeatures.FEATURE_DCP_MORE_MENU_UPDATES)) {
            emit(
                MoreMenuItem.MenuItemConfig(
                    iconRes = DrawableResourceIds.icn_settings_outline_primary,
                    titleRes = StringIds.more_menu_settings_label,
                    priority = 40
                )
            )
        }
    }

    override fun createIntent(context: Context) = Intent(context, SettingsActivity::class.java)

    override fun observeUpdates(): Flow<MoreMenuItem.MenuItemConfig> {
        return displayFlow
    }
}
