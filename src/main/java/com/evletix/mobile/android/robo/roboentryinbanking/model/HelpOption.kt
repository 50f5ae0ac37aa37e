/*
 * Pairs an integer code with a description. toString shows only the description, while equality
 * and the code * 31 + description hash use both fields.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.model

class HelpOption(private var code: Int, private var description: String) {

    override fun toString(): String {
        return description
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpOption) return false
        if (code != other.code) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        return code * 31 + description.hashCode()
    }
}
