/*
 * Turns the response's sources of funds into the AML source-of-funds section, keeping at most the
 * three largest by amount. When there are none, the section is flagged as empty.
 */
package com.evletix.mobile.android.dashboard.aml.usecases

import com.evletix.mobile.android.dashboard.aml.model.SourceOfFundsInfo
import com.evletix.mobile.android.dashboard.aml.model.UpdatableSourceOfFunds
import com.evletix.customerplatform.gateway.models.SourceOfFunds
import com.evletix.model.customerplatform.services.requestresponse.GetCustomerInfoResponse

class SourceOfFundsMapper {

    fun mapToSourceOfFundsDetails(customerInfoResponse: GetCustomerInfoResponse): SourceOfFundsInfo =
        if (customerInfoResponse.sourceOfFunds.isNotEmpty()) {
            // Sorting must come before take(3): amounts 10, 50, 30 and 40 keep 50, 40 and 30, in
            // that order.
            val mappedSourceOfFunds = customerInfoResponse.sourceOfFunds
                .sortedWith(SourceOfFundsComparator())
                .take(3)
                .map { sourceOfIncome: SourceOfFunds ->
                    UpdatableSourceOfFunds().apply {
                        amount = sourceOfIncome.amount
                        code = sourceOfIncome.code
                        codeDescription = sourceOfIncome.codeDescription
                        sourceDescription = sourceOfIncome.sourceDescription
                    }
                }

            SourceOfFundsInfo(
                sourceOfFunds = mappedSourceOfFunds
            )
        } else {
            // An empty list gives a default info object marked isSectionEmpty rather than one
            // holding an empty list.
            SourceOfFundsInfo().apply { isSectionEmpty = true }
        }
}
