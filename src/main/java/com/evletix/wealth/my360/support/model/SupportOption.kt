/*
 * Holds a support option shown by its description, with equality and hashing over id, description
 * and value.
 */
package com.evletix.wealth.my360.support.model

class SupportOption(var id: Int, var description: String, var value: Int) {

    override fun toString(): String {
        return description
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportOption) return false

        if (id != other.id) return false
        if (description != other.description) return false
        return value == other.value
    }

    /**
     * Mixes the three fields with a factor of 31, so equal options hash alike; the fields are var,
     * so a changed key breaks lookups.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + description.hashCode()
        result = 31 * result + value
        return result
    }
}
