/*
 * Dagger component contract that injects dependencies into the asset allocation activity.
 */
package com.evletix.wealth.my360.assetallocation;

public interface AssetAllocationComponent
{
	void inject(AssetAllocationActivity assetAllocationActivity);
}
