/*
 * Declares an interface with no members, along with a Default implementation of it.
 */
package com.zaltevo.engage.core.util

interface UtilityProvider {
    class Default : UtilityProvider
}
