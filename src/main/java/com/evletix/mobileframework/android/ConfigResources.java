/*
 * Holds two integer resource identifiers as static fields that other code can read.
 */
package com.evletix.mobileframework.android;

public abstract class ConfigResources {
  public static int remote_config_feature_toggle = 2132213769;
  public static int sbg_authenticator = 2132213770;
}
