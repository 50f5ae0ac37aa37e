/*
 * Declares the Retrofit call that posts a batch of analytics events as a raw body under a bearer
 * header.
 */
package com.zaltevo.engage.core.network.analytics

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** Retrofit service for analytics uploads. */
interface AnalyticsDTO {
    /**
     * The bearer argument is the full header value, such as authorization(token) returns, and the
     * body is sent as given.
     */
    @POST("/analytics/v1/events")
    fun uploadEvents(@Header("Authorization") bearer: String, @Body events: RequestBody): Call<ResponseBody>
}
