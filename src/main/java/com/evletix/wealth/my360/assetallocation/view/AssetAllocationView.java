/*
 * Receives the loaded allocation overview and the index of the tab to select.
 */
package com.evletix.wealth.my360.assetallocation.view;

import com.evletix.wealth.my360.model.assetallocation.AssetAllocationOverview;

public interface AssetAllocationView
{
	void setOverview(AssetAllocationOverview overview);

	void setSelectedTab(int position);
}
