/*
 * Shared base for the combined, offshore and onshore asset allocation fragments. It builds the
 * wealth profile repository that each subclass hands to its view model. It gets the error
 * analytics view model before the view is created. It also gives the overview parent class the
 * asset allocation component map and a full-width tile setting. Subclasses read analyticsTracker
 * in onResume, after onCreateView has set it.
 */
package com.evletix.wealth.my360.assetallocation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel;
import com.evletix.wealth.my360.assetallocation.view.AssetAllocationComponents;
import com.evletix.wealth.my360.assetallocation.viewmodel.AssetAllocationViewModel;
import com.evletix.wealth.my360.base.repository.WealthProfileRepository;
import com.evletix.wealth.my360.base.view.DomiciledTabView;
import com.evletix.wealth.my360.base.view.fragment.OverviewComponentBaseFragment;
import com.evletix.wealth.my360.factory.RepositoryProviderFactory;
import com.evletix.wealth.my360.factory.UtilProviderFactory;

public abstract class AssetAllocationBaseFragment
        extends OverviewComponentBaseFragment<AssetAllocationViewModel>
        implements DomiciledTabView {

    /**
     * Null until onCreateView runs, so code that uses it must run after view creation.
     */
    protected ErrorAnalyticsViewModel analyticsTracker;

    protected WealthProfileRepository createRepository(IChannelProfileRepository channelProfileRepository) {
        // getContext() here resolves to the subclass override, which returns the wrapped component
        // context, or null before attach.
        return RepositoryProviderFactory.createAccountRepository(
                UtilProviderFactory.createUser(channelProfileRepository),
                SbgServicesFactory.getService(),
                getContext(),
                UtilProviderFactory.createUtil());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before super.onCreateView so the tracker already exists for anything the parent does
        // while building the view.
        analyticsTracker = new ViewModelProvider(this).get(ErrorAnalyticsViewModel.class);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected boolean isFullWidthTile() {
        return true;
    }

    @Override
    protected ArrayMap createAdapterData() {
        return AssetAllocationComponents.getComponents();
    }
}
