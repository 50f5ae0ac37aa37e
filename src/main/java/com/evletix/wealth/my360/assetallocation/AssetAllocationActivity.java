/*
 * Hosts the asset allocation tabs and, when a tab asks to navigate, opens the domiciled product
 * list with the chosen domicile, product name and currency as intent extras.
 */
package com.evletix.wealth.my360.assetallocation;

import android.content.Intent;

import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.assetallocation.view.AssetAllocationScreen;
import com.evletix.wealth.my360.assetallocation.view.fragment.AssetAllocationCombinedFragment;
import com.evletix.wealth.my360.assetallocation.view.fragment.AssetAllocationOffshoreFragment;
import com.evletix.wealth.my360.assetallocation.view.fragment.AssetAllocationOnshoreFragment;
import com.evletix.wealth.my360.components.view.DomiciledListActivity;

import java.util.ArrayList;

public class AssetAllocationActivity extends BaseAssetAllocationActivity
	implements AssetAllocationScreen
{
	@Override
	protected String getScreenName()
	{
		return getString(StringIds.asset_allocation);
	}

	@Override
	protected ArrayList getFragments()
	{
		// Tab positions 0, 1 and 2 hold the combined, onshore and offshore fragments, the same
		// order as AssetAllocationTypes.types.
		final ArrayList fragments = new ArrayList<>(3);
		fragments.add(0, AssetAllocationCombinedFragment.newInstance());
		fragments.add(1, AssetAllocationOnshoreFragment.newInstance());
		fragments.add(2, AssetAllocationOffshoreFragment.newInstance());

		return fragments;
	}

	@Override
	public void onNavigate(
		final int domiciledParam,
		final String productNameParam,
		final String productCurrencyParam)
	{
		final Intent detailsIntent = new Intent(this, DomiciledListActivity.class);
		// The receiving activity only sees these values if it reads them under these exact key
		// strings.
		detailsIntent.putExtra("DOMICILED_PARAM_ID", domiciledParam);
		detailsIntent.putExtra("PRODUCT_NAME_PARAM_ID", productNameParam);
		detailsIntent.putExtra("PRODUCT_CURRENCY_PARAM_ID", productCurrencyParam);
		startActivity(detailsIntent);
	}
}
