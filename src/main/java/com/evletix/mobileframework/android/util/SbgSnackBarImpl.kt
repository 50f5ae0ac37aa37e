/*
 * Routes every ErrorHandler call to a Snackbar anchored on the activity's content view;
 * showMessage and showError both funnel into showSnackBar, and only the action variant builds its
 * own Snackbar.
 */
package com.evletix.mobileframework.android.util

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType

/**
 * Shows each message in a Snackbar over the activity's content.
 */
class SbgSnackBarImpl(private val activity: Activity) : ErrorHandler {

    override fun showMessage(message: String, responseType: ResponseType) = showSnackBar(message, responseType)

    override fun showSnackBar(message: String, responseType: ResponseType) {
        // SUCCESS gets the short duration; every other type, errors included, stays up for the
        // long one.
        val length = if (responseType == ResponseType.SUCCESS) Snackbar.LENGTH_SHORT else Snackbar.LENGTH_LONG
        // The !! throws a NullPointerException if the content view can't be found.
        Snackbar.make(activity.findViewById<View>(android.R.id.content)!!, message, length).show()
    }

    override fun showError(response: SBGResponseExtended) = showSnackBar(response.message, response.responseType)

    override fun showMessageWithAction(message: String, actionText: String, responseType: ResponseType, action: View.OnClickListener, indefinite: Boolean) {
        // Indefinite keeps the bar up until it is dismissed or its action is tapped.
        val length = if (indefinite) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
        Snackbar.make(activity.findViewById<View>(android.R.id.content)!!, message, length).setAction(actionText, action).show()
    }
}
