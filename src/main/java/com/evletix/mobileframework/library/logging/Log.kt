/*
 * Static logging facade that forwards to an ILogger set by init, and also sends errors with a
 * throwable to a CrashlyticsAdapter. Before init, every call is silently dropped. Debug and
 * verbose pass only when isDebugMode is true, and the one-argument overloads derive their tag from
 * the caller's stack frame.
 */
package com.evletix.mobileframework.library.logging

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.annotation.VisibleForTesting

object Log {

    private var logger: ILogger? = null
    private var crashlyticsAdapter: CrashlyticsAdapter? = null

    /**
     * Set by init from the debuggable flag when a context is given; as a public field, it can also
     * be set directly.
     */
    @JvmField
    var isDebugMode = false

    // Simple name of the first caller outside this class, without anonymous class suffixes
    private fun buildTag(): String =
        Throwable().stackTrace
            .firstOrNull { it.className != Log::class.java.name }
            ?.className
            .orEmpty()
            .substringAfterLast('.')
            .replace(ANONYMOUS_CLASS_PATTERN.toRegex(), "")
            .let { if (SHOULD_LIMIT_TAG_LENGTH) it.take(MAX_TAG_LENGTH) else it }

    /**
     * These overloads capture a new stack trace on every call to build the tag.
     */
    @JvmStatic
    fun debug(message: String) = debug(buildTag(), message)

    @JvmStatic
    fun error(message: String) = error(buildTag(), message)

    @JvmStatic
    fun info(message: String) = info(buildTag(), message)

    @JvmStatic
    fun verbose(message: String) = verbose(buildTag(), message)

    @JvmStatic
    fun warn(message: String) = warn(buildTag(), message)

    @VisibleForTesting
    internal fun reset() {
        logger = null
        crashlyticsAdapter = null
        isDebugMode = false
    }

    @JvmStatic
    fun debug(tag: String?, message: String) {
        // Filtered here, before the logger sees the call; info, warn and error are never filtered.
        if (isDebugMode) logger?.debug(tag, message)
    }

    @JvmStatic
    fun error(tag: String?, message: String) {
        logger?.error(tag, message)
    }

    @JvmStatic
    fun info(tag: String?, message: String) {
        logger?.info(tag, message)
    }

    @JvmStatic
    fun verbose(tag: String?, message: String) {
        if (isDebugMode) logger?.verbose(tag, message)
    }

    @JvmStatic
    fun warn(tag: String?, message: String) {
        logger?.warn(tag, message)
    }

    @JvmStatic
    fun error(message: String?, throwable: Throwable) {
        error(buildTag(), message, throwable)
    }

    @JvmStatic
    fun error(
        tag: String?,
        message: String?,
        throwable: Throwable
    ) {
        // The throwable goes to each sink independently, and either sink may be absent.
        logger?.error(tag, message, throwable)
        crashlyticsAdapter?.logException(throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun init(
        logger: ILogger,
        applicationContext: Context? = null,
        crashlyticsAdapter: CrashlyticsAdapter? = null
    ) {
        Log.logger = logger
        Log.crashlyticsAdapter = crashlyticsAdapter

        // Without a context, isDebugMode keeps its previous value.
        applicationContext?.applicationInfo?.let {
            isDebugMode = (it.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }
    }
}
