/*
 * Repository for Message content: list by topic, delete by a long, check a MessageRecord for
 * duplication, mark a message sent at a timestamp, and save; only saveContent declares
 * EngageInternalException.
 */
package com.zaltevo.engage.core.domain.repo;

import com.zaltevo.engage.core.domain.model.Message;
import com.zaltevo.engage.core.domain.model.MessageRecord;
import com.zaltevo.engage.core.util.exception.EngageInternalException;

import java.util.List;

public interface ContentRepository {
  List<Message> getContents(String topic);

  void deleteContent(long filename);

  boolean isDuplicate(MessageRecord messageRecord);

  void markSent(Message message, long timestamp);

  void saveContent(Message message) throws EngageInternalException;
}
