/*
 * Groups a challenge's type, title and description with its question items. Because
 * securityChallengeItems is nullable, callers must handle a missing list as well as an empty one.
 */
package com.evletix.platform.ping.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SecurityChallengeFields(
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("securityChallengeItems")
    val securityChallengeItems: List<SecurityChallengeFieldItem>?,
) : Parcelable
