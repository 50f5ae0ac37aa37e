package com.evletix.wealth.my360.netwealth;

/** Implemented by the generated component; NetWealthActivity.inject casts its component to it. */
public interface NetWealthActivityInjector {
    void injectNetWealthActivity(NetWealthActivity netWealthActivity);
}
