/*
 * Fetches banking territories with a GET through ISbgServices and parses the reply as
 * BankingTerritoriesResponse. An SBGException is logged and turned into a ServiceResponse built
 * from the exception's response, so callers get a response instead of a thrown error.
 */
package com.evletix.mobile.android.platform.link.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.platform.profile.models.BankingTerritoriesResponse

/**
 * Service for fetching Banking Territories
 * @property [services] [ISbgServices] Service for interacting with SBG services
 */
class BankingTerritoriesServiceImpl(
    private val services: ISbgServices
): ResultHolder {
    override fun getResult(): ServiceResponse<*> {
        return try {
            services.GET(
                "security-gateway/proxy/profile/v1/banking-territories",
                BankingTerritoriesResponse::class.java
            )
        } catch (e: SBGException) {
            Log.error("Error getting banking territories", e)
            // Only SBGException is caught here; any other exception reaches the caller.
            ServiceResponse<Any>(e.response)
        }
    }
}
