package com.evletix.mobile.android.robo.invest.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * The currency and the monthly and lump-sum (deposit) limits of an investment, with the funds on offer.
 */
@Parcelize
data class InvestmentCriteria(
    val symbol: String?,
    val currencyName: String?,
    val minimumMonthly: BigDecimal,
    val minimumDeposit: BigDecimal,
    val maximumMonthly: BigDecimal?,
    val maximumDeposit: BigDecimal?,
    val riskFunds: List<RiskFund>?,
) : Parcelable
