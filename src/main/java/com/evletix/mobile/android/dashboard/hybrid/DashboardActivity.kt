/*
 * Hands off to another screen: on creation it starts the view model, waits for its result event,
 * then launches the Intent that event carries and closes itself.
 */
package com.evletix.mobile.android.dashboard.hybrid

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.evletix.mobileframework.android.core.LiveEvent.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity() {

    private val viewModel: DashboardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.init()
        viewModel.resultLiveData.observe(
            this,
            EventObserver { dashboardConfiguration: Any? ->
                startActivity(dashboardConfiguration as Intent)
                // Finishing keeps this screen off the back stack, so pressing back on the new
                // screen does not return here.
                finish()
            }
        )
    }
}
