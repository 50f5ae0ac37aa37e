/*
 * Holds public, non-final static integer IDs for array resources, one field each, so any code can
 * reassign them.
 */
package com.evletix.mobileframework.android;

public abstract class ArrayResources {
  public static int country_iso_dialing_codes = 2130903040;
  public static int env_zone_array = 2130903042;
  public static int pre_register_splash_headers = 2130903048;
  public static int pre_register_splash_sub_headers = 2130903049;
  public static int sbg_country_codes = 2130903062;
}
