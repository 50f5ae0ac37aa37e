package com.evletix.mobile.android.dashboard.moremenu

import com.evletix.mobile.android.dashboard.DashboardView
import com.evletix.mobile.android.dashboard.api.moremenu.MoreMenuItemListener

class MoreMenuCallbackHolder : MoreMenuItemListener {

    /**
     * Clicks and invalidations are dropped while no callback is set; setting null detaches the
     * view.
     */
    private var callback: DashboardView? = null

    override fun onItemClicked(message: String) {
        callback?.showMessage(message)
    }

    fun setCallback(callback: DashboardView?) {
        this.callback = callback
    }

    /**
     * Call when current content is no longer valid and the menu needs to be refreshed.
     */
    override fun invalidate() {
        callback?.refresh()
    }
}
