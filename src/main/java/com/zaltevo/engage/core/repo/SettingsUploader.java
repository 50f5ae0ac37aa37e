/*
 * Uploads a RegistrationStatus together with a normalized phone number; failures surface as
 * IOException or HttpStatusError.
 */
package com.zaltevo.engage.core.repo;

import com.zaltevo.engage.core.domain.model.ErrorWithStatus;
import com.zaltevo.engage.core.domain.model.RegistrationStatus;

import java.io.IOException;

public interface SettingsUploader {
  void uploadSettings(RegistrationStatus registrationStatus, String normalizedPhoneNumber)
      throws IOException, ErrorWithStatus.HttpStatusError;
}
