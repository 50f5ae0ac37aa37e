/*
 * Wraps a list of TaxDetailsRequest entries under the JSON key taxDetails as a Parcelable request
 * body.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
public data class PutTaxDetailsRequest(
    @SerializedName("taxDetails")
    private val taxDetails: List<TaxDetailsRequest>? = null
) : Parcelable
