/*
 * Drives the get-started screen: it builds the terms text, starts sign-in, registration and
 * activate-profile flows, and exposes their state as LiveData. Flows launch through
 * GetStartedView.startActivityForResult with code 1 for sign-in, 2 for registration and 3 for
 * activate profile, and results for those codes are handled in onActivityResult. Codes 1 and 2
 * complete through PingAuthenticator.completeSignIn, whose callback clears loading and either
 * launches a redirect or shows an error; code 3 continues into sign-in. When already signed in,
 * flows post a LiveEvent on signInResult or registrationResult instead of launching an activity.
 */
package com.evletix.mobileframework.android.login.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evletix.mobile.android.analytics.api.AnalyticsTracker;
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker;
import com.evletix.mobile.android.analytics.firebase.FirebaseTrackerImpl;
import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl;
import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobileframework.android.StringResources;
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder;
import com.evletix.mobileframework.android.container.module.ModuleProvider;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.core.LiveEvent;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.android.login.LoginActionType;
import com.evletix.mobileframework.android.login.navigation.LoginNavigationAction;
import com.evletix.mobileframework.android.login.view.GetStartedView;
import com.evletix.mobileframework.android.navigation.NavigationRequest;
import com.evletix.mobileframework.android.navigation.NavigationRoute;
import com.evletix.mobileframework.android.ping.PingAuthenticator;
import com.evletix.mobileframework.android.ping.api.PingResult;
import com.evletix.mobileframework.android.ping.ui.activateprofile.ActivateProfileActivity;
import com.evletix.mobileframework.android.ping.util.ResultDispatcher;
import com.evletix.mobileframework.library.exception.ItemNotFoundException;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.features.FrameworkFeature;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.util.FeatureToggle;
import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

public class GetStartedViewModel extends ViewModelBase {

    private final Context context;

    private final AnalyticsTracker analyticsApi;
    private final ModuleProvider actionFactory;
    private final GetStartedView view;
    private final DeepLinkHolder deepLinkSource;
    private final View.OnClickListener clickListener;
    private final PingAuthenticator pingClient;

    /**
     * Starts false; set true while completeSignIn runs and false again in onPingResult.
     */
    private final MutableLiveData loading = new MutableLiveData(false);
    private final MutableLiveData activateProfileEnabled = new MutableLiveData(false);
    /**
     * No initial value; this and registrationResult receive LiveEvent wrappers when the user is
     * already signed in.
     */
    private final MutableLiveData signInResult = new MutableLiveData();
    private final MutableLiveData registrationResult = new MutableLiveData();
    private final FirebaseTracker firebaseTracker;

    /**
     * Defaults to true until updateTermsState changes it.
     */
    boolean termsAccepted = true;

    public GetStartedViewModel(GetStartedView view, View.OnClickListener clickListener, Context context, PingAuthenticator pingClient) {
        this(view, clickListener, context, AnalyticsTrackerImpl.getInstance(), ModuleRegistry.getInstance(), pingClient, DeepLinkHolder.instance, new FirebaseTrackerImpl(FirebaseAnalytics.getInstance(context)));
    }

    private boolean isNokNokEnabled() {
        // All three must hold; with terms not accepted, registration takes the Ping path even when
        // both toggles are on.
        return FeatureToggler.isEnabled(FrameworkFeature.FEATURE_CFP_NOK_NOK) && FeatureToggle.isEnabled() && termsAccepted;
    }

    private void launchIntent(PingAuthenticator.AuthResult.Redirect result) {
        view.startActivity(result.getRedirectIntent());
    }

    private void showPingError(int requestCode, PingAuthenticator.AuthResult.Failure result) {
        // request code 2 is the registration request
        int messageId = requestCode == 2
                ? StringResources.ping__registration_failed
                : StringResources.ping__sign_in_failed;
        // Example: a failure on code 2 formats the registration-failed string with the failure
        // message; any other code uses the sign-in-failed string.
        view.showErrorMessage(context.getString(messageId, result.getMessage()));
    }

    private void onPingResult(int requestCode, PingAuthenticator.AuthResult result) {
        // Loading is cleared before the running check, so it resets even when the result arrives
        // after the screen stopped.
        loading.setValue(false);
        // When isRunning reports false the result is dropped and nothing is shown.
        if (!isRunning()) {
            return;
        }
        // Redirects start their intent; failures show an error chosen by the request code passed
        // in from onActivityResult.
        ResultDispatcher.dispatch(result,
                (PingAuthenticator.AuthResult.Redirect state) -> launchIntent(state),
                (PingAuthenticator.AuthResult.Failure failure) -> showPingError(requestCode, failure)
        );
    }

    public void updateTermsState(boolean isAccepted) {
        // Read later by isNokNokEnabled; the terms text is built the same way for either value.
        termsAccepted = isAccepted;
        Spannable spannable = buildTermsText();
        view.setTermsAndConditionText(spannable);

        // When consumeFlag reports true, sign-in starts right away with the deep-link referrer.
        if(deepLinkSource.consumeFlag()){
            startSignIn();
        }

        // With the location-services check off, visibility comes from the network country; with it
        // on, activateProfileEnabled changes only through updateActivateProfileVisibility.
        if(!FeatureToggler.isEnabled(FrameworkFeature.LOCATION_SERVICES_CHECK)) {
            activateProfileEnabled.setValue(isSouthAfrica()
                    && FeatureToggler.isEnabled(FrameworkFeature.FEATURE_ACTIVATE_PROFILE));
        }
    }

