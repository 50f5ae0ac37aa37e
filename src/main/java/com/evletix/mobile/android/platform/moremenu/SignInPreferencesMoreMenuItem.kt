/*
 * Provides the sign-in preferences entry in the SECURITY section, emitted only while the updates
 * flag is on. Its target screen is not a class known here. createIntent asks the injected
 * ModuleProvider for the intent registered under the SIGN_IN_METHODS action type, so this module
 * does not reference that screen directly.
 */
package com.evletix.mobile.android.platform.moremenu

import android.content.Context
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.dashboard.api.moremenu.MoreMenuItem
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobile.android.platform.features.PlatformFeatures
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.wealth.settings.PlatformActionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class SignInPreferencesMoreMenuItem(
    private val moduleHandler: ModuleProvider
) : MoreMenuItem {

    /**
     * Cold flow that emits a single config and then completes, with no later refresh. If the flag
     * is off, it completes without emitting.
     */
    private val displayFlow = flow {
        if (FeatureToggler.isEnabled(PlatformFeatures.FEATURE_DCP_MORE_MENU_UPDATES)) {
            emit(
                MoreMenuItem.MenuItemConfig(
                    iconRes = DrawableResourceIds.icn_face_id,
                    titleRes = StringIds.more_menu_sign_in_preferences_label,
                    priority = 21,
                    summaryRes = StringIds.more_menu_sign_in_preferences_sub_label,
                )
            )
        }
    }

    override fun getSection() = MoreMenuItem.Section.SECURITY

    /**
     * The context argument is not used. The intent depends only on what moduleHandler returns for
     * this action type.
     */
    override fun createIntent(context: Context) = moduleHandler.getIntent(PlatformActionType.SIGN_IN_METHODS)

    override fun observeUpdates(): Flow<MoreMenuItem.MenuItemConfig> {
        return displayFlow
    }

    override fun getTrackingInfo(): MoreMenuItem.TrackingInfo = MoreMenuItem.TrackingInfo(
        screenDescription = "more",
        sectionName = "more menu",
        screenName = "more",
        linkName = "link click",
        linkScope = "change sign\u2013in preferences",
    )
}
