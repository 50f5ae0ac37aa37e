/*
 * Holds one pre-login action item: its icon resource, description, the action run with a Context,
 * its appearance and an optional analytics callback. Equality, hash and text form are written by
 * hand over all five fields.
 */
package com.evletix.mobile.android.platform.api.plugin

import android.content.Context
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItemBuilder.PreLoginActionItemAppearance

class PreLoginActionItem(
    val icon: Int,
    val description: String,
    val action: (Context) -> Unit,
    val appearance: PreLoginActionItemAppearance,
    val analyticsTracking: ((PreLoginActionItemBuilder.PreLoginActionItemScreenType) -> Unit)?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreLoginActionItem) return false

        if (icon != other.icon) return false
        if (description != other.description) return false
        // Lambdas compare by identity, so two items built from separately created lambdas with the
        // same body are not equal.
        if (action != other.action) return false
        if (appearance != other.appearance) return false
        if (analyticsTracking != other.analyticsTracking) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon
        result = 31 * result + description.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + appearance.hashCode()
        // A null analyticsTracking contributes 0, which is consistent with equals treating two
        // null callbacks as equal.
        result = 31 * result + (analyticsTracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PreLoginActionItem(icon=$icon, description=$description, action=$action, appearance=$appearance, analyticsTracking=$analyticsTracking)"
    }
}
