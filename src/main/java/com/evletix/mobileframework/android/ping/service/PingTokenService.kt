/*
 * Wraps the security-gateway ping-token endpoints. Refresh and rescope POST a request body, the
 * reference and JWKS lookups are GETs with no body, and revoke is a DELETE. Unlike the
 * registration service, every method returns a ServiceResponse typed to its expected response
 * class. On SBGException the method logs the error and returns ServiceResponse(ex.response), with
 * the type argument inferred from the declared return type. The class holds only the injected
 * ISbgServices, so calls share no state here.
 */
package com.evletix.mobileframework.android.ping.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.securitygateway.models.JsonWebKeyResponseV1
import com.evletix.securitygateway.models.RescopeTokenRequestV1
import com.evletix.securitygateway.models.RescopeTokenResponseV1
import com.evletix.securitygateway.models.TokenRefreshRequestV1
import com.evletix.securitygateway.models.TokenRefreshResponseV1

class PingTokenService(
        private val sbgServices: ISbgServices
): TokenService {
    override fun refreshToken(request: TokenRefreshRequestV1): ServiceResponse<TokenRefreshResponseV1> {
        return try {
            sbgServices.POST(
                    "security-gateway/v1/ping-token/refresh",
                    request,
                    TokenRefreshResponseV1::class.java
            )
        } catch (ex: SBGException) {
            com.evletix.mobileframework.library.logging.Log.error("Error calling refresh token", ex)
            ServiceResponse(ex.response)
        }
    }

    /**
     * Despite its name, this performs a GET on the reference endpoint. The scope is placed into
     * the query exactly as given by the %s format, so scope "read" yields
     * "security-gateway/v1/ping-token/reference?scope=read".
     */
    override fun revokeToken(scope: String): ServiceResponse<RescopeTokenResponseV1> {
        return try {
            sbgServices.GET(String.format("security-gateway/v1/ping-token/reference?scope=%s", scope), RescopeTokenResponseV1::class.java)
        } catch (ex: SBGException) {
            com.evletix.mobileframework.library.logging.Log.error("Error getting reference token", ex)
            ServiceResponse(ex.response)
        }
    }

    /**
     * Returns the JSON web keys from the jwks path rather than any session object.
     */
    override fun fetchSession(): ServiceResponse<JsonWebKeyResponseV1> {
        return try {
            sbgServices.GET("security-gateway/v1/ping-token/jwks", JsonWebKeyResponseV1::class.java)
        } catch (ex: SBGException) {
            com.evletix.mobileframework.library.logging.Log.error("Error getting JSON web keys", ex)
            ServiceResponse(ex.response)
        }
    }

    override fun rescopeToken(request: RescopeTokenRequestV1): ServiceResponse<RescopeTokenResponseV1> {
        return try {
            sbgServices.POST(
                    "security-gateway/v1/ping-token/rescope",
                    request,
                    RescopeTokenResponseV1::class.java
            )
        } catch (ex: SBGException) {
            com.evletix.mobileframework.library.logging.Log.error("Error calling rescope token", ex)
            ServiceResponse(ex.response)
        }
    }

    /**
     * The DELETE sends no body, and Void::class.java is passed because no response payload is
     * expected.
     */
    override fun revokeSession(): ServiceResponse<Void> {
        return try {
            sbgServices.DELETE(
                    "security-gateway/v1/ping-token/revoke",
                    Void::class.java
            )
        } catch (ex: SBGException) {
            com.evletix.mobileframework.library.logging.Log.error("Error calling revoke token", ex)
            // The type argument is inferred as Void, so callers still get a typed ServiceResponse
            // when the revoke fails.
            ServiceResponse(ex.response)
        }
    }
}
