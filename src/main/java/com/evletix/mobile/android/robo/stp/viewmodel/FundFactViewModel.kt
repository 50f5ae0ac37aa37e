/*
 * Finds the insight value for one fund. It fetches every insight, since the repository call takes
 * no fund id, then filters the list by comparing each entry's key2, parsed as a number, with
 * fundId. A match goes to insightValue; a failed fetch is logged and posted to fetchError.
 */
package com.evletix.mobile.android.robo.stp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult
import com.evletix.mobile.android.robo.stp.repository.InsightRepository
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchInsightResponse
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.InsightData
import kotlinx.coroutines.launch

class FundFactViewModel(
    private val fundFactUrlRepository: InsightRepository
) : ViewModel() {

    val insightValue = MutableLiveData<String>()
    val fetchError = MutableLiveData<Exception>()

    fun fetchUrl(fundId: Long) {
        viewModelScope.launch {
            when (val result = fundFactUrlRepository.fetchInsight()) {
                is ServiceCallResult.Success -> processInsights(result, fundId)
                is ServiceCallResult.Error -> {
                    Log.error("Failed to get fund fact url", result.exception)
                    fetchError.postValue(result.exception)
                }
            }
        }
    }

    private fun processInsights(result: ServiceCallResult.Success<*>, fundId: Long) {
        val allInsightData = result.data as FetchInsightResponse
        val insightDataList = allInsightData.insights
        // Null entries and entries without key2 are skipped. Every match posts, so with two
        // matching entries observers may only see the last value.
        insightDataList.forEach {
            if (it?.key2 != null) {
                matchInsight(it, fundId)
            }
        }
    }

    private fun matchInsight(insightData: InsightData, fundId: Long) {
        try {
            // With key2 "42" and fundId 42 the value is posted. A non-numeric key2 such as "abc"
            // throws NumberFormatException, which is logged here, so only that entry is skipped.
            if (insightData.key2!!.toLong() == fundId) {
                insightValue.postValue(insightData.value)
            }
        } catch (ex: NumberFormatException) {
            Log.error("Failed fund id check", ex)
        }
    }


}
