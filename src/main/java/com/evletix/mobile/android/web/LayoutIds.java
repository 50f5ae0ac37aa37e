/*
 * Layout resource ids that DataBinderMapperImpl uses to key its binding lookups.
 */
package com.evletix.mobile.android.web;

public abstract class LayoutIds {
  public static int activity_web_view_container = 2131492960;

  public static int layout_security_error = 2131493248;
}
