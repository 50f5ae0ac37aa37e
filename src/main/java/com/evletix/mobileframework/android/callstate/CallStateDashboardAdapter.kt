/*
 * Starts call-state monitoring on dashboard load and on every refresh; the monitor's started flag
 * turns repeat starts into no-ops.
 */
package com.evletix.mobileframework.android.callstate

import com.evletix.mobile.android.dashboard.AsyncLoader
import com.evletix.mobile.android.dashboard.Refreshable

class CallStateDashboardAdapter(
    private val callStateMonitor: CallStateMonitor,
) : Refreshable, AsyncLoader {

    override suspend fun load() {
        callStateMonitor.start()
    }

    override fun onRefresh() {
        callStateMonitor.start()
    }
}
