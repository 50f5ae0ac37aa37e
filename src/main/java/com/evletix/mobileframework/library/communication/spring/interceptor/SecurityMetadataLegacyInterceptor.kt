/*
 * Passes every request on unchanged, except that a JSON body is first run through the decorator.
 */
package com.evletix.mobileframework.library.communication.spring.interceptor

import androidx.annotation.VisibleForTesting

import com.evletix.mobileframework.library.communication.interceptors.SecurityMetadataRequestDecorator

import java.io.IOException

import org.springframework.http.HttpRequest
import org.springframework.http.client.ClientHttpRequestExecution
import org.springframework.http.client.ClientHttpRequestInterceptor
import org.springframework.http.client.ClientHttpResponse

/**
 * The [SecurityMetadataLegacyInterceptor] decorates JSON request bodies with
 * security metadata through a [SecurityMetadataRequestDecorator].
 */
class SecurityMetadataLegacyInterceptor @VisibleForTesting constructor(
    private val securityMetadataRequestDecorator: SecurityMetadataRequestDecorator
) : ClientHttpRequestInterceptor {

    /**
     * Builds a default decorator; the other constructor lets tests supply their own.
     */
    constructor() : this(
        SecurityMetadataRequestDecorator()
    )

    @Throws(IOException::class)
    override fun intercept(
        request: HttpRequest,
        body: ByteArray?,
        execution: ClientHttpRequestExecution
    ): ClientHttpResponse {
        /* Only modify JSON content */
        return if (request.headers["Content-Type"]?.first() == "application/json") {
            // Only the first Content-Type value is compared, and the match is exact, so
            // "application/json; charset=UTF-8" takes the else branch and is sent as is. A null
            // body is not decorated and stays null.
            val newBody = body?.let { securityMetadataRequestDecorator.decorate(it) }
            execution.execute(
                request,
                newBody
            )
        } else {
            execution.execute(
                request,
                body
            )
        }
    }
}
