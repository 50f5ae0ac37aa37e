/*
 * Declares three suspending operations on Digime: connecting, disconnecting and syncing.
 */
package com.evletix.mobile.android.platform.api.digime;

import kotlin.coroutines.Continuation;

public interface DigimeService {
    Object connectDigime(Continuation continuation);

    Object disconnectDigime(Continuation continuation);

    Object syncDigime(Continuation continuation);
}
