package com.evletix.wealth.my360.currency

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evletix.wealth.my360.dashboard.viewmodel.DashboardViewModel2

/** Reloads the dashboard when the default currency changes ("refreshViews"). */
class CurrencyReceiver(private val viewModel: DashboardViewModel2) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        viewModel.refresh()
    }
}
