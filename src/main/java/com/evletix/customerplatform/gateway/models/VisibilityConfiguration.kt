/*
 * Maps per-content visibility flags, keyed by contentUniqueIdentifier, from JSON into a Parcelable
 * model.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both flags are nullable, so an absent key yields null rather than false.
 */
@Parcelize
data class VisibilityConfiguration(
    @SerializedName("contentUniqueIdentifier")
    val contentUniqueIdentifier: String? = null,
    @SerializedName("showAccount")
    val showAccount: Boolean? = null,
    @SerializedName("showBalance")
    val showBalance: Boolean? = null,
) : Parcelable
