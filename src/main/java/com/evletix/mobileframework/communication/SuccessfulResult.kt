package com.evletix.mobileframework.communication

import com.evletix.model.framework.communication.messageenvelopes.ResponseType

/**
 * _data is private, so reads go through data, which throws when _data is null.
 */
data class SuccessfulResult(
    val code : String,
    override val message : String,
    private val _data : Any?)
    : MessageEnvelope {
    override val requestId : String get() = code
    /**
     * This is fixed to SUCCESS and cannot be passed in.
     */
    override val responseType : ResponseType = ResponseType.SUCCESS
    // A result created without data (e.g. for Void responses) has nothing to return
    override val data : Any get() = _data ?: throw IllegalArgumentException("Cannot get data of SuccessfulResult<Void> objects.")
}
