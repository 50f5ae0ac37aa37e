/*
 * Holds the insights screen state as three LiveData values, each written only through a private
 * MutableLiveData and exposed read-only.
 */
package com.evletix.wealth.my360.insights

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evletix.wealth.common.features.insights.Insight
import com.evletix.wealth.common.features.insights.InsightsFetcher

internal class InsightsViewModel(private val insightsRepository: InsightsFetcher) : ViewModel() {

    private val mutableInsights = MutableLiveData<List<Insight>>()
    val insights: LiveData<List<Insight>> = mutableInsights

    private val mutableIsLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableIsLoading

    private val mutableShowEmptyState = MutableLiveData<Boolean>()
    val showEmptyState: LiveData<Boolean> = mutableShowEmptyState

    init {
        // postValue delivers false asynchronously on the main thread, so showEmptyState may
        // briefly have no value; insights and isLoading start with none.
        mutableShowEmptyState.postValue(false)
    }
}
