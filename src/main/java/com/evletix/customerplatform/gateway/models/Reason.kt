/*
 * Pairs a reason code with its description, both nullable with null defaults, mapped by Gson and
 * parcelable.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
public data class Reason(
    /**
     * The reason code.
     */
    @SerializedName("code")
    val code: String? = null,
    /**
     * The description of the reason.
     */
    @SerializedName("description")
    val description: String? = null
) : Parcelable
