/*
 * A single Retrofit PUT that uploads device token metadata, authorized by a header.
 */
package com.zaltevo.engage.core.network.token

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT

interface TokenDTO {

    @PUT("/tokens/v1")
    fun refreshToken(
        @Header("Authorization") bearer: String,
        @Body token: TokenPayload
    ): Call<ResponseBody>
}
