/*
 * Provides the terms and conditions entry in the LEGAL section, which opens
 * MultipleTermsAndConditionsActivity. Like the sign-in entry, it appears only while the updates
 * flag is on. Its config is fixed, with no summary and no refresh after returning from the screen,
 * so observeUpdates yields at most one value per collection.
 */
package com.evletix.mobile.android.platform.moremenu

import android.content.Context
import android.content.Intent
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.dashboard.api.moremenu.MoreMenuItem
import com.evletix.mobile.android.platform.StringIds
import com.evletix.mobile.android.platform.features.PlatformFeatures
import com.evletix.mobile.android.platform.settings.termsandconditions.MultipleTermsAndConditionsActivity
import com.evletix.mobileframework.library.features.FeatureToggler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TermsAndConditionsMoreMenuItem : MoreMenuItem {

    /**
     * The flag is read when the flow is collected, not when the object is built. A flag change is
     * therefore picked up the next time the menu collects it.
     */
    private val displayFlow = flow {
        if (FeatureToggler.isEnabled(PlatformFeatures.FEATURE_DCP_MORE_MENU_UPDATES)) {
            emit(
                MoreMenuItem.MenuItemConfig(
                    iconRes = DrawableResourceIds.icn_briefcase,
                    titleRes = StringIds.more_menu_terms_and_condition_label,
                    priority = 30
                )
            )
        }
    }

    override fun getSection() = MoreMenuItem.Section.LEGAL

    /**
     * The intent is explicit and names the activity class directly, so it needs only the caller's
     * context.
     */
    override fun createIntent(context: Context) =
        Intent(context, MultipleTermsAndConditionsActivity::class.java)

    override fun observeUpdates(): Flow<MoreMenuItem.MenuItemConfig> {
        return displayFlow
    }

    /**
     * The screen and section values match the other entries. Only linkScope differs, and it
     * identifies which menu link was tapped.
     */
    override fun getTrackingInfo(): MoreMenuItem.TrackingInfo = MoreMenuItem.TrackingInfo(
        screenDescription = "more",
        sectionName = "more menu",
        screenName = "more",
        linkName = "link click",
        linkScope = "terms & conditions",
    )
}
