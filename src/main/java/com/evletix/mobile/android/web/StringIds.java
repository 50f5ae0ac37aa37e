/*
 * String resource ids for this module's activity-not-found, generic error and security error
 * texts, as plain non-final static ints.
 */
package com.evletix.mobile.android.web;

public abstract class StringIds {
  public static int activity_not_found_install = 2131951712;

  public static int activity_not_found_message = 2131951713;

  public static int activity_not_found_title = 2131951714;

  public static int generic_error = 2131952301;

  public static int security_error_call_to_action = 2131953413;

  public static int security_error_description = 2131953414;
}
