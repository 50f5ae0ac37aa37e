/*
 * Contract for a component that lists pending Message deliveries for a Context, checks whether a
 * delivery is due after a delay, schedules one, and performs one while given an AnalyticsTracker.
 */
package com.zaltevo.engage.core.component;

import android.content.Context;

import com.zaltevo.engage.core.domain.model.Message;
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker;

import java.io.IOException;
import java.util.List;

import kotlin.Pair;

public interface DeliveryComponent {
  List<Message> getPendingDeliveries(Context context);

  boolean isDeliveryDue(Context context, long delay);

  long scheduleDelivery(long delay, Context context);

  /**
   * Returns a raw kotlin.Pair, so callers must cast both elements; I/O failures surface as
   * IOException.
   */
  Pair deliver(
      Context context, Message deliverable, AnalyticsTracker analyticsTracker)
      throws IOException;
}
