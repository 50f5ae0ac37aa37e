package com.evletix.customerplatform.gateway.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
public data class ResidentialDetail(
    /**
     * The address lines of the residential detail.
     */
    @SerializedName("addressLines")
    private val addressLines: List<String>? = null,
    /**
     * The building name of the residential detail.
     */
    @SerializedName("buildingName")
    private val buildingName: String? = null,
    /**
     * The city town of the residential detail.
     */
    @SerializedName("cityTown")
    private val cityTown: String? = null,
    /**
     * The country of residence of the residential detail.
     */
    @SerializedName("countryOfResidence")
    private val countryOfResidence: String? = null,
    /**
     * The postal code of the residential detail.
     */
    @SerializedName("postalCode")
    private val postalCode: String? = null,
    /**
     * The province of the residential detail.
     */
    @SerializedName("province")
    private val province: String? = null,
    /**
     * The street name and number of the residential detail.
     */
    @SerializedName("streetNameAndNumber")
    private val streetNameAndNumber: String? = null,
    /**
     * The suburb of the residential detail.
     */
    @SerializedName("suburb")
    private val suburb: String? = null,
    /**
     * The unit floor room number of the residential detail.
     */
    @SerializedName("unitFloorRoomNumber")
    private val unitFloorRoomNumber: String? = null
) : Parcelable
