/*
 * Offshore net wealth tab: builds a NetWealthLiabilitiesViewModel over the shared repository and
 * reports its screen view each time it resumes.
 */
package com.evletix.wealth.my360.netwealth.view.fragment;

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.wealth.my360.analytics.AnalyticsTracker;
import com.evletix.wealth.my360.netwealth.view.NetWealthHost;
import com.evletix.wealth.my360.netwealth.viewmodel.NetWealthBaseViewModel;
import com.evletix.wealth.my360.netwealth.viewmodel.NetWealthLiabilitiesViewModel;

public class NetWealthOffshoreFragment extends NetWealthBaseFragment {

    private static final String screenName = AnalyticsTracker.joinLowercase("net wealth", "offshore");

    public static NetWealthOffshoreFragment newInstance() {
        return new NetWealthOffshoreFragment();
    }

    @Override
    protected NetWealthBaseViewModel createViewModel(IChannelProfileRepository channelProfileRepository) {
        // Requires a host activity that implements NetWealthHost; otherwise the cast throws
        // ClassCastException.
        return new NetWealthLiabilitiesViewModel(createRepository(channelProfileRepository), this, (NetWealthHost) getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // analytics was set in the base class's onCreate, which the lifecycle runs before
        // onResume, so it is non-null here.
        analytics.sendScreenView("net wealth breakdown:offshore");
    }

    @Override
    protected String getAnalyticsPageName() {
        return screenName;
    }

}
