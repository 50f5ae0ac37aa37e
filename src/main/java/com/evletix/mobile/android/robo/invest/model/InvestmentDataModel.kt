package com.evletix.mobile.android.robo.invest.model

import android.os.Parcelable
import com.evletix.mobile.android.robo.goal.model.GoalType
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * A goal or investment as the save-and-invest screens pass it along, in the order the saved goal state gives it.
 */
@Parcelize
data class InvestmentDataModel(
    val id: Long? = null,
    val description: String? = null,
    val monthlyContribution: BigDecimal? = null,
    val monthlyContributionAnnualIncrease: Int? = null,
    val investmentTerm: Int? = null,
    val lumpSumAmount: BigDecimal = BigDecimal.ZERO,
    val fund: Fund,
    val calculateLumpSum: BigDecimal? = null,
    val investmentCriteria: InvestmentCriteria? = null,
    var fundNames: Map<Int, FundNames> = emptyMap(),
    val goalType: GoalType? = null,
    val inflationPercentage: BigDecimal? = null,
    var goalStatus: String? = null,
    val preferredMonthlyContribution: BigDecimal? = null,
) : Parcelable
