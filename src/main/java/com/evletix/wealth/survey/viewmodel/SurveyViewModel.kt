/*
 * Looks up a survey's metadata by id on a background coroutine and publishes either the survey
 * link or an error event through one-shot LiveData. The link is formed only when the metadata asks
 * for completion, with the user's e-mail attached as a query value. Each call to loadSurveyUrl
 * posts to exactly one of the two streams.
 */
package com.evletix.wealth.survey.viewmodel

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.survey.repo.SurveyRepository
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.model.systems.tnssurvey.services.requestresponse.SurveyMetadataResponse
import com.evletix.wealth.my360.livedata.SingleEventLiveData
import java.net.URLEncoder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class SurveyViewModel(private val surveyRepository: SurveyRepository, private val digitalIdRepository: IDigitalIdRepository, private val backgroundContext: CoroutineContext) : ViewModel() {

    private val urlLiveDataSource = SingleEventLiveData<String>()
    /**
     * Typed as MutableLiveData but backed by the SingleEventLiveData field, so observers get
     * one-shot delivery.
     */
    val urlLiveData: MutableLiveData<String>
        get() = urlLiveDataSource
    private val errorLiveDataSource = SingleEventLiveData<LiveEvent<Any>>()
    val errorLiveData: MutableLiveData<LiveEvent<Any>>
        get() = errorLiveDataSource

    fun loadSurveyUrl(surveyId: Long) {
        viewModelScope.launch(backgroundContext) {
            // A null payload gives null and falls to the error branch, while a non-null payload of
            // another type throws ClassCastException.
            val surveyMetadata = surveyRepository.fetchMetaDataWithId(surveyId).data as SurveyMetadataResponse?
            if (surveyMetadata?.shouldCompleteSurvey == true) {
                val userEmailAddress = digitalIdRepository.emailAddress
                // Base64 output can hold '+', '/' and '=', which the query string would misread,
                // so it is URL-encoded after encodeUsername (e.g. "YWI=" becomes "YWI%3D"). A null
                // e-mail sends an empty value.
                val base64EmailAddress = if(userEmailAddress != null) URLEncoder.encode(encodeUsername(userEmailAddress), "UTF-8") else ""
                // The survey link carries the Base64-encoded e-mail address
                urlLiveDataSource.postValue("${surveyMetadata.surveyURL}?e=$base64EmailAddress&z=true")
            } else {
                // Reached when metadata is null or shouldCompleteSurvey is false or null, and the
                // payload is just an empty marker object.
                errorLiveDataSource.postValue(LiveEvent(Any()))
            }
        }
    }

    /**
     * Encodes the string's UTF-8 bytes. With Base64.NO_WRAP the output has no line break, e.g.
     * "ab" gives "YWI=".
     */
    fun encodeUsername(username: String): String {
        val data: ByteArray = username.encodeToByteArray()
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }
}