    /**
     * Checks whether the device's network country is South Africa.
     */
    public boolean isSouthAfrica(){
        boolean result = false;
        // A missing telephony service yields false.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            String countryCodeValue = tm.getNetworkCountryIso();

            // Case-insensitive, so "za" also matches.
            if (countryCodeValue.equalsIgnoreCase("ZA")) {
                result = true;
            }

        }
        return result;
    }

    public void startActivateProfile() {
            // Code 3 routes the result to the activate-profile branch of onActivityResult.
            view.startActivityForResult(new Intent(context, ActivateProfileActivity.class), 3);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // registration and sign-in requests
            case 2:
            case 1:
                // Codes 1 and 2 share one path; the request code is kept for the callback to pick
                // the error message.
                loading.setValue(true);
                pingClient.completeSignIn(data, authResult -> GetStartedViewModel.this.onPingResult(requestCode, authResult));
                break;
            // activate profile request
            case 3:
                // Only a successful activate-profile result continues; any other result code does
                // nothing.
                if (resultCode == Activity.RESULT_OK) {
                    if (pingClient.isSignedIn()) {
                        // Already signed in: posts a sign-in event with a null tag.
                        signInResult.setValue(new LiveEvent<>(null));
                    } else {
                        // Not signed in: sign-in starts with code 1 and no referrer, so its result
                        // returns through the case above.
                        view.startActivityForResult(pingClient.getSignInIntent(null), 1);
                    }
                }
        }
    }

    // Handles Ping results
    public void handlePingResult(PingResult result) {
        // Only a success starts its intent; any other PingResult is ignored.
        if (result instanceof PingResult.SignInResultSuccess) {
            view.startActivity(((PingResult.SignInResultSuccess) result).getIntent());
        }
    }

    public void startRegistration() {
        // Ping path when any isNokNokEnabled condition fails; both paths record a label through
        // setUserId first.
        if (!isNokNokEnabled()) {
            firebaseTracker.setUserId("ping registration started");
            if (pingClient.isSignedIn()) {
                // Already signed in: posts a registration event instead of launching sign-in.
                registrationResult.setValue(new LiveEvent<>(null));
            } else {
                // Uses createSignInIntent with code 2, unlike sign-in's getSignInIntent with code
                // 1.
                view.startActivityForResult(
                        pingClient.createSignInIntent(), 2);
            }
        } else {
            try {
                firebaseTracker.setUserId("noknok registration started");
                view.startActivity(actionFactory.getIntent(LoginActionType.NOK_NOK_REG_NEW_USER));
            } catch (ItemNotFoundException e) {
                Log.error(e.getMessage(), e);
            }
        }
    }

    public void startSignIn() {
        // The referrer is taken once per call and forwarded either in the sign-in event or to the
        // sign-in intent.
        String tag = deepLinkSource.consumeReferrer();

        if (pingClient.isSignedIn()) {
            signInResult.setValue(new LiveEvent<>(tag));
        } else {
            Intent intent = pingClient.getSignInIntent(tag);
            view.startActivityForResult(intent, 1);
        }
    }


    public void updateActivateProfileVisibility(BankingTerritoryKey territory) {
        // True only for SBSA with the activate-profile feature on; any other territory, null
        // included, gives false.
        activateProfileEnabled.setValue(territory == BankingTerritoryKey.SBSA
                        && FeatureToggler.isEnabled(FrameworkFeature.FEATURE_ACTIVATE_PROFILE));
    }

    public void openTermsAndConditions() {
        // Logs the link click, then leaves the navigation itself to the view.
        analyticsApi.logAction("termsAndConditions", "click", "link click");
        Bundle startBundle = createTermsBundle();
        NavigationRoute actionFactory = createTermsNavigationAction();
        NavigationRequest request = new NavigationRequest(actionFactory, startBundle);
        view.openTermsAndConditions(request);
    }

    Bundle createTermsBundle() {
        Bundle startBundle = new Bundle();
        // The "url" key matches the key TermsAndConditionsActivity reads from its nested extras.
        startBundle.putString("url", getStringResource(StringResources.register_digital_id_terms_and_conditions_url));

        return startBundle;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Untyped; observers receive the LiveEvent values posted by startRegistration.
     */
    public LiveData getRegistrationResult() {
        return registrationResult;
    }

    public LiveData<LiveEvent<String>> getSignInResult() {
        return signInResult;
    }

    public LiveData<Boolean> getActivateProfileEnabled() {
        return activateProfileEnabled;
    }

    NavigationRoute createTermsNavigationAction() {
        return new NavigationRoute(LoginNavigationAction.TERMS_AND_CONDITIONS);
    }

    private Spannable buildTermsText() {
        // Combines the register terms string with its link text in white and attaches the screen's
        // clickListener.
        return TextFormatUtil.createClickableSpannableFromResources(
                context,
                StringResources.whitelabel_register_terms,
                StringResources.whitelabel_register_terms_linktext,
                Colors.white_label_white_color,
                true,
                clickListener);
    }

    /**
     * The public constructor supplies the analytics tracker, module registry, deep-link holder and
     * Firebase tracker to this one.
     */
    GetStartedViewModel(GetStartedView view, View.OnClickListener clickListener, Context context,
                        AnalyticsTracker analyticsApi, ModuleProvider actionFactory, PingAuthenticator pingClient,
                        DeepLinkHolder deepLinkSource, FirebaseTracker firebaseTracker) {
        this.view = view;
        this.clickListener = clickListener;
        this.context = context;
        this.analyticsApi = analyticsApi;
        this.actionFactory = actionFactory;
        this.pingClient = pingClient;
        this.deepLinkSource = deepLinkSource;
        this.firebaseTracker = firebaseTracker;
    }

}
