/*
 * Singleton used as both the cache key and cache type.
 */
package com.evletix.mobileframework.library.profile

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object DigitalIdCacheToken
