/*
 * Every field is nullable with a null default, so callers must handle an absent processId or
 * documentRequired.
 */
package com.evletix.identification.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StartVerificationResponse(
    @SerializedName("processId")
    val processId: String? = null,
    @SerializedName("documentRequired")
    val documentRequired: Boolean? = null,
): Parcelable
