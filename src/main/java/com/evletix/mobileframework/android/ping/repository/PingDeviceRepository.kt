package com.evletix.mobileframework.android.ping.repository

import com.evletix.mobileframework.communication.MessageEnvelope

/**
 * Device-side session calls of the Ping flows.
 */
interface PingDeviceRepository {
    suspend fun logout(): MessageEnvelope
}
