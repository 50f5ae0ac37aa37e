package com.evletix.wealth.my360.netwealth.view;

import androidx.collection.ArrayMap;

import com.evletix.mobileframework.android.bindable.ItemLayout;
import com.evletix.wealth.my360.LayoutIds;

/** The layouts of a net wealth list by view type: the overview, then the components (the first one combined). */
public abstract class NetWealthFragmentRoutes {

    static final int OVERVIEW = 0;

    public static ArrayMap<Integer, ItemLayout> createRouteMap() {
        ArrayMap<Integer, ItemLayout> routes = new ArrayMap<>();
        routes.put(OVERVIEW, new ItemLayout(LayoutIds.net_wealth_overview_component));
        routes.put(1, new ItemLayout(LayoutIds.combined_component));
        routes.put(2, new ItemLayout(LayoutIds.net_wealth_component));
        return routes;
    }
}
