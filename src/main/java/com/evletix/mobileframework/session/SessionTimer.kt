/*
 * Schedules session timeouts on the main looper. Each posted callback is tagged with one of two
 * tokens, so a new schedule replaces only callbacks of its own kind and cancelTimers removes both
 * kinds. Times are based on the clock's uptime, which is the time base Handler.postAtTime expects.
 */
package com.evletix.mobileframework.session

import android.os.Handler
import android.os.Looper
import com.evletix.mobileframework.clock.Clock
import com.evletix.mobileframework.clock.ClockFactory
import java.util.concurrent.TimeUnit

/**
 * Holds Handler lifecycle and scheduling for session timers.
 */
internal object SessionTimer {
    private val idleToken = Any()
    private val logoutToken = Any()

    private var mainHandler: Handler = Handler(Looper.getMainLooper())

    private var clock: Clock = ClockFactory.create()

    /**
     * Drops pending callbacks tagged logoutToken first, leaving at most one such callback, due
     * five minutes from now.
     */
    internal fun scheduleIdleLogout(callback: Runnable) {
        mainHandler.removeCallbacksAndMessages(logoutToken)
        mainHandler.postAtTime(
            callback,
            logoutToken,
            clock.uptimeMillis() + TimeUnit.MINUTES.toMillis(5)
        )
    }

    /**
     * Fires 60 seconds before expiry, never earlier than now. For example, expiresInSeconds 30
     * gives -30 s, which is coerced to 0, so the callback runs at once.
     */
    internal fun scheduleLogoutAt(expiresInSeconds: Int, callback: Runnable) {
        val logoutBufferDurationMs: Long =
            TimeUnit.SECONDS.toMillis((expiresInSeconds - 60).toLong())

        mainHandler.removeCallbacksAndMessages(idleToken) // clears previous message
        mainHandler.postAtTime(
            callback,
            idleToken,
            clock.uptimeMillis() + logoutBufferDurationMs.coerceAtLeast(0)
        )
    }

    internal fun cancelTimers() {
        mainHandler.removeCallbacksAndMessages(idleToken)
        mainHandler.removeCallbacksAndMessages(logoutToken)
    }
}
