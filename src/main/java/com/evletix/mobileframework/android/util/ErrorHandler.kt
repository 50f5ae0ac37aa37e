package com.evletix.mobileframework.android.util

import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType

/**
 * Shows messages and service errors to the user.
 */
interface ErrorHandler {
    fun showMessage(message: String, responseType: ResponseType)

    fun showSnackBar(message: String, responseType: ResponseType)

    fun showError(response: SBGResponseExtended)
}
