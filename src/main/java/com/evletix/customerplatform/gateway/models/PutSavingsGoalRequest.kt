/*
 * Carries the body of a savings-goal put request: Gson maps each property to the JSON key in its
 * SerializedName, and Parcelize generates the Parcelable code so it can travel between Android
 * components.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * All properties are private with null defaults, so they can be set only through the constructor.
 */
@Parcelize
public data class PutSavingsGoalRequest(
    @SerializedName("keyValueMetadata")
    private val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("riskAdvice")
    private val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp")
    private val stepUp: StepUp? = null,
    @SerializedName("systemPrincipalIdentifier")
    private val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null,
    @SerializedName("accountUniqueId")
    private val accountUniqueId: String? = null,
    @SerializedName("channelProfileId")
    private val channelProfileId: String? = null,
    @SerializedName("savingsGoal")
    private val savingsGoal: SavingsGoal? = null
) : Parcelable
