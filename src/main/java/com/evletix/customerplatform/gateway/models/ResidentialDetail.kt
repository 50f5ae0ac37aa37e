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
    var addressLines: List<String?>? = null,
    /**
     * The building name of the residential detail.
     */
    @SerializedName("buildingName")
    var buildingName: String? = null,
    /**
     * The city town of the residential detail.
     */
    @SerializedName("cityTown")
    var cityTown: String? = null,
    /**
     * The country of residence of the residential detail.
     */
    @SerializedName("countryOfResidence")
    var countryOfResidence: String? = null,
    /**
     * The postal code of the residential detail.
     */
    @SerializedName("postalCode")
    var postalCode: String? = null,
    /**
     * The province of the residential detail.
     */
    @SerializedName("province")
    var province: String? = null,
    /**
     * The street name and number of the residential detail.
     */
    @SerializedName("streetNameAndNumber")
    var streetNameAndNumber: String? = null,
    /**
     * The suburb of the residential detail.
     */
    @SerializedName("suburb")
    var suburb: String? = null,
    /**
     * The unit floor room number of the residential detail.
     */
    @SerializedName("unitFloorRoomNumber")
    var unitFloorRoomNumber: String? = null
) : Parcelable
