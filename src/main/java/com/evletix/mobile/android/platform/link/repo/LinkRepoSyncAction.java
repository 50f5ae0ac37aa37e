/*
 * Fetches data, delivering a MessageEnvelope through the given continuation.
 */
package com.evletix.mobile.android.platform.link.repo;

public interface LinkRepoSyncAction {
    Object fetch(kotlin.coroutines.Continuation<? super com.evletix.mobileframework.communication.MessageEnvelope> continuation);
}
