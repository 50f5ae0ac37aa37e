/*
 * Supplies a more-menu entry that opens the dashboard list screen and asks the menu to refresh
 * when that screen returns RESULT_OK. Its look is one fixed config, built once when the item is
 * constructed. The title and summary strings depend on whether the more-menu-updates feature
 * toggle is on at that moment.
 */
package com.evletix.mobile.android.dashboard.moremenu.item

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.api.moremenu.MoreMenuItem
import com.evletix.mobile.android.dashboard.api.moremenu.MoreMenuItemListener
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobile.android.dashboard.list.DashboardListActivity
import com.evletix.mobileframework.library.features.FeatureToggler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class DashboardsMoreMenuItem : MoreMenuItem {
    // Labels are resolved once, when the item is created
    private val updates: Flow<MoreMenuItem.MenuItemConfig> =
        flowOf(
            MoreMenuItem.MenuItemConfig(
                titleRes = dashboardsLabel(),
                summaryRes = dashboardsSubLabel(),
                iconRes = DrawableResourceIds.icn_dashboard_switch,
                priority = 10
            )
        )

    /**
     * Each call builds a new explicit intent for the dashboard list screen. The host passes that
     * screen's result back through handleActivityResult.
     */
    override fun createIntent(context: Context) = Intent(context, DashboardListActivity::class.java)

    override fun handleActivityResult(
        resultCode: Int,
        intent: Intent?,
        moreMenu: MoreMenuItemListener
    ) {
        when (resultCode) {
            // Only RESULT_OK calls invalidate. A cancelled result or any other code is ignored, so
            // the menu keeps its current state.
            Activity.RESULT_OK -> moreMenu.invalidate()
        }
    }

    /**
     * Every collector gets the same cold flowOf, which emits the one stored config and completes.
     * Toggle changes after construction never show here.
     */
    override fun observeUpdates(): Flow<MoreMenuItem.MenuItemConfig> = updates

    /**
     * Toggle on gives the dashboards label, off gives the switch-dashboards label.
     */
    private fun dashboardsLabel(): Int {
        return if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_DCP_MORE_MENU_UPDATES)) {
            StringResourceIds.more_menu_dashboards_label
        } else {
            StringResourceIds.more_menu_switch_dashboards_label
        }
    }

    /**
     * This reads the same toggle as dashboardsLabel, so summary and title always change together.
     */
    private fun dashboardsSubLabel(): Int {
        return if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_DCP_MORE_MENU_UPDATES)) {
            StringResourceIds.more_menu_dashboards_sub_label
        } else {
            StringResourceIds.more_menu_switch_dashboards_sub_label
        }
    }

    override fun getSection(): MoreMenuItem.Section = MoreMenuItem.Section.DASHBOARD

    override fun getTrackingInfo(): MoreMenuItem.TrackingInfo = MoreMenuItem.TrackingInfo(
        screenDescription = "more",
        sectionName = "more menu",
        screenName = "more",
        linkName = "link click",
        linkScope = "dashboards"
    )

}
