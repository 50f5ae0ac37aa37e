/*
 * Holds authenticator results, device detail, an out-of-band reference and a protocol, read by
 * Gson from the JSON keys named in each annotation and passed between Android components as a
 * Parcelable.
 */
package com.evletix.platform.auth.models

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The properties are private, so other code sees them only through generated members such as
 * toString and equals.
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class AdditionalInfo(
    @SerializedName("authenticatorsResult") private val authenticatorsResult: List<AuthenticatorResult>? = null,
    @SerializedName("device") private val device: DeviceDetail? = null,
    @SerializedName("oobRefId") private val oobRefId: String? = null,
    @SerializedName("protocol") private val protocol: String? = null
):Parcelable
