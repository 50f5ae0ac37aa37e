/*
 * Drives the double-back-press sign-out. It logs an analytics event, runs CheckSurveyUseCase in
 * viewModelScope, and then either publishes the survey URL or clears the session. The view
 * observes getSurveyResult for the URL; on the unavailable path nothing is posted.
 */
package com.evletix.mobile.android.dashboard.survey.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.dashboard.survey.CheckSurveyUseCase
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.session.SessionProvider
import kotlinx.coroutines.launch

class SurveyViewModel(
        private val checkSurveyUseCase: CheckSurveyUseCase,
        private val sessionRepository: SessionProvider,
        private val analyticService: AnalyticEventHandler) : ViewModel() {

    private val resultLiveData = MutableLiveData<LiveEvent<String>>()

    fun getSurveyResult(): LiveData<LiveEvent<String>> {
        return resultLiveData
    }

    /**
     * The analytics event is logged synchronously before the coroutine starts, so it is recorded
     * even if the survey check never completes.
     */
    fun doubleBackPressSignOut() {
        logDoubleBackSignOut()
        viewModelScope.launch {
            val surveyCheckResult = checkSurveyUseCase()

            when(surveyCheckResult) {
                is CheckSurveyUseCase.SurveyCheckResult.SurveyRedirect -> {
                    // Setting value directly works here because viewModelScope resumes on the main
                    // thread after the use case's background work.
                    resultLiveData.value = LiveEvent(surveyCheckResult.url)
                }
                is CheckSurveyUseCase.SurveyCheckResult.SurveyUnavailable -> {
                    // The session is cleared only on this path; on a redirect it is left as it is
                    // here.
                    sessionRepository.clearSession()
                }
            }
        }
    }

    private fun logDoubleBackSignOut() {
        val event = AnalyticEvent.InteractionEvent(linkName = "Logout",
                linkIntent = AnalyticEvent.InteractionEvent.LinkIntent.CONFIRMATIONAL,
                linkScope = "User used double back press to sign out").apply {
            // screen name
            screenName = "No Sign Out Dialog - Double Back Press"

            // product name
            productName = "Logout"

            // screen description
            screenDescription = "user pressed double back to log out"
        }

        // Sent once for each call to doubleBackPressSignOut, whatever the survey result turns out
        // to be.
        analyticService.onEvent(event)
    }
}
