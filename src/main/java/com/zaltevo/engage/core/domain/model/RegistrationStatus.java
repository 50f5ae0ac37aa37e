/*
 * Pairs a token with a phone number; both fields are set once, in the constructor.
 */
package com.zaltevo.engage.core.domain.model;

public final class RegistrationStatus {
  public final String token;
  public final String phoneNumber;

  public RegistrationStatus(String token, String phoneNumber) {
    this.token = token;
    this.phoneNumber = phoneNumber;
  }
}
