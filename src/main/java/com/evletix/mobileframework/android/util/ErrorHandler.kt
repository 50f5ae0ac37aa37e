/*
 * Declares how screens report outcomes to the user: plain messages, service errors and messages
 * with an action button, each with a ResponseType the implementation may use.
 */
package com.evletix.mobileframework.android.util

import android.view.View
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType

/**
 * Shows messages and service errors to the user.
 */
interface ErrorHandler {
    fun showMessage(message: String, responseType: ResponseType)

    fun showSnackBar(message: String, responseType: ResponseType)

    fun showError(response: SBGResponseExtended)

    fun showMessageWithAction(message: String, actionText: String, responseType: ResponseType, action: View.OnClickListener, indefinite: Boolean)
}
