package com.evletix.wealth.stl.viewmodel

import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.SuccessfulResult

/**
 * The data of a successful result read as [T]; null for a failed one.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> MessageEnvelope.getData(): T? = (this as? SuccessfulResult)?.data as T?
