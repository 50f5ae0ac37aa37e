/*
 * View resource ids; ActivityWebViewContainerBindingImpl maps sbg_tool_bar, web_progress_view and
 * activity_web_view, and LayoutSecurityErrorBindingImpl maps security_error_icon.
 */
package com.evletix.mobile.android.web;

public abstract class ViewIds {
  public static int activity_web_view = 2131296536;

  public static int sbg_tool_bar = 2131298484;

  public static int security_error_action_button = 2131298564;

  public static int security_error_description = 2131298565;

  public static int security_error_icon = 2131298566;

  public static int web_error_view = 2131299392;

  public static int web_progress_view = 2131299393;

  public static int web_security_error_view = 2131299394;
}
