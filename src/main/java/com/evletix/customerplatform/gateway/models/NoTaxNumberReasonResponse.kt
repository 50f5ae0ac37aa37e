package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A mobile core gateway no tax number reason response POJO class.
 *
 * @property reasons                              a list of no-tax number reasons.
 *
 * @constructor                                   creates a new object for presenting a list of no-tax number reasons.
 */
@Parcelize
data class NoTaxNumberReasonResponse(

    /**
     * A list of no-tax number reasons.
     */
    @SerializedName("reasons")
    val reasons: List<Reason>? = null
) : Parcelable
