package com.evletix.mobileframework.android.ping.api

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.evletix.mobileframework.android.ping.api.ActivityResultMapper.toActivityResult
import com.evletix.mobileframework.android.ping.ui.register.PingRegistrationActivity

/**
 * Contract for launching the Ping Registration Flow.
 */
class PingRegistrationContract : ActivityResultContract<PingRegistrationContract.Input, PingResult>() {
    /**
     * @property showCancelButton Whether to show a cancel button in the UI.
     */
    data class Input(
        val showCancelButton: Boolean = true,
    )

    /**
     * Only showCancelButton is passed to the activity. By default the cancel button is shown.
     */
    override fun createIntent(
        context: Context,
        input: Input,
    ): Intent = PingRegistrationActivity.createIntent(context, input.showCancelButton)

    /**
     * Uses the same toActivityResult mapping as the sign-in contract, so both flows report results
     * the same way.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): PingResult = toActivityResult(resultCode, intent)
}
