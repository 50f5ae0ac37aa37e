/*
 * One security question with its answer, as a parcelable record mapped by Gson. The key and
 * fieldType fields are passed through as unchecked strings.
 */
package com.evletix.platform.ping.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SecurityChallengeFieldItem(
    @SerializedName("answer")
    val answer: String,
    @SerializedName("fieldType")
    val fieldType: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("question")
    val question: String,
) : Parcelable
