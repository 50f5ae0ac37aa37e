/*
 * Sends property-details, property-search and complex-search requests as POST calls to their
 * wealth endpoints and returns the typed response. All three methods share one failure path. An
 * SBGException is logged, and an unauthorized status also clears the stored session. The
 * exception's response is then wrapped in a new ServiceResponse and returned instead of being
 * rethrown.
 */
package com.evletix.wealth.my360.products.homevaluation.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.session.SessionProvider
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.wealth.wi.wealthclient.services.HomeValuationService
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.PropertyDetailsRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.PropertyDetailsResponse
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.PropertySearchRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.PropertySearchResponse
import com.evletix.wealth.my360.service.WealthEndPoints
import org.springframework.http.HttpStatus

/**
 * Implements HomeValuationService over an injected ISbgServices transport; the session provider is
 * used only when a call fails as unauthorized.
 */
class PropertyValuationService(
    private val service: ISbgServices,
    private val sessionRepository: SessionProvider
) : HomeValuationService {

    /**
     * Posts to the property-details path and reads the body as PropertyDetailsResponse; only
     * SBGException is caught, so any other exception reaches the caller.
     */
    override fun fetchPropertyDetails(request: PropertyDetailsRequest): ServiceResponse<*> {
        try {
            return service.POST(
                WealthEndPoints.fetchPropertyDetails.path,
                request,
                PropertyDetailsResponse::class.java
            )
        } catch (e: SBGException) {
            Log.error(e.message, e)
            when {
                // Only an UNAUTHORIZED status ends the session; other HTTP failures are logged and
                // returned with the session left in place.
                e.httpStatus === HttpStatus.UNAUTHORIZED -> {
                    sessionRepository.clearSession()
                }
            }
            return ServiceResponse<Any>(e.response)
        }
    }

    /**
     * Same flow as fetchPropertyDetails, against the property-search path with a
     * PropertySearchResponse body.
     */
    override fun searchProperty(request: PropertySearchRequest): ServiceResponse<*> {
        try {
            return service.POST(
                WealthEndPoints.searchProperty.path,
                request,
                PropertySearchResponse::class.java
            )
        } catch (e: SBGException) {
            Log.error(e.message, e)
            when {
                e.httpStatus === HttpStatus.UNAUTHORIZED -> {
                    sessionRepository.clearSession()
                }
            }
            return ServiceResponse<Any>(e.response)
        }
    }

    /**
     * Uses the same request and response types as searchProperty; only the endpoint path differs.
     */
    override fun searchComplex(request: PropertySearchRequest): ServiceResponse<*> {
        try {
            return service.POST(
                WealthEndPoints.searchComplex.path,
                request,
                PropertySearchResponse::class.java
            )
        } catch (e: SBGException) {
            Log.error(e.message, e)
            when {
                e.httpStatus === HttpStatus.UNAUTHORIZED -> {
                    sessionRepository.clearSession()
                }
            }
            return ServiceResponse<Any>(e.response)
        }
    }
}
