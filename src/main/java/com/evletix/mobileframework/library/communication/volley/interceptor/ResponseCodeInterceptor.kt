/*
 * Passes each request on unchanged and rewrites only the status code of the response it gets back,
 * keeping its headers and body.
 */
package com.evletix.mobileframework.library.communication.volley.interceptor

import com.evletix.mobileframework.library.logging.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns a 200 response with an empty body into a 204 response.
 */
class ResponseCodeInterceptor : Interceptor {

    private fun shouldModifyCode(response: Response): Boolean =
        response.code.let { code ->
            val shouldModifyCode = (code == 200)
            if (!shouldModifyCode) {
                return@let false
            }

            try {
                // peekBody copies at most one byte without consuming the body, so later readers
                // still get it in full; a length of zero means the body is empty.
                val responseBody = response.peekBody(1L)
                responseBody.contentLength() == 0L
            } catch (t: Throwable) {
                // Any failure while peeking is logged and leaves the code as it was.
                Log.error("Error peeking response body", t)
                false
            }
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        var resp = chain.proceed(chain.request())
        if (shouldModifyCode(resp)) {
            resp =
                resp.newBuilder().code(204).build()
        }

        return resp
    }
}
