/*
 * Loads currency codes from a repository and exposes them as a UI state flow, grouped
 * alphabetically by the first letter of each currency name. fetchCurrencyCodes moves the state to
 * loading, then to either a success state or an error state with the failure message. The success
 * state holds the groups plus the repository's default currency. onSelectedCurrency stores a pick
 * through the repository and then switches to the default state.
 */
package com.evletix.wealth.my360.currency.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.components.state.UiState
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.model.wealth.wi.mint.CurrencyCodeItem
import com.evletix.model.wealth.wi.mint.services.requestresponse.CurrencyCodesResponse
import com.evletix.wealth.my360.currency.repository.CurrencyRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CurrencyCodeViewModel(private val repository: CurrencyRepository) : ViewModel() {

    /**
     * Starts in the loading state so collectors have a value before the first fetch completes;
     * typed UiState<*> because loading, success, error and default states carry different
     * payloads.
     */
    private val uiState = MutableStateFlow<UiState<*>>(UiState.LoadingState)
    val uiStateFlow = uiState.asStateFlow()

    private val selectedCurrency = MutableStateFlow<CurrencyCodeItem?>(null)

    fun fetchCurrencyCodes() {
        viewModelScope.launch {
            uiState.update { UiState.LoadingState }
            // The result is cast to MessageEnvelope and then to SuccessfulResult or FailedResult
            // depending on ResultUtils.isSuccess; a result of any other type makes the cast throw.
            val currencyResult = repository.loadCurrencies() as MessageEnvelope
            if (ResultUtils.isSuccess(currencyResult)) {
                (currencyResult as SuccessfulResult).data.let {
                    uiState.update { _ ->
                        val categorisedCurrencies =
                            categoriseCurrencies((it as CurrencyCodesResponse).currencyCodeItems)
                        // The default currency is read inside the same update, so the success
                        // state carries the groups and the preselected item together; that item
                        // may be null.
                        val selectedCurrency = repository.loadDefaultCurrency() as CurrencyCodeItem?
                        UiState.SuccessState(
                            CurrencyCodeData(
                                currencies = categorisedCurrencies,
                                selectedCurrency = selectedCurrency
                            )
                        )
                    }
                }
            } else {
                (currencyResult as FailedResult).message.let { message ->
                    uiState.update {
                        UiState.ErrorState(message)
                    }
                }
            }
        }
    }

    /**
     * Groups by the first character of currencyName and sorts the groups by that character: Euro,
     * Dollar, Danish Krone gives D [Dollar, Danish Krone] then E [Euro]. Items keep their input
     * order inside a group, and an empty name makes first() throw.
     */
    private fun categoriseCurrencies(currencies: List<CurrencyCodeItem>): List<CategorisedCurrencyData> {
        return currencies.groupBy {
            it.currencyName.first()
        }.toSortedMap().map { it ->
            CategorisedCurrencyData(
                header = it.key.toString(),
                currencyList = it.value
            )
        }
    }

    /**
     * The state changes to default only after saveCurrency returns, so collectors see the switch
     * once the choice has been stored.
     */
    fun onSelectedCurrency(currencyCodeItem: CurrencyCodeItem) {
        viewModelScope.launch {
            repository.saveCurrency(currencyCodeItem)
            this@CurrencyCodeViewModel.selectedCurrency.value = currencyCodeItem
            uiState.update { UiState.DefaultState }
        }
    }
}
