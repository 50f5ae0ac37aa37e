/*
 * Holds one pending deep link destination Intent and referrer for the whole process, plus a flag
 * that is set whenever a destination arrives. Each consume call reads and resets its value
 * atomically, so only one caller sees it, and clear resets all three.
 */
package com.evletix.mobileframework.android.container.deeplink

import android.content.Intent
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Deep Link Holder
 * A small store to hold deep link information.
 * */
object DeepLinkHolder {
    /**
     * Exposes the object as a static field so Java callers can reach it as
     * DeepLinkHolder.instance.
     */
    @JvmField
    val instance = this

    private val destination: AtomicReference<Intent?> = AtomicReference<Intent?>()

    private val referrer: AtomicReference<String?> = AtomicReference<String?>()

    private val pendingFlag: AtomicBoolean = AtomicBoolean(false)

    fun clear() {
        this.destination.set(null)
        this.referrer.set(null)
        pendingFlag.set(false)
    }

    fun setDestination(destination: Intent) {
        this.destination.set(destination)
        pendingFlag.set(true)
    }

    /**
     * Returns true once per setDestination, and false on later calls until the next one.
     */
    fun consumeFlag(): Boolean {
        return pendingFlag.getAndSet(false)
    }

    fun consumeReferrer(): String? {
        return this.referrer.getAndSet(null)
    }

    fun consumeDestination(): Intent? {
        return this.destination.getAndSet(null)
    }
}
