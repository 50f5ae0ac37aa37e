/*
 * Holds the contact option and region lists for the wills form, and compares two states by their
 * list contents.
 */
package com.evletix.wealth.my360.support.model

class WillsOptionsState(
    val contactOptionsList: List<*>,
    val regionsList: List<*>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WillsOptionsState) return false

        // List equality is element by element, so two states match only with equal entries in the
        // same order.
        if (contactOptionsList != other.contactOptionsList) return false
        if (regionsList != other.regionsList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contactOptionsList.hashCode()
        result = 31 * result + regionsList.hashCode()
        return result
    }

    override fun toString(): String {
        return "WillsOptionsState(contactOptionsList=$contactOptionsList, regionsList=$regionsList)"
    }
}
