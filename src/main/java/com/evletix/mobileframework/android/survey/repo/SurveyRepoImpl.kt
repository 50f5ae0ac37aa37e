/*
 * Wraps SurveyService calls for the survey ID and survey metadata, running each on the injected
 * background context and stamping metadata requests with the unique identifier from
 * IDigitalIdRepository. Both methods turn a SUCCESS response that carries no data into a plain
 * ERROR response, so callers can rely on data being present on success.
 */
package com.evletix.mobileframework.android.survey.repo

import com.evletix.mobileframework.android.survey.service.SurveyService
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.systems.tnssurvey.services.requestresponse.SurveyMetadataByIdRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * [SurveyRepository] implementation using [SurveyService] and [IDigitalIdRepository],
 * executing all operations on the provided [backgroundContext].
 */
class SurveyRepoImpl constructor(
  private val surveyService: SurveyService,
  private val digitalIdRepository: IDigitalIdRepository,
  private val backgroundContext: CoroutineContext,
) : SurveyRepository {
  override suspend fun getSurveyByID(): ServiceResponse<*> = withContext(backgroundContext) {
    val response = surveyService.fetchSurveyId()
    // A missing sbgResponse counts as UNKNOWN_DEFAULT, which is not SUCCESS, so such a response is
    // returned unchanged.
    val responseType = response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT

    if (responseType == ResponseType.SUCCESS && response.data == null) {
      ServiceResponse<Any>(ResponseType.ERROR)
    } else {
      response
    }
  }

  override suspend fun fetchMetaDataWithId(surveyId: Long): ServiceResponse<*> {
    return withContext(backgroundContext) {
      val request = SurveyMetadataByIdRequest(surveyId)
      request.setUserUniqueIdentifier(digitalIdRepository.uniqueIdentifier)

      val response = surveyService.fetchSurveyMetadata(request)
      val responseType = response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT

      // Same rule as getSurveyByID: success with null data becomes ERROR, and any other type
      // passes through unchanged.
      if (responseType == ResponseType.SUCCESS && response.data == null) {
        ServiceResponse<Any>(ResponseType.ERROR)
      } else {
        response
      }
    }
  }
}
