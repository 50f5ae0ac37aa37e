package com.evletix.mobile.android.robo.gtsfunds

import android.content.Context
import com.evletix.mobileframework.communication.MessageEnvelope

interface GtsFundsRepository {
    /** The GTS funds as a sorted RiskFund list, or a failure. */
    suspend fun getExtraFundDetails(context: Context): MessageEnvelope
}
