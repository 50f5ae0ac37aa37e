/*
 * Envelope pairing a type string with its PostMessageData under Gson keys.
 */
package com.evletix.wealth.my360.fastlink.models

import com.google.gson.annotations.SerializedName

data class PostMessages(
    @SerializedName("data")
    val data: PostMessageData,
    @SerializedName("type")
    val type: String

)
