/*
 * Writes each ILogger call to android.util.Log at the matching priority, splitting messages of
 * 4,000 or more characters first.
 */
package com.evletix.mobileframework.library.logging

class Logger : ILogger {

    // Long messages are split at line breaks into chunks of at most 4000 characters
    private fun writeLog(
        message: String,
        impl: (String) -> Unit
    ) = when {
        message.length < 4_000 -> impl(message)
        else -> {
            var start = 0

            while (start < message.length) {
                var newLine = message.indexOf('\n', start)
                if (newLine == -1) newLine = message.length
                do {
                    // An overlong line is cut into full-size slices; for 9,000 characters with no
                    // newline, the slices are 0–4000, 4000–8000 and 8000–9000.
                    val end = minOf(newLine, start + 4_000)
                    val segment = message.substring(start, end)
                    impl(segment)
                    start = end
                } while (start < newLine)
                // Steps past the newline, so line breaks are not printed and consecutive newlines
                // yield empty segments.
                start++
            }
        }
    }

    override fun debug(tag: String?, message: String) {
        writeLog(message) { android.util.Log.d(tag, it) }
    }

    override fun error(tag: String?, message: String) {
        writeLog(message) { android.util.Log.e(tag, it) }
    }

    override fun info(tag: String?, message: String) {
        writeLog(message) { android.util.Log.i(tag, it) }
    }

    override fun verbose(tag: String?, message: String) {
        writeLog(message) { android.util.Log.v(tag, it) }
    }

    override fun warn(tag: String?, message: String) {
        writeLog(message) { android.util.Log.w(tag, it) }
    }

    override fun error(tag: String?, message: String?, throwable: Throwable) {
        // A null message is logged as empty text, so the throwable is still written.
        writeLog(message.orEmpty()) { android.util.Log.e(tag, it, throwable) }
    }
}
