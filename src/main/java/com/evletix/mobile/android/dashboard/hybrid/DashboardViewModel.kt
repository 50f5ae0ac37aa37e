/*
 * Runs the dashboard use case once per init call in viewModelScope and publishes the resulting
 * Intent, wrapped in a LiveEvent, to observers; launch and fallback results are not told apart.
 */
package com.evletix.mobile.android.dashboard.hybrid

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.android.core.LiveEvent
import kotlinx.coroutines.launch

class DashboardViewModel(private val dashboardUseCase: DashboardUseCase) : ViewModel() {

    private val liveData = MutableLiveData<LiveEvent<Intent>>()

    val resultLiveData: LiveData<LiveEvent<Intent>> get() = liveData

    fun init() {
        viewModelScope.launch {
            val result = dashboardUseCase.invoke()
            // Assigning value needs the main thread, which viewModelScope's default Main
            // dispatcher provides.
            liveData.value =
                LiveEvent(
                    when (result) {
                        is DashboardUseCase.UseCaseResult.IntentFallback -> result.intent
                        is DashboardUseCase.UseCaseResult.IntentLaunch -> result.intent
                    }
                )
        }
    }
}
