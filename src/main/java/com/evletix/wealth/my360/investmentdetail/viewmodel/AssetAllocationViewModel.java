/*
 * Pairs an asset allocation overview with a Context for the view layer, and hands back the same
 * overview instance it was given.
 */
package com.evletix.wealth.my360.investmentdetail.viewmodel;

import android.content.Context;

import com.evletix.wealth.my360.model.assetallocation.AssetAllocationOverview;

public class AssetAllocationViewModel {
    private Context context;
    private AssetAllocationOverview overview;

    public AssetAllocationViewModel(Context context, AssetAllocationOverview overview) {
        this.context = context;
        this.overview = overview;
    }

    public AssetAllocationOverview getOverview() {
        return this.overview;
    }
}
