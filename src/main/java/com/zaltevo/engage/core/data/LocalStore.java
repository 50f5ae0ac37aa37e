/*
 * Persistence contract for Message records: pending and delivered sets, lookups by id or key,
 * replacement of a whole group by correlation id, deletes, timestamp and registration updates, and
 * a saved last-error session state. Reads, insert and group replacement declare
 * EngageInternalException, while the list, save-all and delete methods declare none, so their
 * failures cannot surface as that checked type. Results come back as ArrayList rather than List,
 * letting callers modify them directly.
 */
package com.zaltevo.engage.core.data;

import com.zaltevo.engage.core.domain.model.Message;
import com.zaltevo.engage.core.domain.model.MessageRecord;
import com.zaltevo.engage.core.domain.model.RegistrationStatus;
import com.zaltevo.engage.core.domain.model.RetryEntry;
import com.zaltevo.engage.core.util.exception.EngageInternalException;

import java.util.ArrayList;
import java.util.List;

public interface LocalStore {
  /**
   * Reads back the same RetryEntry.SessionStateValue type that saveState writes.
   */
  RetryEntry.SessionStateValue getLastError() throws EngageInternalException;

  void saveState(RetryEntry.SessionStateValue state) throws EngageInternalException;

  void insert(Message deliverable) throws EngageInternalException;

  void markDelivered(List<MessageRecord> deliverables);

  Message findOne(String id) throws EngageInternalException;

  ArrayList<Message> getAllPending();

  ArrayList<Message> getAllDelivered();

  ArrayList<Message> getAllRecords();

  ArrayList<Message> findPendingByKey(String key);

  ArrayList<Message> findDeliveredByKey(String key);

  ArrayList<Message> findByKey(String key);

  /**
   * Takes every chunk for one correlationId in a single call, so the group is handled as a unit
   * rather than message by message.
   */
  void replaceGroup(String correlationId, List<Message> chunks) throws EngageInternalException;

  ArrayList<Message> saveAll(ArrayList<Message> messages);

  boolean hasRecord(MessageRecord record);

  void deleteAll(List<Message> messages);

  /**
   * Takes a numeric id, whereas findOne looks up by a String id.
   */
  void deleteById(long id);

  void deleteByKey(String correlationId);

  void updateTimestamp(Message message, long timestamp);

  void update(RegistrationStatus registrationStatus);

  void clear();
}
