/*
 * Prepares the editable amount, description and code for one source of funds, either copied from
 * an existing entry or cleared for a new one. Nothing changes when returning from the select
 * screen.
 */
package com.evletix.mobile.android.dashboard.aml.viewmodel

import java.math.BigDecimal

fun AMLReviewInfoViewModel.initializeEditSourceOfFundsScreen(newSourceIndex: Int, isFromSelectScreen: Boolean) {
    if (!isFromSelectScreen) {
        sourceOfFundsInfoState.sourceOfFundsIndex = newSourceIndex
        // Index -1 adds a new source, so the fields are cleared rather than kept from an earlier
        // pick.
        if (sourceOfFundsInfoState.sourceOfFundsIndex != -1) {
            // Any index other than -1 must lie within listOfFunds. For example, index 2 loads the
            // third entry.
            val selectedSourceOfFunds = sourceOfFundsInfoState.listOfFunds.value[newSourceIndex]
            // A missing amount is shown as zero.
            sourceOfFundsInfoState.editableAmount.value = selectedSourceOfFunds.amount ?: BigDecimal.ZERO
            sourceOfFundsInfoState.editableDescription.value = selectedSourceOfFunds.sourceDescription
            sourceOfFundsInfoState.editableDescriptionCode.value = selectedSourceOfFunds.code
        } else {
            sourceOfFundsInfoState.editableAmount.value = BigDecimal.ZERO
            sourceOfFundsInfoState.editableDescription.value = null
            sourceOfFundsInfoState.editableDescriptionCode.value = null
        }
    }
}
