/*
 * Resolves the help text and contact numbers for one OTP tutorial and offers the analytics events
 * for the help screen. Values are chosen in layers. Localized string resources give the defaults.
 * A JSON raw resource, when it parses, can override them at the top level. Its first section
 * matching the tutorial type name and territory can override them again. Any failure to read or
 * parse the JSON is logged, and the localized defaults are kept.
 */
package com.evletix.mobileframework.android.login.otp.model;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.evletix.mobile.android.analytics.EventBuilder;
import com.evletix.mobile.android.analytics.api.events.FeatureEvent;
import com.evletix.mobile.android.analytics.api.events.ScreenEvent;
import com.evletix.mobileframework.android.AppResources;
import com.evletix.mobileframework.android.StringResources;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.util.AppUtil;
import com.evletix.mobileframework.util.JsonHelper;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This model encapsulates various utility methods that will assist with building OTP tutorials.
 * It is a convenient repository of OTP tutorial data.
 *
 * @see TutorialInfo
 */
public class OTPTutorialModel {

    private static final String TAG = OTPTutorialModel.class.getSimpleName();

    /**
     * Raw resource id of the JSON that is parsed into TutorialInfo.
     */
    private static final int REGISTRATION_JSON = AppResources.whitelabel_registration_phone_numbers;

    /**
     * Team, feature and screen names shared by all three analytics events below.
     */
    private static final String ANALYTICS_TEAM = "platform";
    private static final String ANALYTICS_OTP_FEATURE = "otp";
    private static final String ANALYTICS_OTP_HELP_SCREEN = "help";
    private static final String ANALYTICS_CONTACT_CENTRE = "contactCentre";
    private static final String ANALYTICS_BACK = "back";

    public static final int VERIFICATION_CODE = 1;
    public static final int SECURITY_CODE = 2;
    public static final int ONE_TIME_PIN = 3;

    /**
     * Maps each TutorialType constant to the name that sections are matched against, e.g.
     * SECURITY_CODE (2) maps to "SecurityCode".
     */
    private static final SparseArray<String> TUTORIAL_TYPES = new SparseArray<>();

    static {
        TUTORIAL_TYPES.put(VERIFICATION_CODE, "VerificationCode");
        TUTORIAL_TYPES.put(SECURITY_CODE, "SecurityCode");
        TUTORIAL_TYPES.put(ONE_TIME_PIN, "OneTimePin");
    }

    private final String html;
    private final List<TutorialInfo.Contact> phoneNumbers;

    public OTPTutorialModel(Context context, @TutorialType int type, @Nullable BankingTerritoryKey country) {

        String defaultContactCentreName =
                context.getString(StringResources.login_otp_tutorial_phone_number_label);
        String defaultContactCentreNumber = context.getString(StringResources.login_otp_tutorial_phone_number);
        String defaultHtml = context.getString(StringResources.login_otp_tutorial_body_text);
        // A one-entry list with the localized contact centre name and number, used when no JSON
        // value replaces it.
        List<TutorialInfo.Contact> defaultPhoneNumbers =
                new ArrayList<>(Collections.singleton(
                        new TutorialInfo.Contact(defaultContactCentreName, defaultContactCentreNumber)));

        TutorialInfo tutorialInfo = getTutorialInfoFromAssetsFile(context);

        // A type outside the three constants gives null here.
        final String tutorialType = TUTORIAL_TYPES.get(type);

        // get the local html & phone numbers instead
        if (tutorialInfo != null) {
            // Each field overrides on its own: JSON with only html keeps the default contacts.
            if (tutorialInfo.html != null) { // if set, override the defaults (localized strings)
                defaultHtml = tutorialInfo.html;
            }

            if (tutorialInfo.contacts != null) { // if set, override the defaults (localized strings)
                defaultPhoneNumbers = Arrays.asList(tutorialInfo.contacts);
            }

            // Sections are checked in order and only the first match applies. If the top level
            // sets html and the first matching section sets only contacts, the top-level html
            // stays and the section's contacts win.
            for (TutorialInfo.Section section : tutorialInfo.sections) {
                if (section.matches(tutorialType, country)) {
                    if (section.html != null) {
                        defaultHtml = section.html;
                    }

                    if (section.contacts != null) {
                        // Arrays.asList gives a fixed-size list backed by the JSON array.
                        defaultPhoneNumbers = Arrays.asList(section.contacts);
                    }

                    break; // stop processing more sections
                }
            }
        }

        this.html = defaultHtml;
        this.phoneNumbers = defaultPhoneNumbers;
    }

    /**
     * Returns null when reading or parsing throws any exception, which leaves the constructor's
     * defaults untouched.
     */
    private TutorialInfo getTutorialInfoFromAssetsFile(Context context) {
        TutorialInfo tutorialInfo = null;

        try {
            String json = AppUtil.readRawResourceText(context, REGISTRATION_JSON);
            tutorialInfo = JsonHelper.fromJson(json, TutorialInfo.class);
        } catch (Exception e) {
            Log.warn(TAG, "Error reading OTP tutorial info from assets file (" + e + ")");
        }

        return tutorialInfo;
    }

    /**
     * Callers get a read-only view, so they cannot change the model's list.
     */
    public List<TutorialInfo.Contact> getPhoneNumbers() {
        return Collections.unmodifiableList(this.phoneNumbers);
    }

    public String getText() {
        return this.html;
    }

    /**
     * View event for the OTP help screen.
     */
    public static ScreenEvent getPageEvent() {
        return new EventBuilder(ANALYTICS_TEAM, ANALYTICS_OTP_FEATURE, ANALYTICS_OTP_HELP_SCREEN).createViewScreenEvent();
    }

    public static FeatureEvent getBackEvent() {
        return new EventBuilder(ANALYTICS_TEAM, ANALYTICS_OTP_FEATURE, ANALYTICS_OTP_HELP_SCREEN)
                .createUserInteractionEvent(ANALYTICS_BACK, "click");
    }

    /**
     * Logged as a "clickToCall" interaction on the contact centre control.
     */
    public static FeatureEvent getContactCentreNumberEvent() {
        return new EventBuilder(ANALYTICS_TEAM, ANALYTICS_OTP_FEATURE, ANALYTICS_OTP_HELP_SCREEN)
                .createUserInteractionEvent(ANALYTICS_CONTACT_CENTRE, "clickToCall");
    }

    /**
     * Source-retained, so it only lets tools check that int arguments are one of the three
     * constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({VERIFICATION_CODE, SECURITY_CODE, ONE_TIME_PIN})
    public @interface TutorialType {
    }
}
