/*
 * Suspending calls for the AML review: personal details, status and reason lists for each kind of
 * change, postponing or submitting a review, and uploading a file.
 */
package com.evletix.mobile.android.dashboard.aml.repo

import com.evletix.customerplatform.gateway.models.PostponeAmlReviewRequest
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.customerplatform.services.requestresponse.UpdateAMLDetailsRequest
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import java.io.File

interface AMLRepository {
    /**
     * Results are ServiceResponse<*>, so callers must check the payload's type before using it.
     */
    suspend fun getPersonalDetails(): ServiceResponse<*>
    suspend fun getNameUpdateReasons(): ServiceResponse<*>
    suspend fun getEmploymentUpdateReasons(): ServiceResponse<*>
    suspend fun postponeAMLReview(request: PostponeAmlReviewRequest): ServiceResponse<*>
    suspend fun postAMLReview(request: UpdateAMLDetailsRequest): ServiceResponse<*>
    suspend fun getAMLStatus(): ServiceResponse<*>
    suspend fun getSourceOfFundsUpdateReasons(): ServiceResponse<*>
    suspend fun getPIPUpdateReasons(): ServiceResponse<*>
    suspend fun uploadDocument(file: File): ResponseType
}
