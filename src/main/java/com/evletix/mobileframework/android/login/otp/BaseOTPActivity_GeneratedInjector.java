/*
 * The Hilt component is cast to this interface to inject a BaseOTPActivity's members.
 */
package com.evletix.mobileframework.android.login.otp;

public interface BaseOTPActivity_GeneratedInjector {
  void injectBaseOTPActivity(BaseOTPActivity baseOTPActivity);
}
