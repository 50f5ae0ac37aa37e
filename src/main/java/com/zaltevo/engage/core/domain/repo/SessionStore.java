/*
 * Stores session data per Context: save a user id, clear, list MessageRecords, and record a
 * RegistrationStatus either alone or against a session id.
 */
package com.zaltevo.engage.core.domain.repo;

import android.content.Context;

import com.zaltevo.engage.core.domain.model.MessageRecord;
import com.zaltevo.engage.core.domain.model.RegistrationStatus;

import java.util.List;

public interface SessionStore {
  void saveSession(Context context, String userId);

  void clearSession(Context context);

  List<MessageRecord> getSessions(Context context);

  void updateSession(RegistrationStatus registrationStatus);

  void saveSessionState(RegistrationStatus registrationStatus, String sessionId);
}
