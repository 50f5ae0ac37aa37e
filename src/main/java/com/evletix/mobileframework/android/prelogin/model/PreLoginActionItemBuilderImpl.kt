/*
 * Collects the parts of a pre-login action item through chained setters and turns them into a
 * PreLoginActionItem in build. Each setter stores one field and returns the same builder. Calling
 * a setter again overwrites the earlier value.
 */
package com.evletix.mobileframework.android.prelogin.model

import android.content.Context
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItem
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItemBuilder
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItemBuilder.PreLoginActionItemAppearance
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItemBuilder.PreLoginActionItemScreenType

class PreLoginActionItemBuilderImpl : PreLoginActionItemBuilder {

    private var description: String? = null
    private var iconRes: Int? = null
    private var action: ((context: Context) -> Unit)? = null
    private var appearance: PreLoginActionItemAppearance? = null
    private var screenTypeAction: ((screenType: PreLoginActionItemScreenType) -> Unit)? = null

    override fun setDescription(description: String): PreLoginActionItemBuilder {
        this.description = description
        return this
    }

    override fun setIcon(iconRes: Int?): PreLoginActionItemBuilder {
        this.iconRes = iconRes
        return this
    }

    /**
     * The screen-type callback stored here is optional for build.
     */
    override fun setAction(action: (screenType: PreLoginActionItemScreenType) -> Unit): PreLoginActionItemBuilder {
        this.screenTypeAction = action
        return this
    }

    /**
     * The context-taking callback stored here is one of the three values that build requires.
     */
    override fun setAnalyticsTracking(analyticsTracking: (context: Context) -> Unit)
            : PreLoginActionItemBuilder {
        this.action = analyticsTracking
        return this
    }

    override fun setAppearance(appearance: PreLoginActionItemAppearance)
            : PreLoginActionItemBuilder {
        this.appearance = appearance
        return this
    }

    override fun build(): PreLoginActionItem? {
        // Returns null unless the context callback, description and icon are all set. For example,
        // setDescription and setIcon without setAnalyticsTracking give null, and so does a later
        // setIcon(null). A missing appearance falls back to STANDARD.
        return if (action != null && description != null && iconRes != null) {
            PreLoginActionItem(
                iconRes!!,
                description!!,
                action!!,
                appearance ?: PreLoginActionItemAppearance.STANDARD,
                screenTypeAction
            )
        } else {
            null
        }
    }
}
