/*
 * Shared base for the link-profile sign-in view models. It holds the repositories, context and
 * SignInListener the subclasses use, builds analytics events for the enter-credentials screen, and
 * supplies the help number and a territory-specific footer URL. authenticate is the common final
 * step: on a background task it looks up the active profile id and, if that succeeds,
 * authenticates the credentials against it for the subclass's territory, reporting progress and
 * outcome to the listener. Subclasses supply the texts, icon, territory key and what submit does.
 */
package com.evletix.mobile.android.platform.link.signin.viewmodel;

import android.content.Context;
import android.text.SpannableString;

import com.evletix.mobile.android.analytics.EventBuilder;
import com.evletix.mobile.android.analytics.api.enums.CustomResultStatus;
import com.evletix.mobile.android.analytics.api.events.FeatureEvent;
import com.evletix.mobile.android.analytics.api.events.ScreenEvent;
import com.evletix.mobile.android.analytics.api.events.CustomEvent;
import com.evletix.mobile.android.platform.StringIds;
import com.evletix.mobile.android.platform.link.signin.SignInListener;
import com.evletix.mobileframework.android.communication.ResponseTask;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.library.contacts.ContactNumbers;
import com.evletix.mobileframework.library.contacts.ContactsRepository;
import com.evletix.mobileframework.library.exception.ItemNotFoundException;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.library.security.IAuthenticationRepository;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

import java.util.HashMap;
import java.util.Map;

public abstract class LinkProfileViewModel extends ViewModelBase {
    /**
     * Log tag used when the contacts lookup fails.
     */
    protected static final String TAG = "b";

    protected final IChannelProfileRepository profileRepository;
    /**
     * Package-private so AddProfileViewModel, in the same package, can report progress and errors
     * through it.
     */
    final SignInListener listener;
    protected final Context context;
    private final IAuthenticationRepository authenticationRepository;
    private final ContactsRepository contactsRepository;

    //region Analytics
    public static ScreenEvent screenEvent() {
        // Every analytics factory here uses the same platform, linkExistingProfile and
        // enterProfileCredentials triple and differs only in event type and its action or result.
        return new EventBuilder("platform", "linkExistingProfile", "enterProfileCredentials").createViewScreenEvent();
    }

    public static FeatureEvent addClickEvent() {
        return new EventBuilder("platform", "linkExistingProfile", "enterProfileCredentials").createUserInteractionEvent("click", "add");
    }

    public static CustomEvent successEvent() {
        return new EventBuilder("platform", "linkExistingProfile", "enterProfileCredentials").createCustomEvent("linkExistingProfile", CustomResultStatus.SUCCESS, null);
    }

    public static FeatureEvent backClickEvent() {
        return new EventBuilder("platform", "linkExistingProfile", "enterProfileCredentials").createUserInteractionEvent("click", "back");
    }

    public static FeatureEvent callForHelpEvent() {
        return new EventBuilder("platform", "linkExistingProfile", "enterProfileCredentials").createUserInteractionEvent("clickToCall", "callForHelp");
    }

    public static FeatureEvent noAccountClickEvent() {
        return new EventBuilder("platform", "linkExistingProfile", "enterProfileCredentials").createUserInteractionEvent("click", "doNotHaveIBAccount");
    }

    public static CustomEvent errorEvent(SBGResponseExtended response) {
        // e.systemerror is always set to "1"; the detail property is added only when a response is
        // given.
        Map<String, String> props = new HashMap<>();
        props.put("e.systemerror", "1");
        if (response != null) {
            String format = "%s|%s|%s";
            String systemErrorCode;
            //noinspection ConstantConditions
            systemErrorCode = response.getCode();
            String systemErrorMessage;
            //noinspection ConstantConditions
            systemErrorMessage = response.getMessage();
            String systemErrorType = "noserviceurl";
            // Example: code "E12" and message "Timeout" give "E12|Timeout|noserviceurl"; a null
            // code or message is formatted as the text "null".
            props.put("v.systemErrorType", String.format(format, systemErrorCode, systemErrorMessage, systemErrorType));
        }
        return new EventBuilder("platform", "linkExistingProfile", "enterProfileCredentials").withParams(props).createCustomEvent("linkExistingProfile", CustomResultStatus.ERROR, null);
    }
    //endregion

