/*
 * Downloads insights for the view layer and reports a single outcome through two live data
 * streams: the matched insight or an exception. A successful, non-empty response is stored in the
 * repository cache before the lookup, which lets the binder's later cache reads skip the network.
 * The remaining methods pass straight through to the repository's cache lookups.
 */
package com.evletix.mobile.android.robo.insights.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.robo.insights.Insight
import com.evletix.mobile.android.robo.insights.repository.InsightsRepository
import com.evletix.mobile.android.robo.livedata.SingleEventLiveData
import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult
import kotlinx.coroutines.launch

open class InsightsViewModel(private val repository: InsightsRepository) : ViewModel() {

    val insightLiveData: SingleEventLiveData<Insight> = SingleEventLiveData()
    val errorLiveData: SingleEventLiveData<Exception> = SingleEventLiveData()

    fun downloadInsights(key1: String, key2: String? = null) {
        viewModelScope.launch {

            when (val response = repository.fetchInsights()) {

                is ServiceCallResult.Success -> {
                    // An empty list is not cached, so hasCachedInsights keeps its previous answer
                    // and the caller receives an error.
                    if (response.data.insights.isNotEmpty()) {
                        repository.cacheInsights(response.data.insights)
                        // When key2 is null, the lookup matches on key1 alone, as in the
                        // repository.
                        val insight = repository.findInsightByKey(key1, key2)
                        if (insight != null)
                            insightLiveData.postValue(insight)
                        else
                            errorLiveData.postValue(Exception("Could not retrieve data"))
                    } else {
                        errorLiveData.postValue(Exception("Could not retrieve data"))
                    }
                }

                is ServiceCallResult.Error -> {
                    // Service errors are replaced with a fixed message, and their detail is not
                    // forwarded.
                    errorLiveData.postValue(Exception("We have experienced an unexpected error."))
                }

            }

        }
    }

    fun findInsightByKeys(vararg keys: String): Insight? {
        return repository.findInsightByKeys(*keys)
    }


    fun getInsightsFromCache(key: String, key2: String? = null): Insight? {
        return repository.findInsightByKey(key, key2)
    }

    fun hasCachedInsights(): Boolean {
        return repository.hasCachedInsights()
    }
}
