/*
 * Holds one life event read by Gson from JSON: an image, a title, content text and its
 * LifeEventOperation.
 */
package com.evletix.wealth.stl.model

import com.google.gson.annotations.SerializedName
import com.evletix.wealth.stl.adapter.LifeEventOperation

data class LifeEvent(
    @SerializedName("image")
    val image: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("lifeEventOperation")
    val lifeEventOperation: LifeEventOperation
)
