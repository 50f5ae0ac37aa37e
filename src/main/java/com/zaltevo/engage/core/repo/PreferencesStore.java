/*
 * Per-Context preference store with letter-named setters and getters, two boolean checks, a
 * configured flag, and clearPreferences. The letters do not pair evenly: A to D each have a setter
 * and a getter, setPreferenceD takes a parameter named filename, and E has only a getter. Plain
 * string and boolean setters sit beside them under their own names.
 */
package com.zaltevo.engage.core.repo;

import android.content.Context;

public interface PreferencesStore {
  void setPreferenceA(Context context, String tokenKey);

  void setPreferenceB(Context context, String apiKey);

  void setPreferenceC(Context context, String userId);

  String getPreferenceA(Context context);

  String getPreferenceB(Context context);

  boolean isPreferenceEnabledA(Context context);

  String getPreferenceC(Context context);

  String getPreferenceD(Context context);

  boolean isPreferenceEnabledB(Context context);

  void setPreferenceFlag(Context context, boolean isConfigured);

  String getPreferenceE(Context context);

  void clearPreferences(Context context);

  void setPreferenceD(Context context, String filename);

  void setStringPreference(Context context, String filename);

  void setBooleanPreference(Context context, boolean value);
}
