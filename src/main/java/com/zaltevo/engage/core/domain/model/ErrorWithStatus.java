/*
 * Checked exception that carries a status code next to its message, with three final subtypes: an
 * explicit status, a timeout fixed to 408 through HttpURLConnection.HTTP_CLIENT_TIMEOUT, and an
 * unknown status fixed to -1. The code is final and set once in the constructor, so it cannot
 * change after creation.
 */
package com.zaltevo.engage.core.domain.model;

import java.net.HttpURLConnection;

public abstract class ErrorWithStatus extends Exception {
  public final int statusCode;

  public ErrorWithStatus(String message, int statusCode) {
    super(message);
    this.statusCode = statusCode;
  }

  /**
   * Same as the constructor above with its arguments swapped; the subtypes call this order, and
   * both end up setting the same final field.
   */
  public ErrorWithStatus(int statusCode, String message) {
    this(message, statusCode);
  }

  public static final class HttpStatusError extends ErrorWithStatus {
    public HttpStatusError(String message, int statusCode) { super(statusCode, message); }
  }

  public static final class RequestTimeoutError extends ErrorWithStatus {
    public RequestTimeoutError(String message) { super(HttpURLConnection.HTTP_CLIENT_TIMEOUT, message); }
  }

  public static final class UnknownStatusError extends ErrorWithStatus {
    /**
     * Uses -1, which lies outside the HTTP status range, so code reading statusCode can tell this
     * case apart from any real status.
     */
    public UnknownStatusError(String message) { super(-1, message); }
  }

  /**
   * Returns the same value as the public statusCode field.
   */
  public final int getStatusCode() { return this.statusCode; }
}
