package com.evletix.mobile.android.dashboard.aml.viewmodel

suspend fun AMLReviewInfoViewModel.initializeEditSourceOfFundsScreen(isNewEntry: Boolean, newSourceIndex: Int) {
    if (!isNewEntry) {
        sourceOfFundsInfoState.selectIndex(newSourceIndex)
        // selectIndex can leave selectedIndex at -1; the selected fields are then cleared rather
        // than kept from an earlier pick.
        if (sourceOfFundsInfoState.selectedIndex != -1) {
            val selectedSourceOfFunds = sourceOfFundsInfoState.sourceOfFundsList.value[newSourceIndex]
            sourceOfFundsInfoState.selectedAmount.value = selectedSourceOfFunds.amount
            sourceOfFundsInfoState.selectedSourceDescription.value = selectedSourceOfFunds.sourceDescription
            sourceOfFundsInfoState.selectedCode.value = selectedSourceOfFunds.code
        } else {
            sourceOfFundsInfoState.selectedAmount.value = null
            sourceOfFundsInfoState.selectedSourceDescription.value = null
            sourceOfFundsInfoState.selectedCode.value = null
        }
    }
}
