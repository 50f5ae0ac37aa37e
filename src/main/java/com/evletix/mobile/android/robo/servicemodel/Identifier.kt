/*
 * A JSON model with three nullable strings. Through Gson's SerializedName, each one maps to a JSON
 * key with the same name.
 */
package com.evletix.mobile.android.robo.servicemodel

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class Identifier(
    @SerializedName("systemPrincipalId")
    val systemPrincipalId: String?,
    @SerializedName("systemPrincipalKey")
    val systemPrincipalKey: String?,
    @SerializedName("bankingTerritoryKey")
    val bankingTerritoryKey: String?
)
