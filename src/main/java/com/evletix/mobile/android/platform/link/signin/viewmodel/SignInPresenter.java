/*
 * Presenter for the sign-in step built around the SBOG banking territory. start does nothing
 * unless the view exists and is ready; for an already linked profile it goes straight to
 * SelectTerritoryTask for SBOG, otherwise ProfileCheckTask fetches the active profile id and a
 * flag from the channel profiles. When the flag is set, SetBankingTerritoryTask assigns SBOG and
 * its dismiss callback runs linkProfileWithName, which starts AuthenticatePbbiTask with the view's
 * request code and profile name; when it is clear, SelectTerritoryTask runs instead. Help numbers
 * are loaded separately through loadHelpNumber.
 */
package com.evletix.mobile.android.platform.link.signin.viewmodel;

import android.util.Pair;

import com.evletix.mobile.android.platform.link.LinkCallback;
import com.evletix.mobile.android.platform.link.signin.SignInView;
import com.evletix.mobile.android.platform.link.task.AuthenticatePbbiTask;
import com.evletix.mobile.android.platform.link.task.SelectTerritoryTask;
import com.evletix.mobile.android.platform.link.task.SetBankingTerritoryTask;
import com.evletix.mobileframework.android.communication.DetachableResponseTask;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.library.contacts.ContactNumbers;
import com.evletix.mobileframework.library.contacts.ContactsRepository;
import com.evletix.mobileframework.library.exception.ItemNotFoundException;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.library.observer.ISbgObserverHandler;
import com.evletix.mobileframework.library.security.IAuthenticationRepository;
import com.evletix.mobileframework.tile.repo.TileRepository;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

public class SignInPresenter extends ViewModelBase {
    private static final String TAG = "e";

    /**
     * Receives the pair of active profile id and flag built by ProfileCheckTask.
     */
    private interface ProfileCheckCallback {
        void onResult(Pair checkResponse);
    }

    /**
     * Background task that gathers the active profile id and the channel-profile flag in one pass,
     * handing a combined pair to the callback or an error to the view.
     */
    static class ProfileCheckTask extends DetachableResponseTask {
        private IChannelProfileRepository profileRepository;
        private ProfileCheckCallback callback;
        private SignInView view;

        private ProfileCheckTask(ViewModelBase viewModel,
                                 IChannelProfileRepository profileRepository, ProfileCheckCallback callback,
                                 SignInView view) {
            super(viewModel);
            this.profileRepository = profileRepository;
            this.callback = callback;
            this.view = view;
        }

        @Override
        protected ServiceResponse doInBackground(Void... params) {
            ServiceResponse activeProfile;
            activeProfile = this.profileRepository.getActiveProfileId();
            ResponseType responseType = activeProfile.getResponse().getResponseType();
            if (responseType == ResponseType.SUCCESS) {
                // Channel profiles are fetched only once an active profile id is known.
                ServiceResponse all = this.profileRepository.fetchAllChannelProfiles();
                ResponseType profilesResponseType = all.getResponse().getResponseType();
                if (profilesResponseType == ResponseType.SUCCESS) {
                    // The fetch result's data is read as a Boolean, which onProfileChecked treats
                    // as whether an SBOG profile exists.
                    Boolean hasSbog = (Boolean) all.getData();
                    String profileId = (String) activeProfile.getData();

                    // Order matters: first is the profile id, second the flag, matching the casts
                    // in onProfileChecked.
                    Pair data = new Pair<>(profileId, hasSbog);
                    //return a service response with a pair
                    return new ServiceResponse(new SBGResponseExtended(ResponseType.SUCCESS), data);
                }
                return all;
            }

            // If either call fails, the repository's own response from the failing call is
            // returned.
            return activeProfile;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void onSuccess(ServiceResponse response) {
            // The raw Pair cast matches the wrapper built in doInBackground on success.
            this.callback.onResult((Pair)response.getData());
        }

        @Override
        protected void onError(ServiceResponse response) {
            this.view.showError(response.getResponse());
        }
    }

