package com.evletix.mobileframework.android.ping

import android.content.Intent

interface PingAuthenticator {
    fun startLogin(
        sessionId: String,
        packageName: String,
        callback: (AuthResult) -> Unit,
    )

    fun isSignedIn(): Boolean

    /**
     * Outcome passed to the startLogin callback.
     */
    sealed class AuthResult {
        class Redirect(
            val redirectIntent: Intent,
        ) : AuthResult()

        /**
         * Carries no data, so callers can match it with `is` or compare it with `==`.
         */
        object Cancelled : AuthResult()

        class Failure(
            val message: String,
        ) : AuthResult()
    }

    /**
     * Reports failure inside the returned Result rather than by throwing.
     */
    suspend fun handleRedirect(intent: Intent): Result<String>

    fun createSignInIntent(): Intent

    fun getSignInIntent(username: String): Intent

    fun createRegistrationIntent(): Intent

    fun completeSignIn(
        intent: Intent,
        callback: SignInCallback,
    )

    suspend fun fetchTokens(tokens: List<TokenSpec>): Result<List<TokenResponse>>

    /** Receives the outcome of [completeSignIn]. */
    fun interface SignInCallback {
        fun invoke(result: Result<String>)
    }
}
