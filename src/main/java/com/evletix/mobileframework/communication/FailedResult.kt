/*
 * Failure result holding a code, message, response type and optional data, with the code exposed
 * as the request id.
 */
package com.evletix.mobileframework.communication

import com.evletix.model.framework.communication.messageenvelopes.ResponseType

data class FailedResult(
    val code : String,
    override val message : String,
    override val responseType : ResponseType,
    override val data : Any?)
    : MessageEnvelope {
     override val requestId : String get() = code
}
