/*
 * Holds public, non-final static integer IDs for boolean resources, one field per resource.
 */
package com.evletix.mobileframework.android;

public abstract class BoolResources {
  public static int app_is_port = 2131034114;
  public static int app_is_tablet = 2131034115;
  public static int isTablet = 2131034122;
  public static int login_dialog_center = 2131034128;
}
