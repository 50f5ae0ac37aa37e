/*
 * Shared base for the net wealth tab fragments. It supplies the route map, builds the profile
 * repository that subclasses pass to their view models, forces full-width tiles, and fetches an
 * error analytics view model in onCreate.
 */
package com.evletix.wealth.my360.netwealth.view.fragment;

import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel;
import com.evletix.wealth.my360.base.repository.WealthProfileRepository;
import com.evletix.wealth.my360.base.view.DomiciledTabView;
import com.evletix.wealth.my360.factory.RepositoryProviderFactory;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.my360.netwealth.view.NetWealthFragmentRoutes;

public abstract class NetWealthBaseFragment extends HiltInjectedFragment implements DomiciledTabView {

    protected ErrorAnalyticsViewModel analytics;


    @Override
    protected ArrayMap createAdapterData() {
        return NetWealthFragmentRoutes.createRouteMap();
    }

    protected WealthProfileRepository createRepository(IChannelProfileRepository channelProfileRepository) {
        // Subclasses call this from createViewModel; getContext() here returns the component
        // wrapper, or null before attach.
        return RepositoryProviderFactory.createAccountRepository(UtilProviderFactory.createUser(channelProfileRepository),
                SbgServicesFactory.getService(), getContext(), UtilProviderFactory.createUtil());
    }

    @Override
    protected boolean isFullWidthTile() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through the Hilt-wrapped default factory from HiltInjectedFragment; analytics is
        // null until this line runs, and subclasses read it in onResume, which comes later in the
        // lifecycle.
        analytics = new ViewModelProvider(this).get(ErrorAnalyticsViewModel.class);
    }
}
