/*
 * Builds a CurrencyViewModel from the given repository, the shared CurrencyStore instance and the
 * IO dispatcher.
 */
package com.evletix.wealth.my360.currency.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evletix.wealth.my360.currency.repository.CurrencyRepo
import com.evletix.wealth.my360.currency.repository.CurrencyStore
import kotlinx.coroutines.Dispatchers

class CurrencyViewModelFactory(private val currencyRepo: CurrencyRepo) : ViewModelProvider.Factory {

    /**
     * Whatever modelClass is requested, a CurrencyViewModel is returned and cast to T unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CurrencyViewModel(
        currencyRepo,
        CurrencyStore.INSTANCE,
        Dispatchers.IO
    ) as T
}
