/*
 * Shows the ID capture screen and reports it to analytics. Creation switches tracking on and sets
 * the section name before the layout is set. Every resume records a screen view, so coming back to
 * this screen from another activity logs it again.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.view

import android.os.Bundle
import androidx.activity.viewModels
import com.evletix.mobile.android.robo.LayoutIds
import com.evletix.wealth.common.analytics.AnalyticsTracker
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CaptureIdActivity : Hilt_CaptureIdActivity() {

    private val analyticsViewModel: AnalyticsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.apply {
            setTrackingEnabled(true)
            setSectionName("save & invest")
        }
        setContentView(LayoutIds.activity_robo_capture_id)
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackScreenView("verify your credentials")
    }
}
