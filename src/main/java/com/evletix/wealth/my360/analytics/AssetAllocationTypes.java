/*
 * Lists the three asset allocation views: combined, onshore and offshore.
 */
package com.evletix.wealth.my360.analytics;

public abstract class AssetAllocationTypes
{
	public static final String[] types = new String[]{"combined", "onshore", "offshore"};
}
