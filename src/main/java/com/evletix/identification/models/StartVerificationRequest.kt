/*
 * Holds the ID number, context and optional diSequence that start a verification, with JSON keys
 * set by Gson annotations.
 */
package com.evletix.identification.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StartVerificationRequest(
    @SerializedName("idNumber")
    val idNumber: String,
    @SerializedName("context")
    val context: String,
    @SerializedName("diSequence")
    val diSequence: Long?
): Parcelable
