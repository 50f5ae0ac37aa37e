/*
 * Parcelable request body with a flow id, card number, ATM PIN and session id, each a string that
 * Gson writes under its own property name.
 */
package com.evletix.platform.ping.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize // Using the Parcelize plugin
data class CardPinRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("cardNo")
    val cardNo: String,
    @SerializedName("atmPin")
    val atmPin: String,
    @SerializedName("sessionId")
    val sessionId: String
) : Parcelable
