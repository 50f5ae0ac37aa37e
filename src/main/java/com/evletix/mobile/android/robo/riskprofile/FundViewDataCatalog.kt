package com.evletix.mobile.android.robo.riskprofile

/**
 * The view data of each risk level, keyed by level 1 (low) to 5 (high).
 */
object FundViewDataCatalog {
    fun getAll(): Map<Int, FundViewData> = FundViewData.entries.associateBy { it.ordinal + 1 }
}
