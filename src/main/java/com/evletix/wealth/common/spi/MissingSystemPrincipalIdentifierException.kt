/*
 * Empty throwable with no message or cause, logged when a channel profile fetch fails.
 */
package com.evletix.wealth.common.spi

class MissingSystemPrincipalIdentifierException : Throwable()
