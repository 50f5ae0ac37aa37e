/*
 * Reports analytics as enabled; the check returns true unconditionally.
 */
package com.evletix.wealth.my360.analytics;

public abstract class AnalyticsConfig
{
	public static boolean isAnalyticsEnabled()
	{
		return true;
	}
}
