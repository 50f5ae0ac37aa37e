package com.evletix.mobile.android.platform.settings.dashboard.controller;

import com.evletix.mobileframework.android.communication.ResponseHandler;
import com.evletix.mobileframework.android.communication.ResponseHandlerTask;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.observer.ISbgObserverHandler;
import com.evletix.mobileframework.library.observer.SbgObserverHandler;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.common.modelextended.SBGResponseExtended;

/**
 * Renames one channel profile and reports to an EditListener. A successful rename also broadcasts
 * a profile-changed event so other screens can reload.
 */
public class ProfileNameController {
    private String profileId;
    private final EditListener listener;
    private final IChannelProfileRepository repo;
    private final ISbgObserverHandler observerHandler;

    /**
     * Callback handler for a user requesting a Profile Name Edit.
     */
    public interface EditListener {
        /**
         * Notifies the listener of the edit result.
         * @param result The reply from the service, or an empty response if the request failed.
         */
        void onEditResult(SBGResponseExtended result);

        /**
         * Notifies the listener that the rename attempt has concluded.
         * @param success If true, the new name was saved.
         */
        void onEditFinished(boolean success);
    }

    public ProfileNameController(String profileId, EditListener listener) {
        this(profileId, listener, new ChannelProfileRepositoryImpl(), SbgObserverHandler.getInstance());
    }

    /**
     * Takes the repository and observer handler as arguments so other implementations can be
     * supplied.
     */
    ProfileNameController(String profileId, EditListener listener, IChannelProfileRepository repository, ISbgObserverHandler observerHandler) {
        this.profileId = profileId;
        this.listener = listener;
        this.repo = repository;
        this.observerHandler = observerHandler;
    }

    /**
     * Requests to edit the name of a channel profile.
     * @param profileName The new profile name.
     */
    public void editName(String profileName) {
        ResponseHandler responseHandler = (new ResponseHandler() {
            @Override
            public void onSuccess(ServiceResponse response) {
                // The success reply's extended response is reused as the result, with the
                // confirmation message set on it before the listener sees it.
                SBGResponseExtended data = response.getSbgResponse();
                data.setMessage("Dashboard name has been saved");
                listener.onEditResult(data);
                // Order matters: onEditResult comes first, then onEditFinished(true).
                listener.onEditFinished(true);
                // Sent only after both listener calls. DashboardEditFragment registers for this
                // same key to reload its list.
                observerHandler.notifyObserver("com.evletix.mobile.cache.profile.changed");
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onError(ServiceResponse response) {
                // On error the listener gets an empty response rather than the service reply,
                // followed by onEditFinished(false).
                SBGResponseExtended extendedResponse = new SBGResponseExtended();
                listener.onEditResult(extendedResponse);
                listener.onEditFinished(false);
            }
        });
        new ResponseHandlerTask(responseHandler) {
            @Override
            protected ServiceResponse doInBackground(Object... mParams) {
                // The profile ID and the new name are sent through the repository's
                // fetchChannelProfileForUser.
                return repo.fetchChannelProfileForUser(profileId, profileName);
            }
        }.execute();
    }
}
