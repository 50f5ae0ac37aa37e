/*
 * Adds identity and client headers to each outgoing OkHttp request, sends the rebuilt request down
 * the chain and returns the response unchanged. Every dependency is a factory lambda called inside
 * intercept, so a new session controller, header builder and token repository are obtained per
 * request. The session token is added when one exists, and a Huawei token only on qualifying
 * devices, before the builder's fixed set of headers.
 */
package com.evletix.mobileframework.library.communication.volley.interceptor

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.ConnectionResult as HmsConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import com.evletix.mobileframework.communication.huawei.repo.HmsTokenRepo
import com.evletix.mobileframework.communication.huawei.repo.HuaweiTokenRepository
import com.evletix.mobileframework.session.SessionController
import com.evletix.mobileframework.session.SessionRepositoryFactory
import okhttp3.Interceptor
import okhttp3.Response

class AoInterceptor(
    private val context: Context,
    private val sbgHeaderBuilder: () -> SbgHeaderBuilder = { SbgHeaderBuilder() },
    private val sessionRepository: () -> SessionController = { SessionRepositoryFactory.buildRepository() },
    private val huaweiApiAvailability: HuaweiApiAvailability = HuaweiApiAvailability.getInstance(),
    private val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance(),
    private val huaweiInstanceIdRepo: () -> HuaweiTokenRepository = { HmsTokenRepo() }
) : Interceptor {

    // True only when HMS reports SUCCESS and Play services reports anything else; a device where
    // both succeed gets false, so no Huawei header is sent.
    private fun isNonGoogleSupportedHuaweiDevice(): Boolean {
        val hms = huaweiApiAvailability.isHuaweiMobileServicesAvailable(context) == HmsConnectionResult.SUCCESS
        return hms && googleApiAvailability.isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The builder starts from the request's own headers, and add appends rather than replaces,
        // so a header the caller already set is sent twice if it is added again here.
        val builder = request.headers.newBuilder()

        sessionRepository().getSessionToken()?.also {
            builder.add("jwt-authorization", it)
        }

        if(isNonGoogleSupportedHuaweiDevice()) {
            val hmsInstanceToken = huaweiInstanceIdRepo().getToken()
            // Blank tokens are skipped so the header is never sent empty.
            if (hmsInstanceToken.isNotBlank()) {
                builder.add("x-sbg-huawei-id", hmsInstanceToken)
            }
        }

        with(sbgHeaderBuilder()) {
            addConnectionHeader(builder)
            addKeepAliveHeader(builder)
            addPingHeader(builder)
            addConfigHeader(builder)
            addChannelHeader(builder)
            addDeviceHeader(builder)
            addZoneHeader(builder)
            addFapiInteractionIdHeader(builder)
            addLocationHeader(builder)
        }

        val response = chain.proceed(request.newBuilder().headers(builder.build()).build())
        return response
    }
}
