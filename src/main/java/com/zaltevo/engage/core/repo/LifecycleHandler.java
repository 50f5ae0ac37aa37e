/*
 * Two per-Context hooks, onCleanup and onReset, neither returning a value.
 */
package com.zaltevo.engage.core.repo;

import android.content.Context;

public interface LifecycleHandler {
  void onCleanup(Context context);

  void onReset(Context context);
}
