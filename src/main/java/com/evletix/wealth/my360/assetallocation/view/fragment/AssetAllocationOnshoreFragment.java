/*
 * Shows the onshore asset allocation view. It builds an OnshoreAssetAllocationViewModel from the
 * inherited repository factory, this fragment and its host activity, and reports a screen view
 * each time it resumes.
 */
package com.evletix.wealth.my360.assetallocation.view.fragment;

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.wealth.my360.analytics.AnalyticsTracker;
import com.evletix.wealth.my360.assetallocation.view.AssetAllocationScreen;
import com.evletix.wealth.my360.assetallocation.viewmodel.AssetAllocationViewModel;
import com.evletix.wealth.my360.assetallocation.viewmodel.OnshoreAssetAllocationViewModel;

public class AssetAllocationOnshoreFragment extends OnshoreFragmentBase {
    
    /**
     * Computed once when the class loads and returned by getAnalyticsPageName.
     */
    private static final String screenName = AnalyticsTracker.joinLowercase("asset allocation", "onshore");

    public AssetAllocationOnshoreFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment AssetAllocationOnshoreFragment.
     */
    public static AssetAllocationOnshoreFragment newInstance() {
        return new AssetAllocationOnshoreFragment();
    }


    @Override
    protected AssetAllocationViewModel createViewModel(IChannelProfileRepository channelProfileRepository) {
        // The host activity must implement AssetAllocationScreen, or the cast throws
        // ClassCastException.
        return new OnshoreAssetAllocationViewModel(createRepository(channelProfileRepository), this, (AssetAllocationScreen) getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // analyticsTracker is set in onCreateView, which runs before onResume.
        analyticsTracker.sendScreenView("asset allocation:onshore");
    }

    @Override
    protected String getAnalyticsPageName() {
        return screenName;
    }
}
