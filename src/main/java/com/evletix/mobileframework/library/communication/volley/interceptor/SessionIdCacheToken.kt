/*
 * Singleton key for the session id entry in the shared cache.
 */
package com.evletix.mobileframework.library.communication.volley.interceptor

object SessionIdCacheToken
