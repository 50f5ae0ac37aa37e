/*
 * Rebuilds each Volley request as an OkHttp request, runs it synchronously and wraps the status,
 * headers and body stream back for Volley.
 */
package com.evletix.mobileframework.library.communication.volley

import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HttpResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.http.HttpMethod

/**
 * Runs Volley requests on an [OkHttpClient], so its interceptors and cookie jar apply. A body is
 * sent only with methods that permit one.
 */
class OkHttpStack(private val client: OkHttpClient) : BaseHttpStack() {

    override fun executeRequest(request: Request<*>, additionalHeaders: Map<String, String>): HttpResponse {
        // Volley's GET and its older GET-or-POST value both fall to the else branch and go out as
        // GET.
        val method = when (request.method) {
            Request.Method.POST -> "POST"
            Request.Method.PUT -> "PUT"
            Request.Method.DELETE -> "DELETE"
            Request.Method.HEAD -> "HEAD"
            Request.Method.OPTIONS -> "OPTIONS"
            Request.Method.TRACE -> "TRACE"
            Request.Method.PATCH -> "PATCH"
            else -> "GET"
        }
        // OkHttp rejects POST, PUT and PATCH without a body, so a null Volley body becomes an
        // empty one; GET and HEAD get no body at all.
        val body = if (HttpMethod.permitsRequestBody(method)) {
            (request.body ?: ByteArray(0)).toRequestBody(request.bodyContentType.toMediaTypeOrNull())
        } else null
        // additionalHeaders win over request headers of the same name, since the map sum takes the
        // right side.
        val builder = okhttp3.Request.Builder().url(request.url).method(method, body)
        (request.headers + additionalHeaders).forEach { (name, value) -> builder.addHeader(name, value) }

        val response = client.newCall(builder.build()).execute()
        val headers = response.headers.map { Header(it.first, it.second) }
        // contentLength is -1 when the length is unknown and is passed on as is.
        return response.body?.let { HttpResponse(response.code, headers, it.contentLength().toInt(), it.byteStream()) }
            ?: HttpResponse(response.code, headers)
    }
}
