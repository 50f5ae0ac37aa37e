/*
 * Calls the Survey-Service API through ISbgServices: a GET for the survey ID and a POST carrying a
 * SurveyMetadataByIdRequest for its metadata. Both catch SBGException, log it and wrap the
 * exception's response in a new ServiceResponse, so callers get a response object instead of that
 * exception.
 */
package com.evletix.mobileframework.android.survey.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.systems.tnssurvey.services.requestresponse.SurveyIdResponse
import com.evletix.model.systems.tnssurvey.services.requestresponse.SurveyMetadataByIdRequest
import com.evletix.model.systems.tnssurvey.services.requestresponse.SurveyMetadataResponse

/**
 * Service to fetch survey-related data, available by the
 * Survey-Service API.
 */
class SurveyService(private val sbgServices: ISbgServices) {

  /**
   * Fetches the customer survey ID.
   */
  fun fetchSurveyId(): ServiceResponse<*> {
    try {
      // The endpoint is the shared SERVICE_URL prefix plus the operation name, for example
      // "Survey-Service/GetSurveyId", and SurveyIdResponse is passed as the response class.
      return sbgServices.GET(
        SERVICE_URL + "GetSurveyId",
        SurveyIdResponse::class.java
      )
    } catch (e: SBGException) {
      Log.error("Error retrieving survey ID", e)
      return ServiceResponse<Any>(e.response)
    }
  }

  /**
   * Fetches the meta-data of the survey with the ID given in the request.
   */
  fun fetchSurveyMetadata(surveyMetadataByIdRequest: SurveyMetadataByIdRequest): ServiceResponse<*> {
    try {
      return sbgServices.POST(
        SERVICE_URL + "GetSurveyMetadataById",
        surveyMetadataByIdRequest,
        SurveyMetadataResponse::class.java
      )
    } catch (e: SBGException) {
      Log.error("Error calling survey meta data by ID", e)
      return ServiceResponse<Any>(e.response)
    }
  }

  private companion object {
    /**
     * Its trailing slash lets each operation name be appended directly.
     */
    const val SERVICE_URL = "Survey-Service/"
  }
}
