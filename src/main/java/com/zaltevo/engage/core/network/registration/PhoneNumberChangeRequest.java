/*
 * Gson body for a phone number change, carrying device identifier, old and new numbers, and
 * carrier info; its fields are private with no accessors, so Gson reads and writes them by
 * reflection.
 */
package com.zaltevo.engage.core.network.registration;

import com.google.gson.annotations.SerializedName;

public final class PhoneNumberChangeRequest {
  @SerializedName("deviceIdentifier")
  private String deviceIdentifier;

  @SerializedName("oldPhoneNumber")
  private String oldPhoneNumber;

  @SerializedName("newPhoneNumber")
  private String newPhoneNumber;

  @SerializedName("carrierInfo")
  private String carrierInfo;
}
