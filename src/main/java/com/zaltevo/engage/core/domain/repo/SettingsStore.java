package com.zaltevo.engage.core.domain.repo;

import android.content.Context;

public interface SettingsStore {
  /**
   * Eight positional arguments, three of them booleans, so keep the exact order at every call
   * site.
   */
  void saveSettings(
      Context context,
      String timestamp,
      boolean isFlagOne,
      int setting,
      String category,
      String type,
      boolean isFlagTwo,
      boolean flagThree);

  void saveSetting(Context context, String setting);

  String getSettingA(Context context);

  String getSettingB(Context context);

  /** The token the host app registers instead of the push token, or null. */
  String getCustomToken(Context context);
}
