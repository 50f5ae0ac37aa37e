/*
 * Adds a name getter to AnalyticsAware, so any named component must also accept an
 * AnalyticsTracker.
 */
package com.zaltevo.engage.core.component;

public interface NamedComponent extends AnalyticsAware {
  String getName();
}
