/*
 * Second request shape for starting a verification, adding applicationId plus optional action,
 * channel and returnUrl; Parcelize lets it travel in Android bundles.
 */
package com.evletix.identification.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Null defaults let callers omit action, channel and returnUrl, and Gson by default leaves null
 * fields out of the JSON.
 */
@Parcelize
data class StartVerificationRequestV2(
    @SerializedName("idNumber")
    val idNumber: String,
    @SerializedName("applicationId")
    val applicationId: String,
    @SerializedName("context")
    val context: String,
    @SerializedName("action")
    val action: Action? = null,
    @SerializedName("channel")
    val channel: Channel? = null,
    @SerializedName("returnUrl")
    val returnUrl: String? = null
): Parcelable {

    /**
     * Gson writes and reads each constant by its SerializedName string.
     */
    enum class Action(private val value: String) {
        @SerializedName("LINK_CARD")
        LINK_CARD("LINK_CARD"),
        @SerializedName("AO")
        AO("AO"),
        @SerializedName("VERIFY")
        VERIFY("VERIFY")
    }

    enum class Channel(private val value: String) {
        @SerializedName("BRANCH")
        BRANCH("BRANCH"),
        @SerializedName("IBR")
        IBR("IBR"),
        @SerializedName("SBG")
        SBG("SBG")
    }
}
