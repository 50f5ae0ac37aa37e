/*
 * Value holder that pairs an integer code with a display description. toString returns only the
 * description, so adapters show that text, while equality and hashing compare both code and
 * description.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.model

class HelpChoice {
    private var code: Int
    var description: String
        private set

    constructor(code: Int, description: String) {
        this.code = code
        this.description = description
    }

    override fun toString(): String {
        return description
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpChoice) return false
        if (code != other.code) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        return code * 31 + description.hashCode()
    }
}
