/*
 * Retrofit endpoints for push content whose URLs arrive at runtime through @Url, so each call goes
 * to the full address the caller supplies. Both calls return a raw ResponseBody that the
 * repository executes and reads.
 */
package com.zaltevo.engage.core.network.pushcontent

import android.os.Build
import com.zaltevo.engage.core.EngageApp
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface PushContentDTO {

    @GET
    @Headers("cyd-os: android")
    fun downloadContent(
        @Url getUrl: String,
        @Header("Authorization") bearer: String,
        @Header("cyd-dpi") dpi: String,
        @Header("cyd-os-version") osVersionHeader: String = Build.VERSION.RELEASE,
        @Header("cyd-sdk-version") sdkVersionHeader: String = EngageApp.sdkVersion(),
    ): Call<ResponseBody>

    @POST
    @Headers("Content-Type: application/json")
    fun notifyDownloadedContent(
        @Url doneUrl: String,
        @Header("Authorization") bearer: String,
        @Body payload: NotifyDownloadedPayload,
    ): Call<ResponseBody>
}
