package com.evletix.wealth.my360.currency

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evletix.wealth.my360.dashboard.viewmodel.My360DashboardViewModel

/** Reloads the dashboard when the default currency changes ("refreshViews"). */
class CurrencyReceiver(private val viewModel: My360DashboardViewModel) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        viewModel.refresh()
    }
}
