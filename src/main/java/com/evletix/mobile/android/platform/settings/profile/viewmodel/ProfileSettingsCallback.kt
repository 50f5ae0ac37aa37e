/*
 * Ties a view task's lifecycle to a ProfileSettingsContract view. The view's stop() is called when
 * the task starts and its start() when the task finishes. On success the flag fixed at
 * construction goes to setBalancePeekEnabled, and messages are shown as ResponseType.ERROR.
 */
package com.evletix.mobile.android.platform.settings.profile.viewmodel

import com.evletix.mobile.android.platform.settings.profile.ProfileSettingsContract
import com.evletix.mobileframework.android.communication.ResponseCallbackUtils
import com.evletix.mobileframework.android.communication.ViewResponseTask
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType

class ProfileSettingsCallback constructor (private val view: ProfileSettingsContract, private val enabled: Boolean):ViewResponseTask.ViewResponseCallback {
    override fun onStart() {
        view.stop()
    }

    /**
     * The response is ignored; only the constructor flag is applied.
     */
    override fun onSuccess(response: Any?) {
        view.setBalancePeekEnabled(enabled)
    }

    override fun onFinished() {
        view.start()
    }

    /**
     * Hands the error and this callback to ResponseCallbackUtils.dispatchMessage rather than
     * touching the view here.
     */
    override fun onError(response: SBGResponseExtended?) {
        ResponseCallbackUtils.dispatchMessage(this, response)
    }

    override fun onMessage(message: String?) {
        view.showError(message, ResponseType.ERROR)
    }
}
