/*
 * Gson body naming the old phone number and the device identifier.
 */
package com.zaltevo.engage.core.network.registration

import com.google.gson.annotations.SerializedName

class UnregisterPayload(
    @SerializedName("oldPhoneNumber") private val oldNumber: String,
    @SerializedName("deviceIdentifier") private val deviceId: String
)
