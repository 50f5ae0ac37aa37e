package com.zaltevo.engage.core.data;

import com.zaltevo.engage.core.domain.model.Message2;
import com.zaltevo.engage.core.domain.model.MessageRecord;
import com.zaltevo.engage.core.domain.model.RegistrationStatus;
import com.zaltevo.engage.core.domain.model.RetryEntry;
import com.zaltevo.engage.core.util.exception.EngageInternalException;

import java.util.ArrayList;
import java.util.List;

public interface LocalStore {
  /**
   * Reads and writes of single items throw EngageInternalException; the list and delete methods
   * declare no checked exceptions.
   */
  RetryEntry.SessionStateValue getLastError() throws EngageInternalException;

  void saveState(RetryEntry.SessionStateValue state) throws EngageInternalException;

  void insert(Message2 deliverable) throws EngageInternalException;

  void markDelivered(List<MessageRecord> deliverables);

  Message2 findOne(String id) throws EngageInternalException;

  ArrayList<Message2> getAllPending();

  ArrayList<Message2> getAllDelivered();

  ArrayList<Message2> getAllRecords();

  ArrayList<Message2> findPendingByKey(String key);

  ArrayList<Message2> findDeliveredByKey(String key);

  ArrayList<Message2> findByKey(String key);

  /**
   * Takes a correlation id and the chunks for that group, and declares EngageInternalException.
   */
  void replaceGroup(String correlationId, List<Message2> chunks) throws EngageInternalException;

  /**
   * Takes and returns ArrayList, while the delete and mark methods take List.
   */
  ArrayList<Message2> saveAll(ArrayList<Message2> messages);

  boolean hasRecord(MessageRecord record);

  void deleteAll(List<Message2> messages);

  /**
   * Takes a numeric id, while findOne takes a String id.
   */
  void deleteById(long id);

  void deleteByKey(String correlationId);

  void updateTimestamp(Message2 message2, long timestamp);

  void update(RegistrationStatus registrationStatus);

  void clear();
}
