/*
 * Wraps the authenticatorDetails list returned when listing authenticators; unlike the other
 * replies, this list is non-null and has no default value.
 */
package com.evletix.platform.auth.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListAuthenticatorsV2Response(
    @SerializedName("authenticatorDetails")
    val authenticatorDetails: List<AuthenticatorDetails>,
) : Parcelable
