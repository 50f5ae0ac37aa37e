/*
 * Turns a tap on one list row into a call that opens the dashboard for that row's item id.
 */
package com.evletix.mobile.android.dashboard.list

internal class DashboardItemClick(
    private val model: EditDashboardListViewModel,
    private val item: ChannelProfileItem
) : Function0<Unit> {
    private fun dismissItem() {
        model.navigateToDashboard(item.id)
    }

    override fun invoke() {
        dismissItem()
    }
}
