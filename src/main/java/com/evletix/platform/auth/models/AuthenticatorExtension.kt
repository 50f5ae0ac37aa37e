/*
 * Holds an authenticator extension's data, id and fail-if-unknown flag, mapped by Gson from the
 * annotated JSON keys and made Parcelable by generated Parcelize code.
 */
package com.evletix.platform.auth.models

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Has the same fields, JSON keys and null defaults as AssertionExtension.
 */
@Parcelize
@StabilityInferred(parameters = 1)
data class AuthenticatorExtension (
    @SerializedName("data") private val data: String? = null,
    @SerializedName("failIfUnknown") private val failIfUnknown: Boolean? = null,
    @SerializedName("id") private val id: String? = null
):Parcelable
