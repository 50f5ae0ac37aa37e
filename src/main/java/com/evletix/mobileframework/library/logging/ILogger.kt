/*
 * Logging contract with one method per level; the tag may be null, and the throwable variant also
 * accepts a null message.
 */
package com.evletix.mobileframework.library.logging

interface ILogger {

    fun debug(tag: String? = null, message: String)
    fun info(tag: String? = null, message: String)
    fun verbose(tag: String? = null, message: String)
    fun warn(tag: String? = null, message: String)

    fun error(tag: String? = null, message: String)
    fun error(tag: String? = null, message: String? = null, throwable: Throwable)
}
