/*
 * Holds the loading flag and a one-shot navigation event for the pre-registration splash screen,
 * and sends its screen-view analytics. The loader starts hidden; showLoader turns it on, and
 * onTerritoryAvailable turns it off before emitting the territory key, wrapped in a LiveEvent, for
 * the view to navigate with.
 */
package com.evletix.mobileframework.android.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.analytics.wrapper.service.sendScreenViewEvent
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import kotlinx.coroutines.launch

internal class PreRegisterSplashViewModel(
    private val analyticService: AnalyticEventHandler
) : ViewModel() {
    private val loadingStateData = MutableLiveData(false)
    private val navigationEventData = MutableLiveData<LiveEvent<BankingTerritoryKey>>()
    val navigationEvent: LiveData<LiveEvent<BankingTerritoryKey>>
        get() = navigationEventData

    val loadingState: LiveData<Boolean>
        get() = loadingStateData

    /**
     * Both updates run in viewModelScope, on the main thread where LiveData.value may be set, and
     * the loader is cleared before the navigation event is emitted.
     */
    fun onTerritoryAvailable(bankingTerritoryKey: BankingTerritoryKey) = viewModelScope.launch {
        loadingStateData.value = false
        navigationEventData.value = LiveEvent(bankingTerritoryKey)
    }

    fun showLoader() = viewModelScope.launch {
        loadingStateData.value = true
    }

    fun trackScreenView(splashPageIdentifier: String) {
        analyticService.sendScreenViewEvent(AnalyticEvent.ScreenViewEvent.ViewType.PAGE) {
            applyScreenViewData(splashPageIdentifier)
        }
    }

    /**
     * Screen name and description both take the page identifier, while the section name is fixed.
     */
    private fun AnalyticEvent.ScreenViewEvent.applyScreenViewData(pageIdentifier: String) {
        screenName = pageIdentifier
        screenDescription = pageIdentifier
        sectionName = "app registration"
    }
}
