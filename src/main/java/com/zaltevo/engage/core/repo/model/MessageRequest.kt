/*
 * Holds a token registration: the token and its type, SDK and OS versions, permission state, and
 * optional device, platform and carrier identifiers.
 */
package com.zaltevo.engage.core.repo.model

data class MessageRequest(
    val token: String,
    val tokenType: String,
    val enabled: Boolean,
    val sdkVersion: String,
    val osVersion: String,
    val hasPermissions: Boolean,
    val permissionDetails: List<String>,
    val deviceIdentifier: String?,
    val platformIdentifier: String?,
    val carrierInfo: String?
)
