/*
 * Supplies a legal-section menu entry that appears only while the more-menu-updates toggle is
 * enabled. The toggle is checked each time the flow is collected. The item has no intent of its
 * own, and asking for one throws.
 */
package com.evletix.mobile.android.dashboard.moremenu.item

import android.content.Context
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.api.moremenu.MoreMenuItem
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobileframework.library.features.FeatureToggler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class OneTrustMoreMenuItem : MoreMenuItem {
    /**
     * The return type is Nothing, so every call ends in UnsupportedOperationException and callers
     * must not request an intent from this item.
     */
    override fun createIntent(context: Context): Nothing {
        throw UnsupportedOperationException()
    }

    override fun observeUpdates(): Flow<MoreMenuItem.MenuItemConfig> = flow {
        // With the toggle off, the flow completes empty and no config reaches the menu.
        if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_DCP_MORE_MENU_UPDATES))
            emit(
                MoreMenuItem.MenuItemConfig(
                    titleRes = StringResourceIds.consent_management_more_menu_label,
                    iconRes = DrawableResourceIds.icn_briefcase,
                    priority = 10
                )
            )
    }

    override fun getSection() = MoreMenuItem.Section.LEGAL
    override fun getTrackingInfo(): MoreMenuItem.TrackingInfo = MoreMenuItem.TrackingInfo(
        screenDescription = "more",
        sectionName = "more menu",
        screenName = "more",
        linkName = "link click",
        linkScope = "privacy preference"
    )
}
