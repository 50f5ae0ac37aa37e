/*
 * Gets command strings for an etag and API key; failures split into I/O, known HTTP status, and
 * unknown status, the last carrying -1.
 */
package com.zaltevo.engage.core.repo;

import com.zaltevo.engage.core.domain.model.ErrorWithStatus;

import java.io.IOException;
import java.util.List;

public interface CommandsRepository {
  List<String> getCommands(String etag, String apiKey)
      throws IOException, ErrorWithStatus.HttpStatusError, ErrorWithStatus.UnknownStatusError;
}
