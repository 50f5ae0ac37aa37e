/*
 * Decides whether the user should be sent to a survey. It looks up a survey id, fetches that
 * survey's metadata, and returns a redirect URL only when shouldCompleteSurvey is true; every
 * other outcome is SurveyUnavailable. All of the work runs on the injected background context. The
 * user's email is Base64-encoded and then URL-encoded into the query.
 */
package com.evletix.mobile.android.dashboard.survey

import android.util.Base64
import com.evletix.mobileframework.android.survey.repo.SurveyRepository
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.model.systems.tnssurvey.services.requestresponse.SurveyIdResponse
import com.evletix.model.systems.tnssurvey.services.requestresponse.SurveyMetadataResponse
import java.net.URLEncoder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class CheckSurveyUseCase(
        private val surveyRepository: SurveyRepository,
        private val digitalIdRepository: IDigitalIdRepository,
        private val backgroundContext: CoroutineContext
) {
    suspend operator fun invoke(): SurveyCheckResult = withContext(backgroundContext) {

        // A null data payload ends the check at once with SurveyUnavailable.
        val surveyIdResponse = surveyRepository.getSurveyByID().data as SurveyIdResponse? ?: return@withContext SurveyCheckResult.SurveyUnavailable

        // The metadata, with shouldCompleteSurvey, is fetched for the returned survey id.
        val surveyMetaDataResponse = surveyIdResponse.surveyId?.let {
            // If surveyId is null this call is skipped and the chain yields null, so the result is
            // SurveyUnavailable.
            surveyRepository.fetchMetaDataWithId(it)
        }?.data as SurveyMetadataResponse? ?: return@withContext SurveyCheckResult.SurveyUnavailable

        if (!surveyMetaDataResponse.shouldCompleteSurvey) {
            return@withContext SurveyCheckResult.SurveyUnavailable
        } else {
            // With no email, encodedData is empty and the URL ends in "?e=&z=true".
            val encodedData = digitalIdRepository.emailAddress?.let {
                // URL-encoding is needed because Base64 output can contain "+", "/" and "=", which
                // have meaning in a query string.
                URLEncoder.encode(encodeBase64(it), "UTF-8")
            }.orEmpty()

            return@withContext SurveyCheckResult.SurveyRedirect("${surveyMetaDataResponse.surveyURL}?e=$encodedData&z=true")
        }
    }

    private fun encodeBase64(inputData: String): String {
        val bytes: ByteArray = inputData.encodeToByteArray()
        // NO_WRAP keeps the output on one line, so no line breaks reach the URL.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * Because the class is sealed, a when over its two cases is exhaustive without an else branch.
     */
    sealed class SurveyCheckResult {
        class SurveyRedirect(val url: String) : SurveyCheckResult()
        object SurveyUnavailable : SurveyCheckResult()
    }
}
