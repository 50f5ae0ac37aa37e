/*
 * Runs on a background thread to fetch the channel profiles and then the active profile id,
 * combining them into one response. Success carries a Pair of the profile list and the active id
 * string, the shape DashboardEditPresenter.onSuccess unpacks. A failure at either step returns
 * only that step's response envelope with no body.
 */
package com.evletix.mobile.android.platform.settings.dashboard.viewmodel.async;

import androidx.core.util.Pair;

import com.evletix.mobileframework.android.communication.ViewResponseTask;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Loads the channel profiles together with the active profile id.
 */
public class ProfileListLoadTask extends ViewResponseTask
{
    private final IChannelProfileRepository profileRepository;

    /**
     * Package-private, so only code in this package can create the task.
     */
    ProfileListLoadTask(ViewModelBase viewModelBase,
                        ViewResponseCallback callback,
                        IChannelProfileRepository profileRepository)
    {
        super(viewModelBase, callback);
        this.profileRepository = profileRepository;
    }

    @Override
    protected ServiceResponse doInBackground(final Void... voids)
    {
        ServiceResponse response = profileRepository.fetchDefaultChannelProfile();

        if(response.getResponse().getResponseType() == ResponseType.SUCCESS)
        {
            // Copies the returned collection into a new list before it is paired with the active
            // id.
            List profiles = new ArrayList<>((Collection) response.getBody());

            // Requested only after the profiles loaded successfully; if the first call fails this
            // call never runs.
            ServiceResponse activeProfileResponse = profileRepository.getActiveProfileId();

            if (activeProfileResponse.getResponse().getResponseType() == ResponseType.SUCCESS)
            {
                String activeProfile = (String) activeProfileResponse.getBody();
                return new ServiceResponse(activeProfileResponse.getResponse(), new Pair<>(profiles, activeProfile));
            }
            else
            {
                // The loaded profiles are dropped here: the result keeps only the failure envelope
                // of the active-id call.
                return new ServiceResponse(activeProfileResponse.getResponse());
            }
        }
        else
        {
            return new ServiceResponse(response.getResponse());
        }
    }
}
