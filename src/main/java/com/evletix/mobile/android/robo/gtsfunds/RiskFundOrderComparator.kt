/*
 * Orders risk funds by ascending risk level using compareValues; equal levels compare as zero.
 */
package com.evletix.mobile.android.robo.gtsfunds

import com.evletix.mobile.android.robo.invest.model.RiskFund

class RiskFundOrderComparator : Comparator<RiskFund> {
    override fun compare(a: RiskFund, b: RiskFund) : Int =
        compareValues(a.risk.level, b.risk.level)
}
