/*
 * Five boolean checks, each read through a Context supplied per call.
 */
package com.zaltevo.engage.core.domain.repo;

import android.content.Context;

public interface FeatureFlags {
  boolean isEnabledA(Context context);

  boolean isEnabledB(Context context);

  boolean isEnabledC(Context context);

  boolean isEnabledD(Context context);

  boolean isEnabledE(Context context);
}
