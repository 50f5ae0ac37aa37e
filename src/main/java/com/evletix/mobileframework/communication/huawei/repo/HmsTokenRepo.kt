/*
 * Provides the Huawei push token from a shared MasterCache entry when one is present. Otherwise it
 * asks HmsInstanceId for a token, using the app id from the AGConnect options. Only non-empty
 * tokens are cached, so a failed or empty fetch is retried on the next getToken call.
 */
package com.evletix.mobileframework.communication.huawei.repo

import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.mobileframework.library.cache.MasterCache
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.util.AppUtil

open class HmsTokenRepo(
    private val tokenCache: ISbgCache<Class<*>, String> =
        MasterCache.getInstance().getCacheInstance(HmsTokenKey::class.java),
    private val optionBuilder: AGConnectOptionsBuilder = AGConnectOptionsBuilder()
) : HuaweiTokenRepository {

  abstract class HmsTokenKey

  private val instanceId by lazy { createInstanceIdService() }
  private val agConnectConfig by lazy { createAgConnectConfig() }

  private fun createInstanceIdService() = HmsInstanceId.getInstance(AppUtil.appContext)

  private fun fetchToken(): String {
    val appId = optionBuilder.build(AppUtil.appContext).getString("client/app_id")

    // An ApiException becomes an empty token rather than propagating to the caller of getToken.
    val token = try {
      getInstanceIdService().getToken(appId, "HCM")
    } catch (e: ApiException) {
      Log.error("get token failed, $e")
      ""
    }

    if (token.isNotEmpty()) {
      Log.debug("get HMS token:$token")
      tokenCache.set(HmsTokenKey::class.java, token)
    }

    return token
  }

  private fun createAgConnectConfig() = AGConnectServicesConfig.fromContext(AppUtil.appContext)

  override fun getToken(): String = tokenCache.get(HmsTokenKey::class.java) ?: fetchToken()

  /**
   * A subclass can override this to supply its own HmsInstanceId, because fetchToken always goes
   * through this method rather than the lazy field.
   */
  open fun getInstanceIdService(): HmsInstanceId = instanceId
}
