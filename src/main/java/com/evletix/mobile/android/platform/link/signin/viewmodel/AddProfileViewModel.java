/*
 * Sign-in view model for adding a profile in a chosen banking territory. submit hands the
 * credentials to a SignInTask from the factory, and the outcome returns through onSignInResult.
 * While firstAttempt is set, or when the result is not valid, linkProfile first fetches the
 * territory's channel profiles and, on success, clears firstAttempt, marks the login cache
 * supported and calls the inherited authenticate; otherwise authenticate runs directly. Progress
 * and outcomes reach the screen through the shared SignInListener.
 */
package com.evletix.mobile.android.platform.link.signin.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.evletix.mobile.android.assets.DrawableResourceIds;
import com.evletix.mobile.android.platform.StringIds;
import com.evletix.mobile.android.platform.link.signin.SignInListener;
import com.evletix.mobileframework.android.communication.ResponseTask;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.library.contacts.ContactsRepository;
import com.evletix.mobileframework.library.profile.AuthenticationRepoFactory;
import com.evletix.mobileframework.library.security.IAuthenticationRepository;
import com.evletix.mobileframework.android.login.LoginCache;
import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.platform.profile.BankingTerritory;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

public class AddProfileViewModel extends LinkProfileViewModel implements SignInTask.SignInListener {
    @SuppressWarnings("WeakerAccess")
    public AddProfileViewModel(SignInListener listener, Context context, BankingTerritory territory, boolean initialAttempt) {
        this(listener, context,
                new ChannelProfileRepositoryImpl(),
                AuthenticationRepoFactory.getRepository(),
                new ContactsRepository(context, territory.getTerritoryKey()),
                LoginCache.getInstance(),
                territory,
                initialAttempt,
                new SignInTask.SignInTaskFactory());
    }

    private BankingTerritory territory;
    /**
     * Cleared only after linkProfile's fetch succeeds, so later valid sign-in results skip the
     * fetch.
     */
    private boolean firstAttempt;
    private LoginCache loginManager;
    private final SignInTask.SignInTaskFactory taskFactory;

    /**
     * Lets callers supply every collaborator; the public constructor delegates here with defaults.
     */
    AddProfileViewModel(SignInListener listener, Context context, IChannelProfileRepository profileRepository,
                        IAuthenticationRepository authenticationRepository, ContactsRepository contactsRepository,
                        LoginCache loginManager, BankingTerritory territory, boolean firstAttempt,
                        SignInTask.SignInTaskFactory taskFactory) {
        super(listener, context, profileRepository, authenticationRepository, contactsRepository);
        this.loginManager = loginManager;
        this.territory = territory;
        this.firstAttempt = firstAttempt;
        this.taskFactory = taskFactory;
    }

    private void handleSignIn(boolean valid, String username, String password) {
        // Example: a first valid result with firstAttempt true links first; once that succeeds, a
        // second valid result goes straight to authenticate, while an invalid one still relinks.
        if (firstAttempt || !valid) {
            linkProfile(username, password);
        } else {
            authenticate(username, password);
        }
    }

    @Override
    public String getTitle() {
        // getTerritoryKey falls back to SBSA instead of returning null, so this switch always has
        // a key.
        switch (getTerritoryKey()) {
            case SBSA:
            case SBOG:
            case UNKNOWN_DEFAULT:
                String heading = context.getResources().getString(StringIds.banking_heading_stanbic, "");
                // Formatting with an empty name can leave adjacent spaces; collapsing each
                // whitespace run turns "A  B" into "A B".
                heading = heading.replaceAll("\\s+", " ");
                return heading;
        }
        // Other territories fill the heading placeholder with the territory name, or an empty
        // string when it has none.
        return context.getResources().getString(StringIds.banking_heading_stanbic, getTerritoryName());
    }

    @Override
    public int getFooterVisibility() {
        return View.VISIBLE;
    }

    @Override
    public int getIconResId() {
        return DrawableResourceIds.icn_form_fill_primary;
    }

    @Override
    public SpannableString getFooterText() {
        String fullString = context.getResources().getString(StringIds.banking_footer);
        return TextFormatUtil.boldSubstrings(fullString, "Internet", "Banking");
    }

    @Override
    public void openFooterLink() {
        // getFooterUrl yields an empty string for territories it does not map.
        String url = getFooterUrl();
        Intent i;
        final String scheme = "android.intent.action.VIEW";
        i = new Intent(scheme, Uri.parse(url));
        context.startActivity(i);
    }

    @Override
    public void submit(String username, String password) {
        // This object implements SignInTask.SignInListener, so the task's result comes back
        // through onSignInResult and then handleSignIn.
        taskFactory.create(AddProfileViewModel.this, profileRepository, this, listener, username, password).execute();
    }

    protected void linkProfile(final String username, final String password) {
        new ResponseTask() {

            @Override
            protected ServiceResponse doInBackground(Void... params) {
                BankingTerritoryKey key = territory.getTerritoryKey();
                return profileRepository.fetchChannelProfilesByTerritory(key);
            }

            @Override
            public void onSuccess(ServiceResponse response) {
                // Cleared before authenticating, so a retry after an authentication failure skips
                // this fetch when the result is valid.
                firstAttempt = false;
                loginManager.setSupported(true);
                authenticate(username, password);
            }

            @Override
            public void onError(ServiceResponse response) {
                // Progress is hidden here; on success it stays shown until authenticate's task
                // hides it in onFinished.
                listener.hideProgress();
                listener.onError(response.getResponse());
            }

            @Override
            public void onPreSbgCall() {
                listener.showProgress();
            }
        }.execute();
    }

    public String getTerritoryName() {
        String territoryName = territory.getTerritoryName();
        // TextUtils.isEmpty is true for null and empty alike, so a missing name becomes an empty
        // string.
        if (!TextUtils.isEmpty(territoryName)) {
            return territoryName;
        }
        return "";
    }

    @Override
    public void onSignInResult(boolean valid, String username, String password) {
        handleSignIn(valid, username, password);
    }

    @Override
    public BankingTerritoryKey getTerritoryKey() {
        BankingTerritoryKey key = territory.getTerritoryKey();
        if (key != null) {
            return key;
        }
        return BankingTerritoryKey.SBSA;
    }

    @Override
    public String getButtonText() {
        return context.getResources().getString(StringIds.banking_revalidate_add_button);
    }

}
