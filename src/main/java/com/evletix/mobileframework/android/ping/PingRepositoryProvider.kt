/*
 * Exposes a single SessionRepository without naming its implementation.
 */
package com.evletix.mobileframework.android.ping

import com.evletix.mobileframework.android.ping.repository.SessionRepository

interface PingRepositoryProvider {
    fun getRepository(): SessionRepository
}
