/*
 * Implements the customer platform service over ISbgServices. Each method issues one GET or POST
 * against CustomerInfoServicePaths.platformEndPoint plus a fixed suffix, naming the response class
 * the body should be parsed into. Every method catches SBGException, logs it with a call-specific
 * message and returns a ServiceResponse wrapping the exception's response instead of rethrowing.
 * Callers therefore get a ServiceResponse for those failures and must inspect its response to
 * detect errors. Other exceptions propagate.
 */
package com.evletix.mobile.android.dashboard.analytics.salesforce.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.customerplatform.services.CustomerPlatformService
import com.evletix.model.customerplatform.services.parameterrequests.DigitalIdentifierUuidRequest
import com.evletix.customerplatform.gateway.models.GetAMLStatusResponse
import com.evletix.customerplatform.gateway.models.GetCommunicationDataResponse
import com.evletix.model.customerplatform.services.requestresponse.GetCustomerInfoResponse
import com.evletix.model.customerplatform.services.requestresponse.GetEmploymentUpdateReasonsResponse
import com.evletix.customerplatform.gateway.models.GetNameUpdateReasonsResponse
import com.evletix.customerplatform.gateway.models.GetPIPUpdateReasonsResponse
import com.evletix.customerplatform.gateway.models.GetSalesforceIdResponse
import com.evletix.customerplatform.gateway.models.GetSourceOfFundsUpdateReasonsResponse
import com.evletix.customerplatform.gateway.models.GetUUIDResponse
import com.evletix.customerplatform.gateway.models.PostponeAmlReviewRequest
import com.evletix.model.customerplatform.services.requestresponse.UpdateAMLDetailsRequest
import com.evletix.model.customerplatform.services.requestresponse.UpdateAMLDetailsResponse
import com.evletix.model.framework.communication.messageenvelopes.Response

/**
 * Holds no state beyond the injected ISbgServices, so the calls are independent of each other and
 * may be made in any order.
 */
class SalesforceServiceImpl(private val sbgServices: ISbgServices) : CustomerPlatformService {

    /**
     * Unlike the other calls, this one also passes the request to GET, which adds its path.
     */
    override fun getUUID(request: DigitalIdentifierUuidRequest): ServiceResponse<*> {
        return try {
            // The request object is the third argument here, whereas the POST calls below pass it
            // second, before the response class.
            sbgServices.GET(UUID_URI, GetUUIDResponse::class.java, request)
        } catch (e: SBGException) {
            Log.error("error retrieving uuid for user", e)
            ServiceResponse<Any>(e.response)
        }
    }

    override fun getEmploymentQuestions(): ServiceResponse<*> {
        return try {
            // The path is the platform endpoint followed by personal/update/employment. The three
            // sibling update-reason methods below differ only in suffix, response class and log
            // text.
            sbgServices.GET(CustomerInfoServicePaths.platformEndPoint.path + "personal/update/employment", GetEmploymentUpdateReasonsResponse::class.java)
        } catch (e: SBGException) {
            Log.error("error retrieving employment update reasons", e)
            ServiceResponse<Any>(e.response)
        }
    }

    override fun getSOFQuestions(): ServiceResponse<*> {
        return try {
            sbgServices.GET(CustomerInfoServicePaths.platformEndPoint.path + "personal/update/source-of-funds", GetSourceOfFundsUpdateReasonsResponse::class.java)
        } catch (e: SBGException) {
            Log.error("error retrieving source of funds update reasons", e)
            ServiceResponse<Any>(e.response)
        }
    }

    override fun getPIPQuestions(): ServiceResponse<*> {
        return try {
            sbgServices.GET(CustomerInfoServicePaths.platformEndPoint.path + "personal/update/pip", GetPIPUpdateReasonsResponse::class.java)
        } catch (e: SBGException) {
            Log.error("error retrieving PIP update reasons", e)
            ServiceResponse<Any>(e.response)
        }
    }

    override fun getNameQuestions(): ServiceResponse<*> {
        return try {
            sbgServices.GET(CustomerInfoServicePaths.platformEndPoint.path + "personal/update/name", GetNameUpdateReasonsResponse::class.java)
        } catch (e: SBGException) {
            Log.error("error retrieving name update reasons", e)
            ServiceResponse<Any>(e.response)
        }
    }

    override fun getNewAmlCert(request: UpdateAMLDetailsRequest): ServiceResponse<*> {
        return try {
            // Despite the get prefix, this sends the AML details as a POST body to aml/review and
            // parses the reply as an UpdateAMLDetailsResponse.
            sbgServices.POST(CustomerInfoServicePaths.platformEndPoint.path + "aml/review", request, UpdateAMLDetailsResponse::class.java)
        } catch (e: SBGException) {
            Log.error("error updating aml details", e)
            ServiceResponse<Any>(e.response)
        }
    }

    override fun getAmlStatus(): ServiceResponse<*> {
        return try {
            sbgServices.GET(CustomerInfoServicePaths.platformEndPoint.path + "aml/status", GetAMLStatusResponse::class.java)
        } catch (e: SBGException) {
            Log.error("error retrieving aml status", e)
            ServiceResponse<Any>(e.response)
        }
    }

    /**
     * Called by SalesforceRepositoryImpl.getDefaultCall, which passes GetSalesforceIdResponse to
     * createResult again as the expected class.
     */
    override fun getSalesforceId(): ServiceResponse<*> {
        return try {
            sbgServices.GET(CustomerInfoServicePaths.platformEndPoint.path + "salesforce/id", GetSalesforceIdResponse::class.java)
        } catch (e: SBGException) {
            Log.error("error retrieving salesforceId for user", e)
            ServiceResponse<Any>(e.response)
        }
    }

    override fun getPersonalDetails(): ServiceResponse<*> {
        return try {
            sbgServices.GET(CustomerInfoServicePaths.platformEndPoint.path + "personal/details", GetCustomerInfoResponse::class.java)
        } catch (e: SBGException) {
            Log.error("error retrieving personal details", e)
            ServiceResponse<Any>(e.response)
        }
    }

    override fun getCommunicationData(): ServiceResponse<*> {
        return try {
            // Unlike the other paths, this suffix starts with customer-details/, under the same
            // platform endpoint.
            sbgServices.GET(CustomerInfoServicePaths.platformEndPoint.path + "customer-details/personal/communications", GetCommunicationDataResponse::class.java)
        } catch (e: SBGException) {
            Log.error("error retrieving Communication Data", e)
            ServiceResponse<Any>(e.response)
        }
    }

    override fun postponeAml(request: PostponeAmlReviewRequest): ServiceResponse<*> {
        return try {
            // Only the generic Response class is parsed, so a success carries no typed payload
            // beyond what Response holds.
            sbgServices.POST(CustomerInfoServicePaths.platformEndPoint.path + "aml/postpone", request, Response::class.java)
        } catch (e: SBGException) {
            Log.error("error postponing aml review", e)
            ServiceResponse<Any>(e.response)
        }
    }

    /**
     * UUID_URI is evaluated once, when the companion is initialised, so it keeps the
     * platformEndPoint path as read at that time. The other methods read that path on every call.
     */
    companion object {
        /**
         * The platform endpoint path; the request adds the UUID resource after it.
         */
        private val UUID_URI = CustomerInfoServicePaths.platformEndPoint.path
    }
}
