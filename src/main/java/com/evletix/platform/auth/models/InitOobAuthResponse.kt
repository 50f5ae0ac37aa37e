/*
 * Reply to starting out-of-band authentication. It shares the status fields of the finish reply
 * and adds lifetimeMillis and an nnlData string. Every field is nullable with a null default, so a
 * key missing from the JSON leaves that field null.
 */
package com.evletix.platform.auth.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InitOobAuthResponse(
    @SerializedName("additionalInfo")
    val additionalInfo: AdditionalInfo? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("statusCode")
    val statusCode: Long? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("lifetimeMillis")
    val lifetimeMillis: Long? = null,
    @SerializedName("nnlData")
    val nnlData: String? = null,
) : Parcelable
