/*
 * Adds authentication and device headers to outgoing Spring HTTP requests, then hands them to the
 * base interceptor. On each call, the session token, when present, goes into a jwt-authorization
 * header. Devices that have Huawei Mobile Services but not Google Play Services also send a
 * non-empty Huawei token as x-sbg-huawei-id. newInstance wires the production collaborators, while
 * the constructor accepts every dependency so tests can pass their own.
 */
package com.evletix.mobileframework.library.communication.spring.interceptor

import androidx.annotation.VisibleForTesting

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfigProvider
import com.evletix.mobileframework.communication.firebase.api.FirebaseApi
import com.evletix.mobileframework.communication.huawei.repo.HmsTokenRepo
import com.evletix.mobileframework.communication.huawei.repo.HuaweiTokenRepository
import com.evletix.mobileframework.library.communication.volley.interceptor.SbgHeaderBuilder
import com.evletix.mobileframework.session.SessionController
import com.evletix.mobileframework.session.SessionRepositoryFactory
import com.evletix.mobileframework.util.AppUtil
import com.evletix.mobileframework.zone.ZoneVersionChecker

import java.io.IOException

import org.springframework.http.HttpRequest
import org.springframework.http.client.ClientHttpRequestExecution
import org.springframework.http.client.ClientHttpResponse

/**
 * Only sessionRepository, the two availability checkers and huaweiInstanceIdRepo are kept here;
 * the other arguments pass straight to the base class.
 */
class AOHttpRequestInterceptor @VisibleForTesting constructor(
    interceptorHelper: BaseHttpRequestInterceptorHelper,
    firebaseApi: FirebaseApi,
    private val sessionRepository: SessionController,
    private val huaweiApiAvailability: HuaweiApiAvailability = HuaweiApiAvailability.getInstance(),
    private val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance(),
    private val huaweiInstanceIdRepo: HuaweiTokenRepository = HmsTokenRepo(),
    zoneInteractor: ZoneVersionChecker = ZoneVersionChecker(),
    headerBuilder: SbgHeaderBuilder = SbgHeaderBuilder(),
    environmentsRepo: EnvironmentConfig = EnvironmentConfigProvider.getConfig()
) : BaseHttpRequestInterceptor(interceptorHelper, firebaseApi, zoneInteractor, headerBuilder, environmentsRepo) {

    companion object {
        @JvmStatic
        fun newInstance(): AOHttpRequestInterceptor {
            // Supplies only the three required arguments, so the rest take their defaults: the
            // platform availability singletons, a new HmsTokenRepo, ZoneVersionChecker and
            // SbgHeaderBuilder, and the config from EnvironmentConfigProvider.
            return AOHttpRequestInterceptor(
                BaseHttpRequestInterceptorHelper(),
                FirebaseApi(),
                SessionRepositoryFactory.buildRepository()
            )
        }
    }

    // True when Huawei Mobile Services are available but Google Play Services are not;
    // such devices additionally send their Huawei ID header.
    private fun isNonGoogleSupportedHuaweiDevice(): Boolean {
        val context = AppUtil.appContext
        return huaweiApiAvailability.isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS &&
                googleApiAvailability.isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS
    }

    @Throws(IOException::class)
    override fun intercept(
        request: HttpRequest,
        body: ByteArray,
        execution: ClientHttpRequestExecution
    ): ClientHttpResponse {
        // JWT Auth Start
        val token = sessionRepository.getSessionToken()
        if (token != null) {
            // Spring's add appends a value rather than replacing it, so a header already set on
            // the request is kept beside this one.
            request.headers.add("jwt-authorization", token)
        }

        if (isNonGoogleSupportedHuaweiDevice()) {
            val huaweiId = huaweiInstanceIdRepo.token
            // An empty token adds no header, even on a qualifying device.
            if (huaweiId.isNotEmpty()) {
                request.headers.add("x-sbg-huawei-id", huaweiId)
            }
        }

        // Headers are added before this call, so the base class and the execution both see them.
        return super.intercept(request, body, execution)
    }
}
