@file:JvmName("SbgResponses")
package com.evletix.mobileframework.extensions

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType

/**
 * Returns true if this Service Response succeeded, false if not.
 * This assumes that a response type of success and a null original value means it failed.
 */
fun ServiceResponse<*>.isSuccessful(): Boolean {
    // A missing response counts as UNKNOWN_DEFAULT; success also needs a non-null originalValue.
    val type = response?.responseType ?: ResponseType.UNKNOWN_DEFAULT
    return (type == ResponseType.SUCCESS) && data != null
}
