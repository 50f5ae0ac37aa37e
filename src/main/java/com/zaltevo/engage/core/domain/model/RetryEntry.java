package com.zaltevo.engage.core.domain.model;

/** A call to be retried later. */
public final class RetryEntry {
  /** The session state saved with the last error. */
  public static final class SessionStateValue {
  }
}
