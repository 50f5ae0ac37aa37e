/*
 * Stores a maximum attempt count fixed at construction.
 */
package com.evletix.wealth.my360.dashboard.mfa;

public class MfaAttemptCounter {
  private final int attempts;

  public MfaAttemptCounter(int max) {
    this.attempts = max;
  }
}
