/*
 * Supplies Firebase push and installation tokens, creating the Firebase instances lazily from
 * injectable providers. Installation tokens arrive asynchronously into FirebaseRepo, so
 * getFirebaseInstanceId returns only what an earlier fetch has cached.
 */
package com.evletix.mobileframework.communication.firebase.api

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.messaging.FirebaseMessaging
import com.evletix.mobileframework.communication.firebase.repo.FirebaseRepo
import com.evletix.mobileframework.library.logging.Log
import kotlinx.coroutines.tasks.await

class FirebaseApi(
    private val repo: FirebaseRepo = FirebaseRepo(),
    private val instanceProvider: () -> FirebaseInstallations,
    private val firebaseMessaging: () -> FirebaseMessaging
) {
  constructor() : this(
      instanceProvider = { FirebaseInstallations.getInstance() },
      firebaseMessaging = { FirebaseMessaging.getInstance() }
  )

  private val installations by lazy { instanceProvider() }
  private val messaging by lazy { firebaseMessaging() }

  /**
   * Any failure of the messaging token task is turned into null instead of being thrown.
   */
  suspend fun fetchPushNotificationToken(): String? =
      runCatching { messaging.token.await() }.getOrNull()

  fun getFirebaseInstanceId(): String {
    val cached = repo.getId()

    // An empty cache starts a background fetch but still returns the empty string; the fetched
    // token is seen only by later calls.
    if (cached.isEmpty()) {
      requestToken()
    }

    return cached
  }

  /**
   * Passing true forces a fresh token; only success is handled, so a failed request leaves the
   * cache unchanged.
   */
  fun requestToken() {
    installations
        .getToken(true)
        .addOnSuccessListener(::onTokenRetrieved)
  }

  private fun onTokenRetrieved(inst: InstallationTokenResult) {
    val token = inst.token
    repo.setId(token)

    Log.debug("FCM Instance token retrieved")
  }
}
