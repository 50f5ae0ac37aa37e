/*
 * Describes one header extension, identified by id, with a data string and a failIfUnknown flag;
 * every field is optional and defaults to null.
 */
package com.evletix.platform.auth.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HeaderExtension(
    @SerializedName("data")
    val data: String? = null,
    @SerializedName("failIfUnknown")
    val failIfUnknown: Boolean? = null,
    @SerializedName("id")
    val id: String? = null,
) : Parcelable
