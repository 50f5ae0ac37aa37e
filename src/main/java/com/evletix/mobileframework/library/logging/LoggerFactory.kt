/*
 * Returns a new, stateless Logger on every call.
 */
package com.evletix.mobileframework.library.logging

object LoggerFactory {
    @JvmStatic
    fun getLogger(): ILogger = Logger()
}
