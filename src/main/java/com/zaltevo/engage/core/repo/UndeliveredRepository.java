/*
 * Returns MessageRecords for a message id and session id, separating failures into I/O, known HTTP
 * status, unknown status, and JSON errors.
 */
package com.zaltevo.engage.core.repo;

import com.zaltevo.engage.core.domain.model.ErrorWithStatus;
import com.zaltevo.engage.core.domain.model.MessageRecord;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

public interface UndeliveredRepository {
  List<MessageRecord> getUndeliveredContents(String messageId, String sessionId)
          throws IOException,
          ErrorWithStatus.HttpStatusError,
          ErrorWithStatus.UnknownStatusError,
          JSONException;
}
