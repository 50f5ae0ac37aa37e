/*
 * Fetches insights on a background scope, then switches to the main context to act on the result.
 * A successful response with data stores the insights and shows the message. Any other outcome
 * attaches the view through the listener.
 */
package com.evletix.wealth.my360.insights

import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchInsightResponse
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A mechanism to fetch [FetchInsightResponse]
 */
class FetchInsightsOnComponent(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
    private val mainContext: CoroutineContext = Dispatchers.Main
) {
    /**
     * The weak view reference and link text are passed through to the listener unchanged.
     */
    fun fetchInsightsOnTileComponent(
        repository: InsightsRepository,
        displayInsightsView: InsightsListener,
        reference: WeakReference<android.view.View>?, cdpWhatWeDoLinkText: String?
    ) {
        scope.launch {
            val serviceResponse = repository.getInsights()
            withContext(mainContext) {
                val response = serviceResponse.sbgResponse
                // A missing response or response type counts as UNKNOWN_DEFAULT and so as a
                // failure.
                if ((response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) == ResponseType.SUCCESS) {
                    (serviceResponse.data as FetchInsightResponse?)?.let {
                        // The insights are stored before showMessage, so the listener can read
                        // them.
                        repository.storeInsights(it.insights)
                        displayInsightsView.showMessage(reference, cdpWhatWeDoLinkText)
                    } ?: displayInsightsView.attachView(reference)
                } else {
                    displayInsightsView.attachView(reference)
                }
            }
        }
    }
}
