/*
 * Creates PingAuthenticationViewModel with the given repositories and Dispatchers.IO for its
 * network work.
 */
package com.evletix.wealth.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evletix.mobileframework.library.profile.IUserRepository
import com.evletix.wealth.settings.repo.ping.PingAuthenticationRepository
import kotlinx.coroutines.Dispatchers

/**
 * viewmodel factory
 */
class PingAuthenticationViewModelFactory(
    private val pingAuthenticationRepository: PingAuthenticationRepository,
    private val userRepository: IUserRepository
) : ViewModelProvider.Factory {
    
    /**
     * modelClass is never checked, so this factory suits only PingAuthenticationViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) : T {
        return PingAuthenticationViewModel(pingAuthenticationRepository, userRepository, Dispatchers.IO) as T
    }
}
