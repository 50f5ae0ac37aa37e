/*
 * Shows a maintenance screen while the app is blocked, feeding the title and message from
 * DowntimeViewModel into LoginMaintenanceScreen, with string resources shown until the view model
 * emits. The screen's callbacks either ask the view model to check the block, enable QR scanning,
 * or finish the activity. When a block-screen event with true content arrives and an activity is
 * resumed, the app relaunches from its launcher intent in a fresh task.
 */
package com.evletix.mobileframework.android.login.maintenancescreen.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import com.evletix.mobile.android.components.compose.theme.setThemedContent
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.login.downtime.DowntimeViewModel
import com.evletix.mobileframework.util.universal.activity.OrientationLifecycleCallbacks
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity to be rendered when the APP is not available
 */
@AndroidEntryPoint
class LoginMaintenanceActivity : Hilt_LoginMaintenanceActivity() {
    /**
     * Scoped to this activity via viewModels(), so it and its observed state survive configuration
     * changes.
     */
    private val viewModel: DowntimeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemedContent {
            val messageText = viewModel.observeMessage().observeAsState(
                initial = stringResource(id = StringResources.maintenance_screen_default_text)
            )
            val titleText = viewModel.observeTitle().observeAsState(
                initial = stringResource(id = StringResources.maintenance_text_header)
            )
            val blockScreenEvent = viewModel.observeBlockScreen().observeAsState()
            // Keyed on the event value, so the effect reruns only when a different event object
            // arrives.
            LaunchedEffect(key1 = blockScreenEvent.value) {
                // Restart the app once the block is lifted (true); false keeps this screen
                blockScreenEvent.value?.takeIf { it.content }?.let { restartApp() }
            }
            // checkForBlockScreen only starts observing. The actual restart comes back through
            // blockScreenEvent.
            LoginMaintenanceScreen(
                onCloseClick = ::finish,
                checkForBlockScreen = { viewModel.checkBlockScreen() },
                displayQrCode = { viewModel.enableQrScanPreLogin() },
                blockscreenDescription = messageText.value,
                blockscreenHeader = titleText.value,
            )
        }
    }

    override fun doSessionCheck(): Boolean = false

    private fun restartApp() {
        // Skips the relaunch unless an activity is resumed; a skipped event is not retried unless
        // a new event value arrives.
        if (OrientationLifecycleCallbacks.isActivityResumed()) {
            // getLaunchIntentForPackage can return null, in which case nothing starts.
            val i = packageManager.getLaunchIntentForPackage(packageName)
            // Clearing the task makes the launcher activity the new root, so this screen is not
            // left on the back stack.
            i?.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            i?.let(::startActivity)
        }
    }
}