    private final IAuthenticationRepository authenticationRepository;
    private final IChannelProfileRepository profileRepository;
    private final ContactsRepository contactsRepository;
    private final TileRepository tileRepository;
    private final ISbgObserverHandler observerHandler;
    private final SignInView view;
    /**
     * Set at construction; when true, start skips the profile check and selects SBOG directly.
     */
    private boolean alreadyLinked;

    public SignInPresenter(SignInView view, boolean alreadyLinked, ContactsRepository contactsRepository, IAuthenticationRepository authenticationRepository, IChannelProfileRepository profileRepository,
                           TileRepository tileRepository, ISbgObserverHandler observerHandler) {
        this.view = view;
        this.alreadyLinked = alreadyLinked;
        this.contactsRepository = contactsRepository;
        this.authenticationRepository = authenticationRepository;
        this.profileRepository = profileRepository;
        this.tileRepository = tileRepository;
        this.observerHandler = observerHandler;
    }

    public void start() {
        // A missing or unready view makes start a no-op, so it has to be called again once the
        // view is ready.
        if (this.view == null || !this.view.isReady()) {
            return;
        }

        if (this.alreadyLinked) {
            checkSbogProfile();
            return;
        }

        ProfileCheckCallback callback = result -> onProfileChecked(result);

        new ProfileCheckTask(this, this.profileRepository, callback, this.view).execute();
    }

    private void runLinkTask(String profileId, Integer territoryKeyId, String password) {
        // Arguments are forwarded in order along with the presenter, view, repositories and
        // observer handler.
        new AuthenticatePbbiTask(this, this.view, this.authenticationRepository, this.tileRepository, profileId, territoryKeyId, password, this.observerHandler).execute();
    }

    private LinkCallback createTaskCallback(final String profileId) {
        return new LinkCallback() {
            // Dismissal continues the flow by linking with this profile id.
            @Override
            public void onDismiss() {
                linkProfileWithName(profileId);
            }

            @Override
            public void onFailure(String message) {
                // The failure message is dropped; the view gets a generic ERROR response instead.
                SBGResponseExtended error = new SBGResponseExtended(ResponseType.ERROR);
                view.showError(error);
            }
        };
    }

    private void checkSbogProfile() {
        new SelectTerritoryTask(this, BankingTerritoryKey.SBOG, this.view, profileRepository).execute();
    }

    private void onProfileChecked(Pair pair) {
        boolean hasSboZone = (Boolean)pair.second;
        String profileId = (String)pair.first;
        // With the flag set, SBOG is assigned to the profile before linking; without it, the flow
        // falls back to selecting SBOG, as for an already linked profile.
        if (hasSboZone) {
            new SetBankingTerritoryTask(this, profileId, BankingTerritoryKey.SBOG, this.createTaskCallback(profileId), this.profileRepository).execute();
        } else {
            checkSbogProfile();
        }
    }

    public void linkProfileWithName(String profileId) {
        // The request code serves as the territory key id and the profile name as the password; if
        // either is null, nothing happens.
        Integer territoryKeyId = this.view.getRequestCode();
        if (territoryKeyId != null) {
            String password = this.view.getProfileName();
            if (password != null) {
                runLinkTask(profileId, territoryKeyId, password);
            }
        }
    }

    public void loadHelpNumber() {
        // Starts empty, so the view always receives a value, even when contacts are null or the
        // lookup throws.
        String helpNumber = "";

        try {
            ContactNumbers contacts = contactsRepository.getContactNumbers();
            if (contacts != null) {
                helpNumber = contacts.getHelpNumber();
            }
        } catch (ItemNotFoundException e) {
            Log.error(TAG, e.getMessage(), e);
        }

        this.view.showHelpNumber(helpNumber);
    }

}
