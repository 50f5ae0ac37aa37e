/*
 * Holds an extension's data, id and fail-if-unknown flag, mapped by Gson from the annotated JSON
 * keys and written to a Parcel by generated Parcelize code.
 */
package com.evletix.platform.auth.models

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so the object can be built with no arguments.
 */
@Parcelize
@StabilityInferred(parameters = 1)
data class AssertionExtension(
    @SerializedName("data") private val data: String? = null,
    @SerializedName("failIfUnknown") private val failIfUnknown: Boolean? = null,
    @SerializedName("id") private val id: String? = null
):Parcelable
