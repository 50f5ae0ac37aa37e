package com.evletix.platform.ping.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Ping body for cancelling a flow
 * @param id flow id
 * @param sessionId session id of the flow
 */
@Parcelize
data class CancelFlowRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("sessionId")
    val sessionId: String
) : Parcelable
