/*
 * Sends a request whose only header is an HTTP Basic Authorization header built from the given
 * username and password, and passes any delivered ServiceResponse straight to the supplied
 * listener.
 */
package com.evletix.mobileframework.library.communication.volley.request

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.evletix.model.common.library.communication.ServiceResponse
import org.jose4j.base64url.internal.apache.commons.codec.binary.Base64
import java.nio.charset.StandardCharsets

/**
 * [com.android.volley.Request] to allow the Id and Token to be sent as part of the Headers
 */
internal class PingAuthHeaderGsonRequest<T>(private val responseListener: Response.Listener<ServiceResponse<T>>, method: Int,
        url: String, errorListener: Response.ErrorListener, private val username: String?, private val password: String?)
    : Request<ServiceResponse<T>>(method, url, errorListener) {


    public override fun deliverResponse(response: ServiceResponse<T>) {
        responseListener.onResponse(response)
    }

    /**
     * Builds a new map on each call that holds only the Authorization header. The value is "Basic
     * " plus the Base64 of "username:password" in US-ASCII, so user "a" with password "b" gives
     * "Basic YTpi". A null username or password appears as the text "null" through the string
     * template.
     */
    override fun getHeaders(): MutableMap<String, String> {
        return run {
            val str = "$username:$password"
            val base64encodedString = Base64.encodeBase64(str.toByteArray(StandardCharsets.US_ASCII))
            val authHeader = "Basic " + base64encodedString.toString(Charsets.UTF_8)

            return HashMap<String, String>().apply {
                put("Authorization", authHeader)
            }
        }
    }

    public override fun parseNetworkResponse(response: NetworkResponse?): Response<ServiceResponse<T>>? {
        return null
    }


}
