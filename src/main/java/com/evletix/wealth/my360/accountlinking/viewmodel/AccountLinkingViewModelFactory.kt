/*
 * Supplies ViewModelProvider with an AccountLinkingViewModel that is built around the repository
 * given to this factory.
 */
package com.evletix.wealth.my360.accountlinking.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evletix.wealth.my360.accountlinking.repository.AccountLinkingRepository

class AccountLinkingViewModelFactory(private val accountLinkingRepository: AccountLinkingRepository) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always builds AccountLinkingViewModel, so the unchecked cast only
        // holds when that class is the one requested.
        return AccountLinkingViewModel(accountLinkingRepository) as T
    }
}
