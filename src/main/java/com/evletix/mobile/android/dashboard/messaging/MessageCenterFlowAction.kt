/*
 * Builds the Intent that opens the message center web view. configureIntent switches to the
 * injected background context and delegates to buildIntent, which fills a WebViewIntentBuilder
 * from the environment name and fixed constants.
 */
package com.evletix.mobile.android.dashboard.messaging

import android.content.Intent
import com.evletix.mobile.android.web.WebViewIntentBuilder
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class MessageCenterFlowAction(
  private val webIntentBuilder: WebViewIntentBuilder,
  private val environmentsRepo: EnvironmentConfig,
  private val backgroundContext: CoroutineContext,
) {

  /**
   * Suspends the caller until buildIntent finishes on backgroundContext; the inferred return type
   * is Intent.
   */
  suspend fun configureIntent() = withContext(backgroundContext) {
    buildIntent()
  }

  private fun buildIntent(): Intent {
    // removeSuffix drops one trailing slash before the path is appended, so a name "x/" gives
    // "x/cdn/..." rather than "x//cdn/...".
    val messageCenterUrl =
      "${environmentsRepo.getName().removeSuffix("/")}/cdn/sbg-elements/chat-ui/index.html"
    val intent = webIntentBuilder
      .setTitle(messageCenterUrl)
      .setUrl(URL_MESSAGE_CENTER)
      .setTokenKey("messaging", null)
      .putStringList(
        MESSAGE_CENTER_FEATURE_ID,
        listOf("messagecentre.webfeature.get", "authentication.*.*", "platformgateway.*.*")
      )
      .build()

    return intent
  }

  private companion object {
    private const val URL_MESSAGE_CENTER = "MESSAGE_CENTER"
    private const val MESSAGE_CENTER_FEATURE_ID = "00000000-0000-0000-0000-000000000000"
  }
}
