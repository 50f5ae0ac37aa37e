/*
 * On each refresh, fetches a push token in a coroutine on the IO context, from Firebase when
 * Google services are available, otherwise from Huawei when that is available. The token goes to
 * updateDevicePushInformation, which registers it with the session repository and records it in
 * PushTokenCache only after a successful save. The cache thus holds the last registered token,
 * letting an unchanged token skip the save while logged in.
 */
package com.evletix.mobile.android.platform.pushnotifications

import com.evletix.mobile.android.dashboard.Refreshable
import com.evletix.mobileframework.android.mobileservices.MobileServicesAvailability
import com.evletix.mobileframework.android.ping.repository.SessionRepository
import com.evletix.mobileframework.communication.firebase.api.FirebaseApi
import com.evletix.mobileframework.communication.huawei.repo.HuaweiTokenRepository
import com.evletix.mobileframework.communication.isSuccess
import com.evletix.mobileframework.coroutines.EmptyCoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/**
 * Obtains the push token once the dashboard is loaded and registers it with the ping device repository.
 */
class PushNotificationSetUp(
    private val ioContext: CoroutineContext,
    private val firebaseApi: FirebaseApi,
    private val mobileServices: MobileServicesAvailability,
    private val huaweiInstanceIdRepo: HuaweiTokenRepository,
    private val pushNotificationCache: PushTokenCache,
    private val pingDeviceRepository: SessionRepository,
) : Refreshable {

    override fun onRefresh() {
        // Fire-and-forget: onRefresh returns without waiting for the token work.
        EmptyCoroutineScope.INSTANCE.launch(ioContext) {
            // Google takes priority; when neither service is available, nothing is fetched or
            // saved.
            if (mobileServices.isGoogleAvailable()) {
                val deviceToken = firebaseApi.fetchPushNotificationToken()
                updateDevicePushInformation(deviceToken)
            } else {
                if (mobileServices.isHuaweiAvailable()) {
                    val token = huaweiInstanceIdRepo.getToken()
                    updateDevicePushInformation(token)
                }
            }
        }
    }

    private suspend fun updateDevicePushInformation(token: String?) {
        // Null, empty or whitespace-only tokens are dropped without any call.
        if (token.isNullOrBlank()) {
            return
        }

        // With cached "A" and fetched "A" while logged in, nothing is sent; a fetched "B", or
        // isLoggedIn() returning false, triggers a save.
        if (token != pushNotificationCache.getToken() || pingDeviceRepository.isLoggedIn() == false) {
            val result = pingDeviceRepository.saveToken(token)

            // A failed save leaves the old cached value, so the same token is retried on the next
            // refresh.
            if (result.isSuccess()) {
                pushNotificationCache.saveToken(token)
            }
        }
    }
}
