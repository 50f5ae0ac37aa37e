/*
 * Gson body that describes a device's push token, permissions and hardware to the token endpoint.
 * os defaults to android, and the last three identifiers may be sent as null.
 */
package com.zaltevo.engage.core.network.token

import com.google.gson.annotations.SerializedName

data class TokenPayload(
    @SerializedName("token") val token: String,
    @SerializedName("tokenType") val tokenType: String,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("sdkVersion") val sdkVersion: String,
    @SerializedName("os") val os: String = "android",
    @SerializedName("osVersion") val osVersion: String,
    @SerializedName("model") val model: String,
    @SerializedName("hasPermissions") val hasPermissions: Boolean,
    @SerializedName("dpi") val dpi: String,
    @SerializedName("permissionDetails") val permissionDetails: List<String>,
    @SerializedName("deviceIdentifier") val deviceIdentifier: String?,
    @SerializedName("platformIdentifier") val platformIdentifier: String?,
    @SerializedName("carrierInfo") val carrierInfo: String?
)
