/*
 * Sends analytics events to Adobe MobileCore and mirrors each call into Firebase, gated by
 * marketing consent. The public tracking methods turn events into a name and a map through
 * AdobePayloads. They route custom and interaction events to the private trackAction and screen
 * events to trackState. Both add identity params and send only when performance SDK consent is
 * given. initialize reads the language from resources, so calls made before it send a null
 * p.language.
 */
package com.evletix.mobile.android.analytics.adobe;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.core.util.Pair;

import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evletix.mobile.android.analytics.ResourceIds;
import com.evletix.mobile.android.analytics.api.AnalyticsManager;
import com.evletix.mobile.android.analytics.api.events.CustomEvent;
import com.evletix.mobile.android.analytics.api.events.FeatureEvent;
import com.evletix.mobile.android.analytics.api.events.ScreenEvent;
import com.evletix.mobile.android.analytics.api.optionals.CustomEventOptional;
import com.evletix.mobile.android.analytics.api.optionals.UserInteractionOptional;
import com.evletix.mobile.android.analytics.api.optionals.ViewScreenOptional;
import com.evletix.mobile.android.analytics.firebase.FirebaseTrackerImpl;
import com.evletix.mobile.android.analytics.marketingConsent.MarketingConsentPrefs;
import com.evletix.mobile.android.analytics.salesforce.SalesforceAnalytics;

import java.util.Map;

/**
 * AdobeTracker uses the Adobe MobileCore SDK to collect analytics data
 */
public class AdobeTracker implements AnalyticsManager {

    private SalesforceAnalytics salesforceTracker;
    private FirebaseTrackerImpl firebaseTracker;
    private MarketingConsentPrefs marketingConsent;

    /**
     * Sent as p.territoryKey on every call; it starts as Unknown.
     */
    private String territory = "Unknown";
    /**
     * Stays null until initialize is called with a non-null context.
     */
    private String language;


    /**
     * Builds the Salesforce tracker, a Firebase tracker over the application's FirebaseAnalytics
     * instance, and consent preferences built from the application.
     */
    public AdobeTracker(Application application) {
        // Create the various SDK implementations
        this(new SalesforceAnalytics(), new FirebaseTrackerImpl(FirebaseAnalytics.getInstance(application)), new MarketingConsentPrefs(application));
    }

    /**
     * Allows for a custom constructor.
     *
     * @param salesforceTracker - the Salesforce tracker
     * @param firebaseTracker - the Firebase tracker
     * @param marketingConsent - the marketing consent preferences
     */
    AdobeTracker(SalesforceAnalytics salesforceTracker,
                 FirebaseTrackerImpl firebaseTracker,
                 MarketingConsentPrefs marketingConsent) {
        // Stores the three collaborators as given; the public constructor delegates here.
        this.salesforceTracker = salesforceTracker;
        this.firebaseTracker = firebaseTracker;
        this.marketingConsent = marketingConsent;
    }


    private void trackAction(Pair<String, Map<String, String>> entry) {
        String action = entry.first;
        // This is the map AdobePayloads created, so adding identity keys to it leaves the event's
        // own data untouched; the identity keys go in last and overwrite payload keys with the
        // same name.
        Map<String,String> data = entry.second;

        // Set additional data params common to all calls
        AdobePayloads.addIdentityParams(data, territory, language);

        String message = "trackAction [" + action + "] " + data;


        // Consent is checked on every call; without it the payload is still built, but neither
        // Adobe nor Firebase receives anything. With consent, Adobe gets the action name and the
        // map, and Firebase's user id is set to the action name.
        if( marketingConsent.isPerformanceSdkConsented()) {
            // Send the data to Adobe
            MobileCore.trackAction(action, data);

            // Setup Firebase Analytics
            firebaseTracker.setUserId(action);
            String firebaseMessage = "set firebase user_interaction to " + action;
        }
    }


    private void trackState(Pair<String, Map<String, String>> entry) {
        String state = entry.first;
        Map<String, String> data = entry.second;

        // Set additional data params common to all calls
        AdobePayloads.addIdentityParams(data, territory, language);

        String message = "trackState [" + state + "] " + data;

        // Uses the same consent gate as trackAction; with consent, the state name goes to
        // MobileCore.trackState and also becomes the Firebase screen name.
        if( marketingConsent.isPerformanceSdkConsented()) {
            // Send the data to Adobe
            MobileCore.trackState(state, data);

            // Setup Firebase tracking
            firebaseTracker.setScreenName(state);
            String firebaseMessage = "set firebase screen_view to: " + state;
        }
    }

    @Override
    public void trackResult(CustomEvent event) {
        trackAction( AdobePayloads.buildCustomEventPayload(event));
    }

    @Override
    public void start() {
        // Registers again the application that MobileCore already holds, then starts a lifecycle
        // session with no extra context data.
        MobileCore.setApplication(MobileCore.getApplication());
        MobileCore.lifecycleStart(null);
    }

    @Override
    public void initialize(Context context) {
        // A null context leaves the language null and the log level unchanged.
        if (context != null) {
            language = context.getResources().getString(ResourceIds.analytics_language);

            // set log level
            ApplicationInfo app = context.getApplicationInfo();
            // Debug logging is turned on only when the app's flags include FLAG_DEBUGGABLE; a null
            // ApplicationInfo counts as not debuggable.
            boolean debuggable = app != null && (app.flags & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE;
            if (debuggable) {
                MobileCore.setLogLevel(LoggingMode.DEBUG);
            }
        }
    }

    @Override
    public void trackAction(FeatureEvent event, UserInteractionOptional option) {
        // Interactions with options go through trackAction, so Adobe records them as actions, not
        // states.
        trackAction( AdobePayloads.buildUserInteractionPayload(event, option));
    }

    @Override
    public void trackElement(ScreenEvent event, ViewScreenOptional option) {
        // Screen events with options are still sent as states, and the form trigger keys from
        // addFormParams travel in the state's map.
        trackState( AdobePayloads.buildViewScreenWithOptions(event, option));
    }

    @Override
    public void trackFeature(FeatureEvent event) {
        trackAction( AdobePayloads.buildInteractionPayload(event));
    }

    @Override
    public void trackResultWithOptional(CustomEvent event, CustomEventOptional option) {
        trackAction( AdobePayloads.buildCustomEventWithOptions(event, option));
    }

    @Override
    public void trackScreen(ScreenEvent event) {
        trackState( AdobePayloads.buildViewScreenPayload(event));
    }

    @Override
    public void pause() {
        // Ends the MobileCore lifecycle session that start began.
        MobileCore.lifecyclePause();
    }

}
