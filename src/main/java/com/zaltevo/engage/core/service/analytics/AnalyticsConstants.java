/*
 * Declares an abstract class with no members; it cannot be instantiated directly.
 */
package com.zaltevo.engage.core.service.analytics;

public abstract class AnalyticsConstants {
}
