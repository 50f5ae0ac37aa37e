package com.evletix.mobile.android.web.api;

import kotlin.jvm.functions.l;

public interface WebViewEventListener {
  /**
   * The only way to register the event callback, which is passed in as type l.
   */
  void setOnEventHandler(l handler);
}