    public abstract int getFooterVisibility();
    /**
     * Subclasses supply these to render the screen; submit decides whether sign-in links a profile
     * first or authenticates directly.
     */
    public abstract int getIconResId();
    public abstract SpannableString getFooterText();
    public abstract String getTitle();
    public abstract String getButtonText();
    public abstract void openFooterLink();
    public abstract void submit(String username, String password);

    /**
     * Package-private, so subclasses must live in this package.
     */
    LinkProfileViewModel(SignInListener listener, Context context, IChannelProfileRepository profileRepository,
                         IAuthenticationRepository authenticationRepository, ContactsRepository contactsRepository) {
        this.listener = listener;
        this.context = context;
        this.profileRepository = profileRepository;
        this.authenticationRepository = authenticationRepository;
        this.contactsRepository = contactsRepository;
    }

    /**
     * Both implementations in this package fall back to SBSA instead of returning null, which the
     * switch statements here and in the subclasses rely on.
     */
    public abstract BankingTerritoryKey getTerritoryKey();

    public String getHelpNumber() {
        // Returns the contacts repository's help number, or an empty string when the contact lists
        // are missing; that failure is logged, not thrown.
        try {
            ContactNumbers contactNumbers = this.contactsRepository.getContactNumbers();
            return contactNumbers.getHelpNumber();
        } catch (ItemNotFoundException e) {
            Log.error(TAG, "Missing contacts lists", e);
        }

        return "";
    }

    String getFooterUrl() {
        String url = "";
        // Ten territories map to their own footer URL resource; any other key, including SBSA and
        // SBOG, leaves the URL empty.
        switch (getTerritoryKey()) {

            case SBGHA:
                url = this.context.getResources().getString(StringIds.banking_footer_link_url_ghana);
                break;
            case SBLSO:
                url = this.context.getResources().getString(StringIds.banking_footer_link_url_lesotho);
                break;
            case SBMWI:
                url = this.context.getResources().getString(StringIds.banking_footer_link_url_malawi);
                break;
            case SBNAM:
                url = this.context.getResources().getString(StringIds.banking_footer_link_url_namibia);
                break;
            case SBSWZ:
                url = this.context.getResources().getString(StringIds.banking_footer_link_url_swaziland);
                break;
            case SBTZA:
                url = this.context.getResources().getString(StringIds.banking_footer_link_url_tanzania);
                break;
            case SBUGA:
                url = this.context.getResources().getString(StringIds.banking_footer_link_url_uganda);
                break;
            case SBZMB:
                url = this.context.getResources().getString(StringIds.banking_footer_link_url_zambia);
                break;
            case SBZWE:
                url = this.context.getResources().getString(StringIds.banking_footer_link_url_zimbabwe);
                break;
            case SBBWA:
                url = this.context.getResources().getString(StringIds.banking_footer_link_url_botswana);
                break;
        }
        return url;
    }

    void authenticate(final String username, final String password) {
        new ResponseTask() {
            @Override
            protected ServiceResponse doInBackground(Void... params) {
                //fetch profile id
                ServiceResponse profileResponse = LinkProfileViewModel.this.profileRepository.getActiveProfileId();
                // Authentication needs the active profile id, so a failed lookup is returned as is
                // and no authentication call is made.
                ResponseType responseType = profileResponse.getResponse().getResponseType();
                if (responseType != ResponseType.SUCCESS) {
                    return profileResponse;
                }
                String profileId = (String)profileResponse.getData();
                IAuthenticationRepository repository = LinkProfileViewModel.getAuthenticationRepository(LinkProfileViewModel.this);
                // The key comes from getTerritoryKey, so a territory without a key is sent as
                // SBSA.
                ServiceResponse response = repository.authenticateUser(username, password, LinkProfileViewModel.this.getTerritoryKey(), profileId);
                return response;
            }

            @Override
            public void onPreSbgCall() {
                // Paired with hideProgress in onFinished below.
                LinkProfileViewModel.this.listener.showProgress();
            }

            @Override
            public void onSuccess(ServiceResponse response) {
                LinkProfileViewModel.this.listener.onSuccess();
            }

            @Override
            public void onError(ServiceResponse response) {
                LinkProfileViewModel.this.listener.onError(response.getResponse());
            }

            @Override
            public void onFinished() {
                LinkProfileViewModel.this.listener.hideProgress();
            }

        }.execute();

    }

    /**
     * Static accessor the anonymous task in authenticate uses to reach the private authentication
     * repository.
     */
    static IAuthenticationRepository getAuthenticationRepository(LinkProfileViewModel viewModel) {
        return viewModel.authenticationRepository;
    }
}
