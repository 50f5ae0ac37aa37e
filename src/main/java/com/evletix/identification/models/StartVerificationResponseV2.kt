/*
 * Second response shape: processId and sessionToken are declared non-null, while documentRequired
 * may be null; Parcelize generates the Parcelable code.
 */
package com.evletix.identification.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StartVerificationResponseV2(
    @SerializedName("processId")
    val processId: String,
    @SerializedName("sessionToken")
    val sessionToken: String,
    @SerializedName("documentRequired")
    val documentRequired: Boolean?,
): Parcelable
