/*
 * Registers a user with an API key and normalized phone number, and fetches a token within a
 * timeout given in milliseconds; failures surface as IOException or HttpStatusError.
 */
package com.zaltevo.engage.core.repo;

import android.content.Context;

import com.zaltevo.engage.core.domain.model.ErrorWithStatus;

import java.io.IOException;

public interface RemoteRepository {
  void register(Context context, String userId, String apiKey, String normalizedPhoneNumber)
      throws IOException, ErrorWithStatus.HttpStatusError;

  String fetchToken(String userId, String apiKey, int timeoutMillis)
      throws IOException, ErrorWithStatus.HttpStatusError;
}
