/*
 * Holds wills form input with a per-field error flag, all defaulting to empty or false.
 */
package com.evletix.wealth.my360.support.model

data class WillsDetails(
    val assistance: String = "",
    val isAssistanceError: Boolean = false,
    val region: String = "",
    val isRegionError: Boolean = false
)
