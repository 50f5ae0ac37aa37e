/*
 * Reads config values by key as untyped Objects, and exposes a version string and the full
 * ConfigValues.
 */
package com.zaltevo.engage.core.config;

import android.content.Context;

public interface ConfigProvider {
  Object getValue(String key);

  String getConfigVersion(Context context);

  ConfigValues getConfigValues();
}
