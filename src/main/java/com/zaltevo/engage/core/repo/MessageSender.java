/*
 * Sends one MessageRequest with a sendVia value; it returns nothing, so failures come back only as
 * IOException or HttpStatusError.
 */
package com.zaltevo.engage.core.repo;

import android.content.Context;

import com.zaltevo.engage.core.domain.model.ErrorWithStatus;
import com.zaltevo.engage.core.repo.model.MessageRequest;

import java.io.IOException;

public interface MessageSender {
  void sendMessage(Context context, MessageRequest message, String sendViaValue)
      throws IOException, ErrorWithStatus.HttpStatusError;
}
