package com.evletix.mobileframework.android.ping.securitychallenge

import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.ResultUtils

/** Runs [action] with this envelope when it is a success; returns the envelope for chaining. */
internal inline fun MessageEnvelope.onSuccess(action: (MessageEnvelope) -> Unit): MessageEnvelope {
    if (ResultUtils.isSuccess(this)) action(this)
    return this
}

internal inline fun MessageEnvelope.onFailure(action: (MessageEnvelope) -> Unit): MessageEnvelope {
    if (!ResultUtils.isSuccess(this)) action(this)
    return this
}
