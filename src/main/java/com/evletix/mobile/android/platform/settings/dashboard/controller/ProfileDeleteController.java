package com.evletix.mobile.android.platform.settings.dashboard.controller;

import com.evletix.mobileframework.android.communication.ResponseHandler;
import com.evletix.mobileframework.android.communication.ResponseHandlerTask;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.common.modelextended.SBGResponseExtended;

/**
 * Deletes the one channel profile whose ID is given at construction and reports the outcome to a
 * single listener.
 */
public class ProfileDeleteController {
    private String profileId;
    private DeleteListener listener;
    private final IChannelProfileRepository repo;

    /**
     * Callback handler for a user requesting a Profile Delete.
     */
    public interface DeleteListener {
        /**
         * Notifies the listener of the delete result.
         * @param success If true, the profile was successfully deleted.
         * @param errorResponse If the delete failed, an optional error response with more information about the failure.
         */
        void onDeleteResult(boolean success, SBGResponseExtended errorResponse);
    }

    public ProfileDeleteController(String profileId, DeleteListener listener) {
        this(profileId, listener, new ChannelProfileRepositoryImpl());
    }

    /**
     * Takes the repository as an argument so another implementation can be supplied; the public
     * constructor always uses ChannelProfileRepositoryImpl.
     */
    ProfileDeleteController(String profileId, DeleteListener listener, IChannelProfileRepository repository) {
        this.profileId = profileId;
        this.listener = listener;
        this.repo = repository;
    }

    /**
     * Requests to delete a channel profile.
     */
    public void delete() {
        deleteProfile(profileId);
    }

    /**
     * Requests to delete a channel profile.
     * @param profileId The ID of the profile to delete.
     */
    private void deleteProfile(String profileId) {
        ResponseHandler responseHandler = (new ResponseHandler() {
            @Override
            public void onSuccess(ServiceResponse response) {
                listener.onDeleteResult(true, null);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onError(ServiceResponse response) {
                // The service's own extended response is passed on, so the listener can show its
                // details.
                listener.onDeleteResult(false, response.getSbgResponse());
            }

            // A failure without a usable service reply still reports false, with a fresh empty
            // response rather than null.
            @Override
            public void handleException(final ServiceResponse response) {
                final SBGResponseExtended v = new SBGResponseExtended();
                listener.onDeleteResult(false, v);
            }
        });
        // Every call starts a new task, so each tap sends another delete request.
        new ResponseHandlerTask(responseHandler) {
            @Override
            protected ServiceResponse doInBackground(Object... mParams) {
                return repo.deleteChannelProfile(profileId);
            }
        }.execute();
    }
}
