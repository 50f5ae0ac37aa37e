/*
 * Watches responses for a STEPUP response-type header and, when one is present, parses the body as
 * a BaseMessage and stores it in the shared step-up cache if it carries step-up data. The same
 * response object is returned to the caller, with its body still readable.
 */
package com.evletix.mobileframework.library.communication.volley.interceptor

import com.evletix.mobileframework.library.communication.volley.VolleyServices
import com.evletix.mobileframework.security.StepUpResponseCache
import com.evletix.mobileframework.util.json.GsonJsonMapper
import com.evletix.model.framework.communication.messageenvelopes.BaseMessage
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor to observe for any StepUp response headers and load that into the StepUp BaseMessage cache
 */
class StepUpInterceptor private constructor(
    private val gsonMappingUtil: GsonJsonMapper
) : Interceptor {

    constructor() : this(GsonJsonMapper())

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (checkForStepUpHeaderType(response.headers)) {
            // The whole body is buffered and a clone of the buffer is read, so the original stream
            // stays unconsumed for later readers of the response.
            val responseBodyValue: String? = response.body?.let { resBody ->
                with(resBody.source()) {
                    request(Long.MAX_VALUE)
                    buffer.clone().readUtf8()
                }
            }

            responseBodyValue?.let {
                val baseMessage: BaseMessage? =
                    gsonMappingUtil.fromJson(it, BaseMessage::class.java)
                // Messages without a stepUp part leave the cache untouched.
                if (baseMessage != null && baseMessage.stepUp != null) {
                    val stepUpCache = StepUpResponseCache.getInstance()!!
                    // Writes under the cache instance's lock, so other code synchronizing on that
                    // instance sees the whole message.
                    synchronized(stepUpCache) {
                        stepUpCache.baseMessage = baseMessage
                    }
                }
            }
        }
        return response
    }

    /**
     * This returns true if response headers has x-sbg-response-type=STEPUP
     *
     * @param headers HTTP response headers
     * @return true if this has StepUp response type as per header
     */
    private fun checkForStepUpHeaderType(headers: Headers): Boolean {
        return headers["x-sbg-response-type"] != null &&
            headers["x-sbg-response-type"]?.let {
                with(VolleyServices) { it.parseResponseType() }
            } == ResponseType.STEPUP
    }
}
