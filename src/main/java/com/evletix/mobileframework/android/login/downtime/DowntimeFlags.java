package com.evletix.mobileframework.android.login.downtime;

/**
 * isEnabled() always returns true, so every caller takes the downtime path.
 */
public abstract class DowntimeFlags {

  public static boolean isEnabled() {
    // Downtime cannot be disabled
    return true;
  }

}
