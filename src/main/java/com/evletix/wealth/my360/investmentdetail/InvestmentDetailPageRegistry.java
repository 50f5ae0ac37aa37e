/*
 * Maps page indexes 0, 1 and 2 to the layouts for summary, asset allocation and growth views,
 * filled once in the constructor. getPages hands out the live map, not a copy.
 */
package com.evletix.wealth.my360.investmentdetail;

import androidx.collection.ArrayMap;

import com.evletix.mobileframework.android.bindable.ItemLayout;
import com.evletix.wealth.my360.LayoutIds;

public class InvestmentDetailPageRegistry {

    private final ArrayMap pages = new ArrayMap();

    public InvestmentDetailPageRegistry() {
        pages.put(0, new ItemLayout(LayoutIds.investment_detail_summary));
        pages.put(1, new ItemLayout(LayoutIds.investment_detail_asset_allocation_view));
        pages.put(2, new ItemLayout(LayoutIds.investment_detail_growth_view));
    }

    public ArrayMap getPages() {
        return pages;
    }
}
