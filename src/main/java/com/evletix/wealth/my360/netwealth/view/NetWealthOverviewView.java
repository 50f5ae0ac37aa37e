package com.evletix.wealth.my360.netwealth.view;

import com.evletix.wealth.my360.model.netwealth.NetWealthOverview;

/** A view showing the net wealth overview of one tab (combined, onshore or offshore). */
public interface NetWealthOverviewView {

    void setDomiciled(int tab);

    void setOverview(NetWealthOverview overview);
}
