/*
 * Hosts the linked-device list screen, reloading its view model on every resume and recording a
 * navigational analytics interaction when back is pressed.
 */
package com.evletix.mobile.android.platform.settings.device.list

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity displaying the list of linked device
 */
@AndroidEntryPoint
class DeviceListActivity : Hilt_DeviceListActivity() {

    private val viewModel: DeviceListViewModel by viewModels()

    /**
     * finish() does not end the lambda, so tracking still runs after it.
     */
    @Composable
    override fun renderContent() = DeviceListScreen(
        onBackClick = {
            finish()
            viewModel.trackInteraction(
                "back button click", AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL,
                "Linked Devices"
            )
        },
        viewModel = viewModel
    )

    override fun onResume() {
        // Runs on first start and on every return to the foreground, before the superclass resume
        // logic.
        viewModel.load()
        super.onResume()
    }
}
