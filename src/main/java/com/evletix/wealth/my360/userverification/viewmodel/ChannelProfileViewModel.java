/*
 * Holds a channel profile repository, a link-status listener and a refresh flag, and on load
 * passes them to a UserVerificationViewModel task.
 */
package com.evletix.wealth.my360.userverification.viewmodel;

import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.wealth.my360.userverification.view.LinkStatusListener;

public class ChannelProfileViewModel extends ViewModelBase {

    private IChannelProfileRepository channelProfileRepo;
    private LinkStatusListener view;
    private Boolean shouldRefresh;

    public ChannelProfileViewModel(IChannelProfileRepository channelProfileRepo, LinkStatusListener view, Boolean shouldRefresh) {
        this.view = view;
        this.channelProfileRepo = channelProfileRepo;
        this.shouldRefresh = shouldRefresh;
    }

    public void load() {
        // Each call builds and executes a new task with this model as owner, so repeated loads
        // start separate runs.
        new UserVerificationViewModel(this, view, channelProfileRepo, shouldRefresh).execute();
    }
}
