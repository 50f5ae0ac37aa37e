package com.evletix.mobile.android.platform.api.plugin

import android.content.Context
import androidx.annotation.DrawableRes

/**
 * Builder for [PreLoginActionItem] objects.
 *
 */
interface PreLoginActionItemBuilder {

    /**
     * Sets the action this item will perform.
     */
    fun setAction(action: (PreLoginActionItemScreenType) -> Unit): PreLoginActionItemBuilder

    /**
     * Sets the appearance as per [PreLoginActionItemAppearance].
     */
    fun setAppearance(appearance: PreLoginActionItemAppearance): PreLoginActionItemBuilder

    /**
     * Builds the [PreLoginActionItem].
     */
    fun build(): PreLoginActionItem?

    /**
     * Sets the function used to track this item for analytics.
     */
    fun setAnalyticsTracking(analyticsTracking: (Context) -> Unit): PreLoginActionItemBuilder

    /**
     * Sets the icon to the resource provided.
     */
    fun setIcon(@DrawableRes icon: Int?): PreLoginActionItemBuilder

    /**
     * Describes the meaning of this item.
     */
    fun setDescription(description: String): PreLoginActionItemBuilder

    /**
     * Indicates for which screen we are building this item for.
     */
    enum class PreLoginActionItemScreenType {
        /**
         * Indicates we are building actions for the pre-login screen.
         */
        PRE_LOGIN,

        /**
         * Indicates we are building actions for the pre-register screen.
         */
        PRE_REGISTER
    }

    /**
     * Indicates how we want this item to appear.
     */
    enum class PreLoginActionItemAppearance {
        /**
         * The value is stored in PreLoginActionItem.appearance and takes part in its equals. Items
         * that differ only here are not equal.
         */
        STANDARD,

        /**
         * An enum's hashCode is identity-based. A PreLoginActionItem hash is stable within one
         * process but not across runs, so it should not be persisted.
         */
        MINIMAL
    }
}
