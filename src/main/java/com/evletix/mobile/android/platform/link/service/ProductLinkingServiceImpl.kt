/*
 * Links AR products to a person by posting a ProductLinkingRequest to a profile endpoint whose
 * path contains the person's UUID. A failure from SBGException is logged and returned as a
 * ServiceResponse built from the exception's response.
 */
package com.evletix.mobile.android.platform.link.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.platform.profile.models.ProductLinkingRequest

/**
 * Service for linking products to a person
 * @property [services] [ISbgServices] Service for interacting with SBG services
 */
class ProductLinkingServiceImpl(
    private val services: ISbgServices
): ProductLinkingService {

    override fun linkProduct(personUuid: String, request: ProductLinkingRequest): ServiceResponse<*> {
        return try {
            // For example, personUuid "abc" gives ".../ping-person/abc/products/ar".
            val service = "security-gateway/proxy/profile/v2/ping-person/%s/products/ar".format(personUuid)
            // Void is passed as the response type, so no response body is parsed.
            services.POST(service, request, Void::class.java)
        } catch (e: SBGException) {
            Log.error("Error linking AR products", e)
            ServiceResponse<Any>(e.response)
        }
    }
}
