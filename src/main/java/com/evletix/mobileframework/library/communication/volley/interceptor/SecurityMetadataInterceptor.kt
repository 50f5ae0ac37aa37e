/*
 * Rewrites JSON request bodies before they are sent: the body bytes are read out, passed through
 * the security-metadata decorator, and sent in a rebuilt request with the same method and content
 * type. Requests without a body, or whose content type does not contain application/json, go
 * through untouched.
 */
package com.evletix.mobileframework.library.communication.volley.interceptor

import androidx.annotation.VisibleForTesting
import com.evletix.mobileframework.library.communication.interceptors.SecurityMetadataRequestDecorator
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

class SecurityMetadataInterceptor @VisibleForTesting constructor(
    private val decorator: SecurityMetadataRequestDecorator
) : Interceptor {

    constructor() : this(SecurityMetadataRequestDecorator())

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val body = request.body ?: return chain.proceed(request)

        return if (body.contentType().toString().contains("application/json")) {
            val decoratedBody = decorator.decorate(body.getBytes()).toRequestBody(body.contentType())
            chain.proceed(request.newBuilder().method(request.method, decoratedBody).build())

        } else chain.proceed(request)
    }

    /**
     * Copies the body into an in-memory buffer via writeTo and returns those bytes.
     */
    private fun RequestBody.getBytes(): ByteArray {
        val buffer = Buffer()
        writeTo(buffer)
        return buffer.readByteArray()
    }
}
