package com.evletix.mobileframework.communication

import com.evletix.model.framework.communication.messageenvelopes.ResponseType

/**
 * Data comes back as Any, so callers must cast it themselves.
 */
interface MessageEnvelope {
    val requestId: String
    val responseType: ResponseType
    val data: Any?
    val message: String
}
