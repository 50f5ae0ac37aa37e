/*
 * Sends messages to android.util.Log under one shared tag, and adds String extensions that log the
 * receiver at debug, info or error level.
 */
package com.zaltevo.engage.core.util.log

import android.util.Log

private const val TAG = "Engage"

object Logger {
    fun v(msg: String) = Log.v(TAG, msg)
    fun d(msg: String) = Log.d(TAG, msg)
    fun i(msg: String) = Log.i(TAG, msg)
    fun e(msg: String, t: Throwable? = null) = Log.e(TAG, msg, t)
    fun wtf(t: Throwable) = Log.wtf(TAG, t)
}

fun String.logDebug() = Logger.d(this)
fun String.logInfo() = Logger.i(this)
/**
 * Logs no throwable, because e's throwable defaults to null.
 */
fun String.logError() = Logger.e(this)
