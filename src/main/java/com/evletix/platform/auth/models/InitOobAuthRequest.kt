/*
 * Request body that starts out-of-band authentication: oobRefId and message must be given, and
 * needDetails may be null.
 */
package com.evletix.platform.auth.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InitOobAuthRequest(
    @SerializedName("oobRefId")
    val oobRefId: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("needDetails")
    val needDetails: Int?,
) : Parcelable
