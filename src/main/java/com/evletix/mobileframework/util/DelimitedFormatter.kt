package com.evletix.mobileframework.util

import kotlin.collections.joinToString

/**
 * Formats Strings with delimiters.
 */
object DelimitedFormatter {
    @JvmStatic
    fun formatWithDashes(value: String?): String {
        return formatWithDelimiter(value)
    }

    /**
     * Formats a given string, so each segment is separated by the provided [delimiter].
     */
    @JvmStatic
    @JvmOverloads
    fun formatWithDelimiter(value: String?, delimiter: String = "-"): String {
        // Null input gives an empty string.
        val string = value ?: return ""

        return when (string.length) {
            // "123456789" becomes "123-456-789". An 18-character value ends with a group of two,
            // e.g. "1234-5678-9012-3456-78". Other lengths are returned unchanged.
            9 -> string.chunked(3).joinToString(delimiter)
            16, 18 -> string.chunked(4).joinToString(delimiter)
            else -> string
        }
    }
}
