package com.evletix.mobile.android.web;

/**
 * Provides an authentication token, directly or through a suspending fetch.
 */
public interface TokenProvider {
  String getToken();

  /**
   * Returns Object, so callers cast the result to the token type themselves.
   */
  Object fetchToken(kotlin.coroutines.Continuation continuation);
}
