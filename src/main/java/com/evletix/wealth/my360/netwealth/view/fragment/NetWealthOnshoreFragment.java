/*
 * Onshore net wealth tab: builds a NetWealthAssetsViewModel over the shared repository and reports
 * its screen view each time it resumes.
 */
package com.evletix.wealth.my360.netwealth.view.fragment;

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.wealth.my360.analytics.AnalyticsTracker;
import com.evletix.wealth.my360.netwealth.view.NetWealthHost;
import com.evletix.wealth.my360.netwealth.viewmodel.NetWealthAssetsViewModel;
import com.evletix.wealth.my360.netwealth.viewmodel.NetWealthBaseViewModel;

public class NetWealthOnshoreFragment extends NetWealthBaseFragment {

    private static final String screenName = AnalyticsTracker.joinLowercase("net wealth", "onshore");

    public static NetWealthOnshoreFragment newInstance() {
        return new NetWealthOnshoreFragment();
    }

    @Override
    public NetWealthBaseViewModel createViewModel(IChannelProfileRepository channelProfileRepository) {
        return new NetWealthAssetsViewModel(createRepository(channelProfileRepository), this, (NetWealthHost) getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same screen-view pattern as the offshore tab, with the onshore label.
        analytics.sendScreenView("net wealth breakdown:onshore");
    }

    @Override
    protected String getAnalyticsPageName() {
        return screenName;
    }

}
