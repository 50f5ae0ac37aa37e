package com.zaltevo.engage.core.domain.repo;

import com.zaltevo.engage.core.domain.model.Message2;
import com.zaltevo.engage.core.domain.model.MessageRecord;
import com.zaltevo.engage.core.util.exception.EngageInternalException;

import java.util.List;

public interface ContentRepository {
  List<Message2> getContents(String topic);

  void deleteContent(long filename);

  boolean isDuplicate(MessageRecord messageRecord);

  void markSent(Message2 message, long timestamp);

  /**
   * Only saveContent declares EngageInternalException; the other methods declare no checked
   * exceptions.
   */
  void saveContent(Message2 message) throws EngageInternalException;
}
