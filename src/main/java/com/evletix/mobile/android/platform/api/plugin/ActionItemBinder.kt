package com.evletix.mobile.android.platform.api.plugin

import android.view.View

/**
 * Binds one action item to its row view for the given screen type.
 */
interface ActionItemBinder {
    fun bind(view: View, screenType: PreLoginActionItemBuilder.PreLoginActionItemScreenType)
}
