/*
 * Implements ProfileListLoadTaskFactory by passing the repository given to its constructor, along
 * with the caller's view model and callback, to a new ProfileListLoadTask. No task is cached or
 * reused between calls.
 */
package com.evletix.mobile.android.platform.settings.dashboard.viewmodel.async;

import com.evletix.mobileframework.android.communication.ViewResponseTask;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;

/**
 * Makes a new ProfileListLoadTask for each load, all reading the same repository.
 */
public class DashboardProfilesLoader implements ProfileListLoadTaskFactory {
    /**
     * Set once at construction and passed unchanged to every task this factory creates.
     */
    private final IChannelProfileRepository profileRepository;

    public DashboardProfilesLoader(IChannelProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    @Override
    public ProfileListLoadTask create(ViewModelBase viewModel, ViewResponseTask.ViewResponseCallback callback) {
        return new ProfileListLoadTask(viewModel, callback, profileRepository);
    }
}
