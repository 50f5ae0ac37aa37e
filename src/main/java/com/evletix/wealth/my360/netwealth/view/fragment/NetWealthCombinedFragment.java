/*
 * Combined net wealth tab. It is injected through CombinedFragmentInjector by way of
 * HiltCombinedFragmentBase, backs a summary view model, and reports a screen view on each resume.
 */
package com.evletix.wealth.my360.netwealth.view.fragment;

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.wealth.my360.analytics.AnalyticsTracker;
import com.evletix.wealth.my360.netwealth.view.NetWealthHost;
import com.evletix.wealth.my360.netwealth.viewmodel.NetWealthBaseViewModel;
import com.evletix.wealth.my360.netwealth.viewmodel.NetWealthSummaryViewModel;

public class NetWealthCombinedFragment extends HiltCombinedFragmentBase {

    private static final String screenName = AnalyticsTracker.joinLowercase("net wealth", "combined");

    public static NetWealthCombinedFragment newInstance() {
        return new NetWealthCombinedFragment();
    }

    @Override
    protected NetWealthBaseViewModel createViewModel(IChannelProfileRepository channelProfileRepository) {
        // The host activity must implement NetWealthHost or the cast throws ClassCastException;
        // before attach, getActivity() is null and null is passed on.
        return new NetWealthSummaryViewModel(createRepository(channelProfileRepository), this, (NetWealthHost) getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, not only the first.
        analytics.sendScreenView("net wealth breakdown:combined");
    }

    @Override
    protected String getAnalyticsPageName() {
        return screenName;
    }
}
