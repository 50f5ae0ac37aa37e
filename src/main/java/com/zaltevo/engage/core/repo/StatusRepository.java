/*
 * Per-Context status state: a text and a flag, pending and active checks, two string getters, and
 * saving or checking a MessageRequest.
 */
package com.zaltevo.engage.core.repo;

import android.content.Context;

import com.zaltevo.engage.core.repo.model.MessageRequest;

public interface StatusRepository {
  void setStatusText(Context context, String statusText);

  void setStatusFlag(Context context, boolean flag);

  boolean hasStatus(Context context, MessageRequest request);

  boolean isStatusPending(Context context);

  boolean isStatusActive(Context context);

  void saveStatus(Context context, MessageRequest request);

  String getStatusA(Context context);

  String getStatusB(Context context);
}
