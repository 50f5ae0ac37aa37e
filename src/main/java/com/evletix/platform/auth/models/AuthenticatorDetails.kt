/*
 * Pairs an authenticator name with its handle, both non-null, mapped by Gson and passed between
 * components as a Parcelable.
 */
package com.evletix.platform.auth.models

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 1)
data class AuthenticatorDetails (
    @SerializedName("name") private val name: String,
    @SerializedName("handle") private val handle: String
):Parcelable
