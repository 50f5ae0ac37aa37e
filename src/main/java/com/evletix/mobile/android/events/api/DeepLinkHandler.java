/*
 * Handler tagged with a DeepLinkingActionType. Its dispatchAction may pass a
 * PendingIntent.CanceledException to the caller.
 */
package com.evletix.mobile.android.events.api;

import android.app.PendingIntent;

public interface DeepLinkHandler {
    DeepLinkingActionType getActionType();

    void dispatchAction(Object payload) throws PendingIntent.CanceledException;
}
