package com.evletix.mobileframework.android.ping.api

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.evletix.mobileframework.android.ping.api.ActivityResultMapper.toActivityResult
import com.evletix.mobileframework.android.ping.ui.signin.PingSignInActivity

/**
 * Contract for launching the Ping Sign-in Flow.
 */
class PingSignInContract : ActivityResultContract<PingSignInContract.Input, PingResult>() {
    /**
     * @property username The username passed to the sign-in screen.
     * @property strongAuth Whether to use strong authentication.
     */
    data class Input(
        val username: String? = null,
        val strongAuth: Boolean = false,
    )

    /**
     * A null username and a false strongAuth are the defaults and are passed through unchanged.
     */
    override fun createIntent(
        context: Context,
        input: Input,
    ): Intent = PingSignInActivity.newIntent(context, input.username, input.strongAuth)

    /**
     * Uses the same mapping as the registration contract, so callers can handle both results the
     * same way.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): PingResult = toActivityResult(resultCode, intent)
}
