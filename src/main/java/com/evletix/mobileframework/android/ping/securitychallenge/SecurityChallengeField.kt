/*
 * Describes one challenge input: its label, input type and special handling.
 */
package com.evletix.mobileframework.android.ping.securitychallenge

data class SecurityChallengeField(
    val label: String,
    val inputType: Int,
    val isDate: Boolean,
    val isCardNumber: Boolean
)
