/*
 * Carries a request to move a tile to a new order, with the same metadata, risk advice, step-up
 * and principal fields as PutSavingsGoalRequest.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Order is a nullable Int with a null default, like every other property here, and all are
 * private.
 */
@Parcelize
public data class RepositionTileRequest(
    @SerializedName("keyValueMetadata")
    private val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("riskAdvice")
    private val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp")
    private val stepUp: StepUp? = null,
    @SerializedName("systemPrincipalIdentifier")
    private val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null,
    /**
     * New order of the tile
     */
    @SerializedName("order")
    private val order: Int? = null
) : Parcelable
