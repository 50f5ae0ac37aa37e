/*
 * Stores a single identifier string in a shared MasterCache instance, keyed by the IdCacheKey
 * class object.
 */
package com.evletix.mobileframework.communication.firebase.repo

import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.mobileframework.library.cache.MasterCache

class FirebaseRepo(
    private val idCache: ISbgCache<Class<*>, String> =
        MasterCache.getInstance().getCacheInstance(IdCacheKey::class.java),
    private val tokenCache: ISbgCache<Class<*>, String> =
        MasterCache.getInstance().getCacheInstance(TokenCacheKey::class.java)
) {

  abstract class IdCacheKey

  abstract class TokenCacheKey

  /**
   * A missing entry reads as an empty string, which FirebaseApi treats as the signal to fetch a
   * new token.
   */
  fun getId(): String = idCache.get(IdCacheKey::class.java) ?: ""

  fun setId(id: String) {
    idCache.set(IdCacheKey::class.java, id)
  }
}
