/*
 * Holds a source of funds as a BigDecimal amount, a code and two descriptions. Because it is an
 * open, non-data class with var fields, instances are mutable and compare by identity, not by
 * value.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
open class SourceOfFunds(
    @SerializedName("amount")
    var amount: BigDecimal? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("codeDescription")
    var codeDescription: String? = null,

    @SerializedName("sourceDescription")
    var sourceDescription: String? = null,
) : Parcelable
