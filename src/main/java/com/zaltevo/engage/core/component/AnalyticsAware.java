package com.zaltevo.engage.core.component;

import com.zaltevo.engage.core.service.analytics.AnalyticsTracker;

/**
 * Used to pass {@link AnalyticsTracker} to the implementor for tracking their
 * analytics events.
 */
public interface AnalyticsAware {
  /**
   * There is no detach method, so a later call is the only way to swap trackers.
   */
  void attachAnalytics(AnalyticsTracker analyticsTracker);
}
