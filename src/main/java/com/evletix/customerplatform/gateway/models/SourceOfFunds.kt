package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * amount is BigDecimal, so decimals survive parsing and parcelling unrounded; code and both
 * descriptions may each be null on their own.
 */
@Parcelize
public data class SourceOfFunds(
    @SerializedName("amount")
    val amount: BigDecimal? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("codeDescription")
    val codeDescription: String? = null,

    @SerializedName("sourceDescription")
    val sourceDescription: String? = null,
) : Parcelable
