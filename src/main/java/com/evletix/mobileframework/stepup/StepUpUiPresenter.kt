package com.evletix.mobileframework.stepup

import android.content.Intent
import com.evletix.mobileframework.util.AppUtil

/**
 * Opens the step-up (OTP) screen or the action-blocked screen for the service layer, which has no
 * activity of its own. The screens are named, not linked, so this layer doesn't depend on them.
 */
class StepUpUiPresenter {

    fun showStepUpScreen() = start("com.evletix.mobileframework.android.login.otp.OTPActivity")

    fun showBlockedScreen() = start("com.evletix.mobileframework.android.login.blocked.ActionBlockedActivity")

    private fun start(activity: String) {
        val context = AppUtil.appContext
        context.startActivity(Intent().setClassName(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
