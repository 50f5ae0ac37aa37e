/*
 * Collects the user's answers to the three checkpoint questions, reports when all of them are
 * answered, and chooses the next navigation action from those answers. It also loads disclaimer
 * text from the insights service and exposes it as a StateFlow. getNextDirections reads whatever
 * answers are stored at the moment it is called, so recordAnswer calls must come first.
 */
package com.evletix.mobile.android.robo.compliancecheck.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.compliancecheck.view.FatcaCheckFragmentDirections
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.wealth.common.features.insights.Insight
import com.evletix.wealth.common.features.insights.InsightsFetcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Compliance Questions
 */
class ComplianceViewModel(
    private val insightsRepository: InsightsFetcher,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds one answer per checkpoint; answering again overwrites the old entry, so the size never
     * exceeds three.
     */
    private val checkAnswers: MutableMap<CheckPoints, Answers> = mutableMapOf()

    private val allAnsweredState = MutableLiveData<Boolean>(false)
    val allAnswered: LiveData<Boolean>
        get() = allAnsweredState

    /**
     * Stays null until the fetch succeeds; a failed fetch leaves it unchanged.
     */
    private val disclaimerState = MutableStateFlow<String?>(null)
    val disclaimerFlow = disclaimerState.asStateFlow()

    fun fetchDisclaimerText() {
        viewModelScope.launch {
            val response = insightsRepository.fetchInsights(
                "ROBO",
                arrayOf("Disclaimer", "FATCACRS declaration individual")
            )

            // On failure nothing is emitted; on success the value is the uppercased title, a blank
            // line, then the insight's data.
            if (ResultUtils.isSuccess(response as MessageEnvelope)) {
                val success = response as SuccessfulResult
                disclaimerState.value = getApplication<Application>().getString(
                    StringResources.compliance_disclaimer_title
                ).uppercase() + "\n\n" + (success.data as Insight).data
            }
        }
    }

    fun getNextDirections(): NavDirections {
        return if (isEligible()) {
            FatcaCheckFragmentDirections.actionToStraightThroughProcess()
        } else {
            FatcaCheckFragmentDirections.actionToComplianceCheckFailed()
        }
    }

    /**
     * Returns true unless a stored answer is USA_CITIZEN YES, NON_SA_RESIDENT YES or SA_RESIDENT
     * NO. For example, USA_CITIZEN NO, SA_RESIDENT YES and NON_SA_RESIDENT NO gives true, which
     * leads to the straight-through-process action. An empty map also returns true.
     */
    private fun isEligible(): Boolean {
        var nonCompliant: Boolean = true
        for ((key, value) in checkAnswers) {
            when (key) {
                CheckPoints.USA_CITIZEN -> {
                    if (value == Answers.YES) {
                        nonCompliant = false
                        // The first matching answer settles the result to false, so the loop stops
                        // there.
                        break
                    }
                }
                CheckPoints.NON_SA_RESIDENT -> {
                    if (value == Answers.YES) {
                        nonCompliant = false
                        break
                    }
                }
                CheckPoints.SA_RESIDENT -> {
                    if (value == Answers.NO) {
                        nonCompliant = false
                        break
                    }
                }
            }
        }
        return nonCompliant
    }

    fun recordAnswer(checkPoint: CheckPoints, answer: Answers) {
        checkAnswers[checkPoint] = answer
        // This becomes true only when all three checkpoints have answers; two answers give false,
        // and changing an existing answer keeps the size at three.
        allAnsweredState.value = checkAnswers.size == 3
    }
}
