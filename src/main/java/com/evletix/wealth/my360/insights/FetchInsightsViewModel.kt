/*
 * Loads insights through an InsightsRepository on backgroundContext and writes a successful result
 * into the shared insights cache via storeInsights. fetchInsights then switches to mainContext to
 * notify an InsightsListener, calling showMessage on success and attachView otherwise, while
 * fetchInsightsAndPopulateInsights only fills the cache. Both launch in viewModelScope, so work
 * still running is cancelled when the ViewModel is cleared.
 */
package com.evletix.wealth.my360.insights

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchInsightResponse
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FetchInsightsViewModel(
    private val backgroundContext: CoroutineContext,
    private val mainContext: CoroutineContext
) : ViewModel() {

    /**
     *  this fetches insights and reports the result to displayInsightsView
     */
    fun fetchInsights(
        insightsRepository: InsightsRepository,
        displayInsightsView: InsightsListener,
        reference: WeakReference<android.view.View>,
        transitionMessage: String
    ) {
        viewModelScope.launch(backgroundContext) {
            val serviceResponse = insightsRepository.getInsights()
            // The listener is called on mainContext, and the view is passed through as a
            // WeakReference so this coroutine holds it only weakly.
            withContext(mainContext) {
                // A response with no envelope counts as UNKNOWN_DEFAULT, which falls to the else
                // branch.
                val responseType = serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT
                if (responseType == ResponseType.SUCCESS && serviceResponse.data != null) {
                    // The cast assumes data on a SUCCESS response is a FetchInsightResponse; any
                    // other type throws ClassCastException.
                    val insights = (serviceResponse.data as FetchInsightResponse).insights
                    insightsRepository.storeInsights(insights)
                    displayInsightsView.showMessage(reference, transitionMessage)
                } else {
                    // Reached for any responseType other than SUCCESS, or for SUCCESS with null
                    // data.
                    displayInsightsView.attachView(reference)
                }
            }
        }
    }

    /**
     * this fetches insights and populates the insights cache
     */
    fun fetchInsightsAndPopulateInsights(insightsRepository: InsightsRepository) {
        viewModelScope.launch(backgroundContext) {
            val serviceResponse = insightsRepository.getInsights()
            val responseType = serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT
            // Unlike fetchInsights, storeInsights runs on backgroundContext here, and a failed
            // fetch leaves the cache unchanged and reports nothing.
            if (responseType == ResponseType.SUCCESS && serviceResponse.data != null) {
                val insights = (serviceResponse.data as FetchInsightResponse).insights
                insightsRepository.storeInsights(insights)
            }
        }
    }
}
