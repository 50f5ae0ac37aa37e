package com.evletix.mobile.android.dashboard.api.moremenu

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.Flow

/** Interface defining a More Menu Item */
interface MoreMenuItem {
    /** Returns the section for this item */
    fun getSection(): Section = Section.NONE
    /**
     * Provides an Intent to navigate when the menu item is tapped.
     *
     * Shall use access modules/ creators provided by the respective modules, if intend to
     * leads to another module.
     */
    fun createIntent(context: Context): Intent

    /** Button Analytics Tracking info */
    fun getTrackingInfo(): TrackingInfo? = null

    /** Provides updates that may change the MenuItemConfig - such as if the display name changes. */
    fun observeUpdates(): Flow<MenuItemConfig?>

    /** Optional handling of any result from launched Intents. */
    fun handleActivityResult(requestCode: Int, data: Intent?, moreMenu: MoreMenuItemListener) {}

    /**
     * MenuItemConfig holds the values that will be interpreted by the UI to display the menu
     * item.
     */
    class MenuItemConfig(val titleRes: Int,
                         val summaryRes: Int? = null,
                         val iconRes: Int,
                         val badgeCount: Int? = null,
                         val priority: Int)

    /**
     * Sections of MoreMenuItems.
     */
    enum class Section(val position: Int) {
        /**
         * Sections carry an explicit position, so reordering these entries does not change their
         * position values. NONE is what getSection returns unless an item overrides it.
         */
        NONE(0),
        DASHBOARD(1),
        SECURITY(2),
        EXPLORE_PRODUCTS(3),
        PREFERENCES(4),
        LEGAL(5),
    }

    /**
     * getTrackingInfo returns null by default, so an item only gets button tracking when it
     * overrides getTrackingInfo.
     */
    class TrackingInfo(
        val screenDescription: String,
        val sectionName: String,
        val screenName: String,
        val linkName: String,
        val linkScope: String
    )
}
