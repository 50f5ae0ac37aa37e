/*
 * Orders sources of funds by amount, largest first, because compareValues gets the arguments in
 * swapped order.
 */
package com.evletix.mobile.android.dashboard.aml.usecases

import com.evletix.customerplatform.gateway.models.SourceOfFunds

internal class SourceOfFundsComparator : Comparator<SourceOfFunds> {

    override fun compare(source1: SourceOfFunds, source2: SourceOfFunds): Int {
        return compareValues(source2.amount, source1.amount)
    }
}
