/*
 * Supplies the activity's Compose content by calling ActivateOtpScreen with two positional
 * callbacks, each of which finishes this activity.
 */
package com.evletix.mobile.android.platform.activateotp.view

import android.app.Activity
import androidx.compose.runtime.Composable

/**
 * Hosts the ActivateOtpScreen; both of its actions close the activity.
 */
class ActivateOtpActivity : Hilt_ActivateOtpActivity() {

    @Composable
    override fun renderContent() {
        // The lambdas are passed by position, so which one runs for which action depends on the
        // screen's parameter order.
        ActivateOtpScreen({ finishOnSuccess(this) }, { finishOnCancel(this) })
    }

    companion object {
        /**
         * Both lambdas take the activity and call finish.
         */
        private val finishOnSuccess = { activity: Activity -> activity.finish() }
        private val finishOnCancel = { activity: Activity ->  activity.finish() }
    }
}
