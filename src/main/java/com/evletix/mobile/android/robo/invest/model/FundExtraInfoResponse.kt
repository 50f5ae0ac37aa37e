package com.evletix.mobile.android.robo.invest.model

import com.google.gson.annotations.SerializedName

/**
 * The fund extra info list read from the app's assets.
 */
class FundExtraInfoResponse(
    @SerializedName("extraInfo")
    val extraInfo: List<FundExtraInfo>,
)
