package com.evletix.mobileframework.library.communication.interceptors

import androidx.annotation.VisibleForTesting
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.features.FrameworkFeature
import com.evletix.mobileframework.security.SecurityParamsSupplier
import com.evletix.mobileframework.util.AppUtil
import com.evletix.mobileframework.util.JsonHelper
import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import dagger.hilt.android.EntryPointAccessors

private const val PROPERTY_NAME = "securityMetadata"

class SecurityMetadataRequestDecorator @VisibleForTesting internal constructor(provideMetadataProviders: () -> Set<SecurityParamsSupplier>) {

  /**
   * Constructor uses HILT dependency injection. To use DI HILT_EntryPoint is required
   */
  internal constructor(): this({
    EntryPointAccessors.fromApplication(
      AppUtil.appContext,
      SecurityMetadataEntryPoint::class.java
    ).providers()
  })


  /**
   * Resolved on first use, which happens only after the feature check, so the Hilt lookup is
   * deferred past construction.
   */
  private val metadataProviders: Set<SecurityParamsSupplier> by lazy(
    provideMetadataProviders
  )

  /**
   * Flattens every supplier's entries in set iteration order. Returns null instead of an empty
   * list so that decorate leaves the body unchanged.
   */
  private fun collectMetadata(): List<KeyValueMetadata>? =
    mutableListOf<KeyValueMetadata>().apply {
      metadataProviders.forEach { supplier ->
        supplier().forEach { entry ->
          add(KeyValueMetadata(entry.key.toString(), entry.value.toString()))
        }
      }
    }.takeIf { it.isNotEmpty() }


  /**
   * Decorates request body with security data
   *
   * @param body original request body
   * @return new body with security data which are represented with 'securityMetadata' property, or
   * original body if feature is disabled, no data is available or it couldn't be applied (for instance, body is empty)
   */
  fun decorate(body: ByteArray): ByteArray {
    if (!FeatureToggler.isEnabled(FrameworkFeature.SERVICE_LAYER_SECURITY_METADATA)) return body
    val metaData = collectMetadata() ?: return body
    // An empty body parses to JsonNull and is returned unchanged, as is any JSON that is not an
    // object.
    val json = try {
      JsonParser.parseString(body.decodeToString()) as? JsonObject
    } catch (e: JsonParseException) {
      null
    } ?: return body
    // Any securityMetadata property already in the body is replaced.
    json.add(PROPERTY_NAME, JsonParser.parseString(JsonHelper.toJson(metaData)))
    return json.toString().encodeToByteArray()
  }

}
