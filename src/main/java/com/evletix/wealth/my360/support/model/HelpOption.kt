package com.evletix.wealth.my360.support.model

/**
 * Holds a help option shown by its description, with equality over both mutable fields.
 */
class HelpOption(var id: Int, var description: String) {

    override fun toString(): String {
        return description
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpOption) return false

        if (id != other.id) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Changing id or description after use as a hash key loses the entry.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + description.hashCode()
        return result
    }
}
