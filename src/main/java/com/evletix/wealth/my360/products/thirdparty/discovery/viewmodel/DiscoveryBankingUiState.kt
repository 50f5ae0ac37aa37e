/*
 * Models the discovery banking screen states: idle, loading, or an error carrying a string
 * resource id for its message.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel

import androidx.annotation.StringRes

sealed class DiscoveryBankingUiState {
    object IdleState : DiscoveryBankingUiState()
    object LoadingState : DiscoveryBankingUiState()
    data class ErrorState(@StringRes val messageId: Int) : DiscoveryBankingUiState()
}
