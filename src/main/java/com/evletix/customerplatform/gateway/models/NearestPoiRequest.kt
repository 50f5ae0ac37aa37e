package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * A mobile core gateway nearest point of interest search POJO class.
 *
 * @property systemPrincipalIdentifier              a principal identification of client's system.
 * @property maxLocations                           a number of locations to be delivered at one request.
 * @property latitude                               a user's location latitude.
 * @property longitude                              a user's location longitude.
 *
 * @constructor                                     creates a new object for nearest point of interest search.
 */
@Parcelize
data class NearestPoiRequest internal constructor(

    /**
     * A metadata attached to this request.
     */
    @SerializedName("keyValueMetadata")
    private val keyValueMetadata: List<KeyValueMetadata>? = null,

    /**
     * A risk advice attached to request.
     */
    @SerializedName("riskAdvice")
    private val riskAdvice: RiskAdvice? = null,

    /**
     * A step up advice attached to request.
     */
    @SerializedName("stepUp")
    private val stepUp: StepUp? = null,

    /**
     * A system principal identifier.
     */
    @SerializedName("systemPrincipalIdentifier")
    private val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null,

    /**
     * A number of locations to be delivered at one request.
     */
    @SerializedName("maxLocations")
    val maxLocations: Int? = null,

    /**
     * A user's current latitude location.
     */
    @SerializedName("latitude")
    val latitude: BigDecimal? = null,

    /**
     * A user's current longitude location.
     */
    @SerializedName("longitude")
    val longitude: BigDecimal? = null
) : Parcelable
