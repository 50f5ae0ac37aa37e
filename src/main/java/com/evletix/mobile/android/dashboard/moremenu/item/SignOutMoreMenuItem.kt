/*
 * Supplies a sign-out menu entry that appears only while the more-menu-updates toggle is off, the
 * reverse of the privacy-preference item. The toggle is read on each collection. Asking for an
 * intent always throws.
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

internal class SignOutMoreMenuItem : MoreMenuItem {
    /**
     * Any call throws UnsupportedOperationException; no intent is ever produced.
     */
    override fun createIntent(context: Context): Nothing {
        throw UnsupportedOperationException()
    }

    override fun observeUpdates(): Flow<MoreMenuItem.MenuItemConfig> = flow {
        // This check is inverted: an enabled toggle means nothing is emitted.
        if (!FeatureToggler.isEnabled(DashboardFeature.FEATURE_DCP_MORE_MENU_UPDATES))
            // The priority is Int.MAX_VALUE, the largest Int, so no other item can have a higher
            // priority value.
            emit(
                MoreMenuItem.MenuItemConfig(
                    titleRes = StringResourceIds.more_menu_sign_out_label,
                    iconRes = DrawableResourceIds.icn_lock_closed_primary,
                    priority = Int.MAX_VALUE
                )
            )
    }

    override fun getTrackingInfo(): MoreMenuItem.TrackingInfo = MoreMenuItem.TrackingInfo(
        screenDescription = "more",
        sectionName = "more menu",
        screenName = "more",
        linkName = "link click",
        linkScope = "sign out"
    )
}
