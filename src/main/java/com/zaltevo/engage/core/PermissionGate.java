/*
 * Per-Context checks for overlay allowance, single permissions and pending permissions, plus a
 * validity check on a config map and a reset hook.
 */
package com.zaltevo.engage.core;

import android.content.Context;

import java.util.List;
import java.util.Map;

public interface PermissionGate {
  boolean isOverlayAllowed(Context context);

  boolean isConfigValid(Map<String, Object> config);

  boolean isPermissionGranted(Context context, String permission);

  List<String> getPendingPermissions(Context context);

  void reset();
}
