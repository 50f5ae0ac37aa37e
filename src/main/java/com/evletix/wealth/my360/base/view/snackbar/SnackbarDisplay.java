/*
 * Contract for showing a message styled by response type, with an optional action and optional
 * dismiss-on-touch.
 */
package com.evletix.wealth.my360.base.view.snackbar;

import android.view.View;

import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

public interface SnackbarDisplay
{
    void show(String message, String okActionText, ResponseType messageEnvelopeType, View.OnClickListener callback, int errorCategory, boolean allowDismissOnTouch);
}
