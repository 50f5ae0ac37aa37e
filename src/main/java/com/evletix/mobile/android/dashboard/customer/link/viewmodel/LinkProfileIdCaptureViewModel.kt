/*
 * Drives an ID-number capture screen. It validates the entered number, asks a contract service to
 * start a verification process and turns the outcome into LiveData for the view: an input error
 * resource, progress visibility, a service error message, an identification Intent to launch, or
 * navigation directions. `submitIdNumber` starts the work, and `onIdentificationResult` later maps
 * the launched flow's result code to closing, navigating back or reporting an error through
 * `LinkProfileCallbacks`. One-shot outputs are wrapped in `LiveEvent`; work on `ioContext` uses
 * `postValue`, while the result handler sets values directly.
 */
package com.evletix.mobile.android.dashboard.customer.link.viewmodel

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.evletix.identification.models.StartVerificationResponseV2
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.dashboard.customer.link.LinkProfileCallbacks
import com.evletix.mobile.android.dashboard.customer.link.view.LinkProfileIdCaptureFragmentDirections
import com.evletix.mobile.android.identification.api.IdentificationIntentProvider
import com.evletix.mobile.android.identification.api.model.IdentificationConfig
import com.evletix.mobile.android.platform.api.contract.ContractService
import com.evletix.mobile.common.android.form.validators.IdNumberValidator
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class LinkProfileIdCaptureViewModel(
    private val identificationApi: ContractService,
    private val identificationIntentFactory: IdentificationIntentProvider,
    private val ioContext: CoroutineContext,
    private val idValidator: IdNumberValidator,
    private val firebaseAnalyticsController: FirebaseTracker
) : ViewModel() {
    /**
     * Holds a string resource ID; it is set only when validation fails and is never reset here.
     */
    private val idNumberError: MutableLiveData<Int> = MutableLiveData()
    /**
     * Carries either the fixed unavailable text or the message from a failed service result.
     */
    private val serviceError: MutableLiveData<LiveEvent<String?>> = MutableLiveData()
    /**
     * Only ever set to `View.VISIBLE` or `View.GONE`.
     */
    private val progressVisibility: MutableLiveData<Int> = MutableLiveData()
    private val identificationIntent: MutableLiveData<LiveEvent<Intent>> = MutableLiveData()
    private val navigationDirections: MutableLiveData<LiveEvent<NavDirections>> = MutableLiveData()

    /**
     * Missing envelope fields become an empty code, an empty message and `UNKNOWN_DEFAULT`, so
     * `ResultUtils.createResult` always receives non-null values and types the data as
     * `StartVerificationResponseV2`.
     */
    private suspend fun callStartService(idNumber: String) =
        (identificationApi.getContractSuspend(idNumber) as ServiceResponse<*>).let { response ->
            ResultUtils.createResult(
                response.response?.code ?: "",
                response.response?.message ?: "",
                response.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                response.data,
                StartVerificationResponseV2::class.java
            )
        }

    /**
     * Returns null when there is no Intent or no "Response" extra; otherwise the extra is cast to
     * a Pair.
     */
    private fun extractResponsePair(data: Intent?): Pair<*, *>? {
        return if (data != null && data.hasExtra("Response")) {
            data.getSerializableExtra("Response") as Pair<*, *>
        } else {
            null
        }
    }

    /**
     * Takes the pair's second element as the message only when it is a String, so `Pair(false,
     * "timeout")` yields "timeout" while a null pair or a non-String second yields an empty
     * message.
     */
    private fun handleVerificationError(pair: Pair<*, *>?, flow: LinkProfileCallbacks) {
        val message = pair?.second as? String ?: ""
        firebaseAnalyticsController.setUserId("identification verification error $message")
        reportError(message, flow)
    }

    /**
     * Progress is shown synchronously before the coroutine starts and is hidden after whichever of
     * the three branches runs.
     */
    private fun startIdentificationFlow(idNumber: String) {
        progressVisibility.value = View.VISIBLE
        firebaseAnalyticsController.setUserId("identification flow started")
        viewModelScope.launch(ioContext) {
            callStartService(idNumber).run start@{
                // Both values are null when the result carries no data.
                val processId = (data as StartVerificationResponseV2?)?.processId
                val shouldDisplayGuide = (data as StartVerificationResponseV2?)?.documentRequired
                // Success alone is not enough: a successful result with a null or blank
                // `processId` falls to the next branch and shows the generic unavailable message.
                if (ResultUtils.isSuccess(this) && !processId.isNullOrBlank()) {
                    firebaseAnalyticsController.setUserId("id number verification complete and flow started")
                    val intent =  identificationIntentFactory.createIntent(IdentificationConfig(((this as SuccessfulResult).data as StartVerificationResponseV2).sessionToken, processId))
                    // Only an explicit true routes through the guide screen, which receives the
                    // prepared intent; false or null posts the intent for direct launch.
                    if (shouldDisplayGuide == true) {
                        val directions = LinkProfileIdCaptureFragmentDirections.toLinkProfileWhatYouNeedFragment(intent)
                        navigationDirections.postValue(LiveEvent(directions))
                    } else {
                        identificationIntent.postValue(LiveEvent(intent))
                    }
                } else if (ResultUtils.isSuccess(this)) {
                    firebaseAnalyticsController.setUserId("identification service successful with null data")
                    serviceError.postValue(LiveEvent("This service is currently unavailable. Please try again later, while we investigate"))
                } else {
                    firebaseAnalyticsController.setUserId("identification service error")
                    // Any result that is not a success is treated as a `FailedResult` so its
                    // message can be shown.
                    serviceError.postValue(LiveEvent((this as FailedResult).message))
                }

            }
            // Uses `postValue` because this runs on `ioContext` rather than the main thread.
            progressVisibility.postValue(View.GONE)
        }
    }

    private fun reportError(message: String, flow: LinkProfileCallbacks) {
        flow.navigateTo(message)
    }

    /**
     * The getters expose the mutable holders as read-only LiveData, so only this class emits
     * values.
     */
    internal fun getNavigationDirections(): LiveData<LiveEvent<NavDirections>> {
        return navigationDirections
    }

    internal fun getIdNumberError(): LiveData<Int> {
        return idNumberError
    }

    /**
     * An invalid number never reaches the service; only the input error is set.
     */
    internal fun submitIdNumber(idNumber: String) {
        if (idValidator.isValid(idNumber)) {
            startIdentificationFlow(idNumber)
        } else {
            firebaseAnalyticsController.setUserId("identification number invalid")
            idNumberError.value = StringResourceIds.link_profile_capture_id_number_input_error_message
        }
    }

    /**
     * Any other request code, and any result code not matched below, leaves all state unchanged.
     */
    internal fun onIdentificationResult(requestCode: Int, resultCode: Int, flow: LinkProfileCallbacks, data: Intent?) {
        // Request code used when launching the identification flow
        if (requestCode == 8443) {
            when (resultCode) {
                // The error message comes from the "Response" extra, with progress shown and
                // hidden around the callback.
                404 -> {
                    firebaseAnalyticsController.setUserId("identification verification error")
                    progressVisibility.value = View.VISIBLE
                    handleVerificationError(extractResponsePair(data), flow)
                    progressVisibility.value = View.GONE
                }
                200 -> {
                    firebaseAnalyticsController.setUserId("identification verification success")
                    flow.close()
                }
                449 -> {
                    firebaseAnalyticsController.setUserId("identification verification cancelled")
                    progressVisibility.value = View.VISIBLE
                    // Without a "Response" extra only the progress toggle happens; a first element
                    // of true returns to profile selection, and any other value is reported as a
                    // verification error using the pair's message.
                    extractResponsePair(data)?.run {
                        if (first == true) {
                            val directions = LinkProfileIdCaptureFragmentDirections.toLinkProfileSelectionFragment()
                            navigationDirections.value = LiveEvent(directions)
                        } else {
                            handleVerificationError(this, flow)
                        }
                    }
                    progressVisibility.value = View.GONE
                }
                // Closes the flow like 200 but records no analytics event.
                649 -> {
                    flow.close()
                }
            }
        }
    }

    internal fun getProgressVisibility(): LiveData<Int> {
        return progressVisibility
    }

    internal fun getServiceError(): LiveData<LiveEvent<String?>> {
        return serviceError
    }

    internal fun getIdentificationIntent(): LiveData<LiveEvent<Intent>> {
        return identificationIntent
    }
}
