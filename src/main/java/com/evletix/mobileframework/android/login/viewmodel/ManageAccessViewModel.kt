/*
 * Holds the loading flag and the current banking territory for the manage-access flow. Both
 * methods launch on viewModelScope and set values directly. onTerritoryAvailable clears loading
 * and publishes the territory wrapped in a new LiveEvent, while showLoader only sets loading to
 * true.
 */
package com.evletix.mobileframework.android.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import kotlinx.coroutines.launch

/**
 * The view model for supporting capability within this feature.
 */
class ManageAccessViewModel : ViewModel() {

    private val _loading = MutableLiveData(false)
    /**
     * Has no initial value, so observers receive nothing until onTerritoryAvailable is first
     * called.
     */
    private val _territoryState = MutableLiveData<LiveEvent<BankingTerritoryKey>>()

    /**
     * Observe the loading state of this feature.
     */
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Track the current territory available.
     */
    val territoryState: LiveData<LiveEvent<BankingTerritoryKey>>
        get() = _territoryState

    fun onTerritoryAvailable(bankingTerritoryKey: BankingTerritoryKey) {
        viewModelScope.launch {
            // Loading is cleared before the territory is published, so observers reacting to the
            // territory already see loading as false.
            _loading.value = false
            _territoryState.value = LiveEvent(bankingTerritoryKey)
        }
    }

    fun showLoader() {
        viewModelScope.launch {
            _loading.value = true
        }
    }
}
