/*
 * Orders risk funds by ascending risk level, the same comparison as RiskFundOrderComparator.
 */
package com.evletix.mobile.android.robo.gtsfunds

import com.evletix.mobile.android.robo.invest.model.RiskFund

class RiskFundOrderComparatorAlt : Comparator<RiskFund> {
    override fun compare(a: RiskFund, b: RiskFund): Int=
        compareValues(a.risk.level, b.risk.level)
}
