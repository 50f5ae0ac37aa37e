package com.evletix.mobileframework.android.ping.api

import android.content.Intent

/**
 * Outcome of the Ping sign-in and registration contracts.
 */
abstract class PingResult {
    class SignInResultSuccess(val intent: Intent) : PingResult()

    object Cancelled : PingResult()
}
