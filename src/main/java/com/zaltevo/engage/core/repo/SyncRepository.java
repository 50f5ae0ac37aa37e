/*
 * Two sync calls over Message lists, each driven by a SyncRequest: syncUp takes sync entries and
 * syncDown takes cached entries. Both return nothing and surface failures as HttpStatusError or
 * IOException.
 */
package com.zaltevo.engage.core.repo;

import android.content.Context;

import com.zaltevo.engage.core.domain.model.ErrorWithStatus;
import com.zaltevo.engage.core.domain.model.Message;
import com.zaltevo.engage.core.repo.model.SyncRequest;

import java.io.IOException;
import java.util.List;

public interface SyncRepository {
  void syncUp(
      Context context, List<Message> syncEntries, SyncRequest syncRequest)
      throws ErrorWithStatus.HttpStatusError, IOException;

  void syncDown(
      Context context, List<Message> cachedEntries, SyncRequest syncRequest)
      throws ErrorWithStatus.HttpStatusError, IOException;
}
