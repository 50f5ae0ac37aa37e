package com.evletix.mobile.android.dashboard.moremenu

import com.evletix.mobile.android.dashboard.api.moremenu.MoreMenuItem

/**
 * Param object wrapping the required display elements for a menu entry.
 */
data class MoreMenuDisplayItem(
    val id: String,
    val icon: Int,
    val label: String,
    val subLabel: String?,
    val position: Int,
    val section: MoreMenuItem.Section
)
