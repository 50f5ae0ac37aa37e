package com.evletix.mobileframework.session;

import kotlin.coroutines.Continuation;

/**
 * Declares session operations: reading the id, refreshing, checking login, clearing, and a logout
 * that takes a Continuation and returns Object. LogoutDefaults lets callers omit the session id by
 * passing a bitmask.
 */
public interface SessionProvider {

    String getSessionId();

    void refreshSession();

    boolean isLoggedIn();

    Object logout(String sessionId, Continuation continuation);

    void clearSession();

    /**
     * Default-argument bridge for {@link #logout}: when bit 0 of the mask is set,
     * {@code sessionId} is replaced by {@code null}.
     */
    public static abstract class LogoutDefaults {
        public static Object logout(
                SessionProvider thiz,
                String sessionId,
                Continuation continuation,
                int $mask,
                Object $handler
        ) {
            // Any non-null handler is rejected, so only direct calls without a handler reach the
            // implementation.
            if ($handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logout");
            }
            // Only bit 0 is tested: a mask of 1 or 3 passes null, while 0 or 2 keeps the caller's
            // sessionId.
            if (($mask & 1) != 0) {
                sessionId = null;
            }
            return thiz.logout(sessionId, continuation);
        }
    }
}
