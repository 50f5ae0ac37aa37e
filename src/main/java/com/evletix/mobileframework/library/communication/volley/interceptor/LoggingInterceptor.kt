/*
 * Writes two debug entries per call, one before passing the request on and one after the response
 * returns.
 */
package com.evletix.mobileframework.library.communication.volley.interceptor

import com.evletix.mobileframework.library.logging.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request and its response, headers and bodies, in debug mode only. Credentials are
 * masked.
 */
class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Checked first so nothing is buffered or formatted when logging is off.
        if (!Log.isDebugMode) return chain.proceed(request)

        // The body is copied into a buffer and decoded as UTF-8, whatever its content type.
        val body = request.body?.let { Buffer().apply { it.writeTo(this) }.readUtf8() }
        Log.debug(TAG, buildString {
            append("*** Request ***\nRequest URI: ${request.url}\nRequest Method: ${request.method}\n")
            // Only the Authorization header is masked, matched without regard to case.
            request.headers.forEach { (key, value) ->
                append("Request: $key - ${if (key.equals("Authorization", true)) "***" else value}\n")
            }
            append("Request Body: ${body ?: "(null)"}\n*** Request End ***\n")
        })

        val response = chain.proceed(request)
        Log.debug(TAG, buildString {
            append("*** Response ***\nResponse to Request URI: ${request.url}\nResponse Status: ${response.code} - ${response.message}\n")
            response.headers.forEach { (key, value) ->
                append("Response: $key - ${if (key.equals("jwt-authorization", true)) "***" else value}\n")
            }
            // peekBody reads a copy without consuming the stream, so the caller still receives the
            // full body; Long.MAX_VALUE sets no size cap.
            append("Response Body: ${response.peekBody(Long.MAX_VALUE).string()}\n*** Response End ***\n")
        })
        return response
    }

    private companion object {
        val TAG: String = LoggingInterceptor::class.java.simpleName
    }
}
