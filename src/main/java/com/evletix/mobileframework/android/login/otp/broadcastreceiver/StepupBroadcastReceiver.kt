package com.evletix.mobileframework.android.login.otp.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hands each step-up success broadcast it is registered for to [action].
 */
class StepupBroadcastReceiver(private val action: StepupSuccessAction) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        action.performStepupSuccessAction()
    }

    interface StepupSuccessAction {
        fun performStepupSuccessAction()
    }
}
