/*
 * Retrofit endpoints with fixed paths for changing or disabling a registered number, each
 * authorized by a header value.
 */
package com.zaltevo.engage.core.network.registration

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT

interface RegistrationStatusDTO {

    @PUT("/challenge/v1/changenumber/pin")
    @Headers(
        "X-Purpose: TODO Purpose"
    )
    fun changeNumber(
        @Header("Authorization") bearer: String,
        @Body changeNumberPayload: PhoneNumberChangeRequest,
    ): Call<Any>

    /**
     * Sends an UnregisterPayload; the response body may be null and RegistrationRepositoryImpl
     * never reads it.
     */
    @PUT("/challenge/v1/disablenumber/pin")
    fun unregisterNumber(
        @Header("Authorization") bearer: String,
        @Body unregisterPayload: UnregisterPayload,
    ): Call<ResponseBody?>
}
