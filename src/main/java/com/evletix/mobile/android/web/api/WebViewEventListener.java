package com.evletix.mobile.android.web.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface WebViewEventListener {
  /**
   * The only way to register the event callback, which is passed in as type Function1.
   */
  void setOnEventHandler(Function1<? super Boolean, Unit> handler);
}
