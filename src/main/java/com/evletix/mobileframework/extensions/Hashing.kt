package com.evletix.mobileframework.extensions

import com.evletix.mobileframework.library.logging.Log

import java.security.MessageDigest

// General hashing functionality used by apps and modules.

/**
 * Returns the hashing digest of the input using SHA-256
 *
 * @param this the input string to hash (digest)
 *
 * @return a string containing the digest of the input using SHA-256
 * null otherwise
 */
fun String.sha256(): String? = digest(this, "SHA-256")

/**
 * Returns the lower case hex digest of [input] using [algorithm], or null if hashing fails.
 */
fun digest(input: String, algorithm: String): String? {
    // Each byte becomes two lower case hex digits, so SHA-256 gives 64 characters; the input is
    // encoded as UTF-8.
    return try {
        MessageDigest.getInstance(algorithm)
            .digest(input.toByteArray())
            .fold("") { str, it -> str + "%02x".format(it) }
    } catch (e: Throwable) {
        // Any failure, including an unknown algorithm name, is logged and returned as null.
        Log.error("SPI not found", e)
        null
    }
}
