/*
 * Exposes a one-shot visibility event that tells the dashboard to show coach marks, and sends
 * analytics for the coach-mark screen. checkCoachMarksVisible runs its gate checks in the view
 * model's scope on the I/O context and posts true only when every check passes. Both tracking
 * methods tag each event with the same screen and section names.
 */
package com.evletix.mobile.android.dashboard.coachmark.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.analytics.wrapper.service.trackLinkInteraction
import com.evletix.mobile.android.analytics.wrapper.service.sendScreenViewEvent
import com.evletix.mobile.android.dashboard.api.coachmarks.CoachMarksProvider
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobileframework.android.BoolResources
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.library.features.FeatureToggler.isEnabled
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class CoachMarksViewModel(
    application: Application,
    private val ioContext: CoroutineContext,
    private val coachMarksRepo: CoachMarksProvider,
    private val analyticService: AnalyticEventHandler
) : AndroidViewModel(application) {

    /**
     * Holds LiveEvent wrappers rather than plain booleans. Only true is ever posted here, and
     * nothing is posted when any check fails.
     */
    private val visibilityLiveData: MutableLiveData<LiveEvent<Boolean>> = MutableLiveData()

    val liveVisibility: LiveData<LiveEvent<Boolean>>
        get() = visibilityLiveData

    fun checkCoachMarksVisible() {
        viewModelScope.launch(ioContext) {
            if (!isEnabled(DashboardFeature.COACH_MARKS_OVERLAY)) {
                return@launch
            }

            // On a tablet the coroutine returns before the repository is consulted, so no shown
            // flag is written.
            if (getApplication<Application>().resources.getBoolean(BoolResources.isTablet)) {
                return@launch
            }

            if (!coachMarksRepo.shouldCoachMarksShow()) {
                return@launch
            }

            // The shown flag is written before the event is posted, so a later call for the same
            // profile returns at the check above.
            coachMarksRepo.markCoachMarksAsShown()

            // postValue is used because this runs on the I/O context, not on the main thread.
            visibilityLiveData.postValue(LiveEvent(true))
        }
    }

    fun trackInteractionEvent(linkName : String, linkScope : String, linkIntent : AnalyticEvent.InteractionEvent.LinkIntent){
        analyticService.trackLinkInteraction(linkName, linkIntent, linkScope){
            screenName = "home coach marks"
            screenDescription = "home coach marks"
            sectionName = "app registration"
        }
    }

    fun trackScreenView(viewType : AnalyticEvent.ScreenViewEvent.ViewType){
        analyticService.sendScreenViewEvent(viewType) {
            screenName = "home coach marks"
            screenDescription = "home coach marks"
            sectionName = "app registration"
        }
    }
}
