/*
 * Declares the two Retrofit calls of a phone-number challenge. Both send a channel header and
 * return the raw reply body, which the caller parses itself.
 */
package com.zaltevo.engage.core.network.challenge

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The reply of requestChallenge carries challengeId and challengeToken, that of verifyChallenge
 * carries verified.
 */
interface ChallengeDTO {

    /**
     * The body is turned into the request by the Retrofit instance's converter, and
     * ChallengeRequest names its one field phoneNumber.
     */
    @POST("/challenge/v1/register/pin")
    fun requestChallenge(
        @Header("X-Challenge-Channel") channel: String,
        @Body request: ChallengeRequest,
    ): Call<ResponseBody>

    /**
     * Sends the verification as a flat string map with PUT, so the caller chooses its keys.
     */
    @PUT("/challenge/v1/verify/pin")
    fun verifyChallenge(
        @Header("X-Challenge-Channel") channel: String,
        @Body verification: Map<String, String>,
    ): Call<ResponseBody>
}
