package com.evletix.mobile.android.dashboard.aml.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evletix.customerplatform.gateway.models.GetAMLStatusResponse
import com.evletix.customerplatform.gateway.models.Reason
import com.evletix.mobile.android.dashboard.aml.repo.AMLRepository
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import kotlinx.coroutines.launch

class AMLReviewInfoViewModel(
    application: Application,
    private val amlRepository: AMLRepository,
) : AndroidViewModel(application) {

    private val resultLiveData = MutableLiveData<LiveEvent<Intent>>()

    fun getResultLiveData(): LiveData<LiveEvent<Intent>> = resultLiveData

    /**
     * Opens the confirm-information screen, passing the status on, when the customer's AML status
     * asks for a review (the statuses that screen handles).
     */
    fun reviewAMLDetails() {
        if (!FeatureToggler.isEnabled(DashboardFeature.AML_REVIEW)) {
            return
        }
        viewModelScope.launch {
            val result = amlRepository.getAMLStatus()
            val status = (result.data as? GetAMLStatusResponse)?.status
            if ((result.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) == ResponseType.SUCCESS &&
                status in listOf("OPTIONAL", "DISCRETIONARY", "MANDATORY")
            ) {
                resultLiveData.value = LiveEvent(
                    Intent().setClassName(getApplication<Application>(), "com.evletix.mobile.android.dashboard.aml.view.ConfirmInformationActivity")
                        .putExtra("status", status)
                )
            }
        }
    }

    class ReasonNameComparator : Comparator<Reason> {
        /**
         * Only first characters are compared; an empty description yields null, which sorts first.
         */
        override fun compare(o1: Reason, o2: Reason) = compareValues(o1.description?.firstOrNull(), o2.description?.firstOrNull())
    }
}
