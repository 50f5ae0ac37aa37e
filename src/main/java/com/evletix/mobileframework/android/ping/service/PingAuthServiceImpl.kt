/*
 * Handles the code-exchange calls. exchangeCode calls GET_PING_AUTH_HEADER with the PingContext's
 * authorizationUrl, and the two post methods send an ExchangeCodeRequest to the security gateway's
 * exchange-code paths. Unlike the other services here, every return type names its body type. Each
 * catch therefore builds ServiceResponse with its type argument inferred from that return type.
 */
package com.evletix.mobileframework.android.ping.service

import com.evletix.mobileframework.android.ping.PingContext
import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Response
import com.evletix.securitygateway.models.ExchangeCodeRequest
import com.evletix.securitygateway.models.ExchangeCodeResponse

/**
 * pingContext is used only for authorizationUrl, which is read again on every exchangeCode call
 * instead of being kept at construction.
 */
internal class PingAuthServiceImpl(
	private val sbgServices: ISbgServices,
	private val pingContext: PingContext
) : ExchangeCodeService {

	/** Get authorize header for PingAuth **/
	override fun exchangeCode(path: String, username: String, password: String, codeVerifier: String): ServiceResponse<Response> {
		return try {
			// path, username, password and codeVerifier are passed straight to
			// GET_PING_AUTH_HEADER; this method neither stores nor changes them.
			sbgServices.GET_PING_AUTH_HEADER(pingContext.authorizationUrl, path, username, password, codeVerifier, Response::class.java)
		} catch (e: SBGException) {
			Log.error("Error calling ping authorization header auth", e)
			ServiceResponse(e.response)
		}
	}

	/**  Post ExchangeStrongAuthCode  **/
	override fun postExchangeCode(request: ExchangeCodeRequest): ServiceResponse<ExchangeCodeResponse> {
		return try {
			// This is the strong-auth variant. postExchangeCodeRetry posts the same request type
			// to the same path without the /strong-auth suffix.
			sbgServices.POST("security-gateway/v2/authentication/exchange-code/strong-auth", request, ExchangeCodeResponse::class.java)
		} catch (e: SBGException) {
			Log.error("Error calling exchange strong auth code", e)
			ServiceResponse(e.response)
		}
	}

	override fun postExchangeCodeRetry(request: ExchangeCodeRequest): ServiceResponse<ExchangeCodeResponse> {
		return try {
			// Only the path differs from postExchangeCode. On SBGException the result is a
			// ServiceResponse<ExchangeCodeResponse> built from the exception's response.
			sbgServices.POST("security-gateway/v2/authentication/exchange-code", request, ExchangeCodeResponse::class.java)
		} catch (e: SBGException) {
			Log.error("Error calling exchange code", e)
			ServiceResponse(e.response)
		}
	}

}
