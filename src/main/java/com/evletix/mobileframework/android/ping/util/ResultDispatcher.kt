package com.evletix.mobileframework.android.ping.util

import com.evletix.mobileframework.android.ping.PingAuthenticator.AuthCallback
import com.evletix.mobileframework.android.ping.PingAuthenticator.AuthResult

/**
 * Dispatches [AuthResult] to at most one callback:
 * - [Cancelled][AuthResult.Cancelled] — neither callback invoked.
 * - [Redirect][AuthResult.Redirect] — [onSuccess] invoked.
 * - [Failure][AuthResult.Failure] — [onError] invoked.
 */
internal object ResultDispatcher {

    /**
     * Lets Java callers write ResultDispatcher.dispatch without going through INSTANCE.
     */
    @JvmStatic
    fun dispatch(
        result: AuthResult,
        onSuccess: AuthCallback<AuthResult.Redirect>,
        onError: AuthCallback<AuthResult.Failure>,
    ) {
        // The callback receives the result object itself, so it can inspect the concrete subtype.
        when (result) {
            is AuthResult.Cancelled -> Unit
            is AuthResult.Redirect -> onSuccess.invoke(result)
            is AuthResult.Failure -> onError.invoke(result)
        }
    }
}
