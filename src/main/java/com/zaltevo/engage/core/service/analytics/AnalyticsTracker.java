package com.zaltevo.engage.core.service.analytics;

import android.content.Context;

import java.util.List;

public interface AnalyticsTracker {
  void startTracking();

  void trackEvent(AnalyticsEventData analyticsEventData);

  /**
   * Takes a raw List, so the element type is not checked at compile time.
   */
  void trackEvents(
      Context context, List analyticsEventData);

  void recordEvent(AnalyticsEventData analyticsEventData);

  void flushEvents(Context context);
}
