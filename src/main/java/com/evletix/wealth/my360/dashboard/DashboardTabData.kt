/*
 * Defines the dashboard's three tabs, each pairing a title string resource with an icon drawable
 * resource.
 */
package com.evletix.wealth.my360.dashboard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.wealth.my360.DrawableIds
import com.evletix.wealth.my360.StringIds

enum class DashboardTabData(
    @StringRes val tabTitle: Int,
    @DrawableRes val tabIcon: Int
) {
    DASHBOARD(StringIds.dashboard_tab_title, DrawableResourceIds.icn_graph_donut),
    ACCOUNTS(StringIds.accounts_tab_title, DrawableResourceIds.icn_link_primary),
    /**
     * MORE takes its icon from this module's DrawableIds, while the other two tabs use the shared
     * DrawableResourceIds.
     */
    MORE(StringIds.more_tab_title, DrawableIds.icn_menu_primary)
}
