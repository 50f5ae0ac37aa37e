/*
 * Declares the contract for a Ping sign-in flow: starting a login that returns an Intent through a
 * callback, building sign-in and registration Intents, and turning the redirect Intent into an
 * AuthResult. handleRedirect does this by suspending and completeSignIn through an AuthCallback.
 * fetchTokens wraps its outcome in a MessageEnvelope.
 */
package com.evletix.mobileframework.android.ping

import android.content.Intent
import com.evletix.mobileframework.communication.MessageEnvelope

interface PingAuthenticator {
    fun startLogin(
        username: String,
        password: String,
        callback: (Intent) -> Unit,
    )

    fun isSignedIn(): Boolean

    /**
     * Closed set of outcomes, so a when over AuthResult can be exhaustive without an else branch.
     */
    sealed class AuthResult {
        class Redirect(
            val redirectIntent: Intent,
        ) : AuthResult()

        object Cancelled : AuthResult()

        class Failure(
            val message: String,
        ) : AuthResult()
    }

    /**
     * Reports failure as an AuthResult rather than by throwing.
     */
    suspend fun handleRedirect(intent: Intent?): AuthResult

    fun createSignInIntent(): Intent

    fun getSignInIntent(username: String?): Intent

    fun createRegistrationIntent(): Intent

    fun completeSignIn(
        intent: Intent?,
        callback: AuthCallback<AuthResult>,
    )

    suspend fun fetchTokens(scopes: List<String>): MessageEnvelope

    /** Receives the outcome of [completeSignIn]. */
    fun interface AuthCallback<T> {
        operator fun invoke(result: T)
    }
}
