/*
 * Turns custom, interaction and screen events into a pair of an event name and a String map for
 * the Adobe calls in AdobeTracker. Each builder first copies the event's data and adds page keys
 * in addPageParams, then adds its own keys. The WithOptions variants call the plain builder and
 * add trigger keys to the same map. Names and UI paths are dot or colon joins of the event's
 * getters, and AdobeTracker applies addIdentityParams to the returned map afterwards.
 */
package com.evletix.mobile.android.analytics.adobe;

import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.core.util.Pair;

import com.evletix.mobile.android.analytics.api.events.AnalyticsEvent;
import com.evletix.mobile.android.analytics.api.events.CustomEvent;
import com.evletix.mobile.android.analytics.api.events.FeatureEvent;
import com.evletix.mobile.android.analytics.api.events.ScreenEvent;
import com.evletix.mobile.android.analytics.api.optionals.CustomEventOptional;
import com.evletix.mobile.android.analytics.api.optionals.UserInteractionOptional;
import com.evletix.mobile.android.analytics.api.optionals.ViewScreenOptional;
import com.evletix.mobile.android.analytics.wrapper.cache.AnalyticsCache;

import java.util.Map;

/**
 * Builds Map payloads from the various AnalyticsEvent types
 *
 */
abstract class AdobePayloads {

    /**
     * Adds identity params required to all calls
     */
    public static void addIdentityParams(Map<String, String> params, String territory, String language) {
        // Writes into the caller's map and overwrites any keys with the same name; the identity
        // values come from the shared AnalyticsCache singleton at the moment of the call.
        params.put("p.territoryKey", territory);
        params.put("p.language", language);

        AnalyticsCache p = AnalyticsCache.INSTANCE;
        params.put("p.email_sha256", p.getEmailSha256());
        params.put("p.customerGUID",p.getCustomerGuid());
        params.put("p.bpidguid", p.getBpidGuid());
        params.put("p.sfmc_pkey", p.getSfmcPkey());
        params.put("p.msisdn", p.getMsisdn());
        params.put("p.device_id", p.getDeviceId());
    }

    /**
     * Adds page params common to all payloads
     */
    private static Map<String, String> addPageParams(AnalyticsEvent item, String uiPath) {
        // A copy of the event's own map, so the keys written below and by the payload builders
        // stay off any map shared through EventBuilder.withParams.
        Map<String, String> data = new ArrayMap<>();
        // Caller data goes in first, so the four page keys below overwrite any key of the same
        // name it carries; null data gives a map holding only the page keys.
        if(item.getData() != null){
            data.putAll(item.getData());
        }
        String pageName = buildPageName(item);
        String productCategory = item.getTeam();
        String featureName = item.getFeature();

        // For EventBuilder events, team is the builder's category and feature is its page name.
        data.put("p.productCategory", productCategory);
        data.put("p.pageName", pageName);
        data.put("p.featureName", featureName);
        data.put("p.uiPath", uiPath);
        return data;
    }

    static Pair<String, Map<String, String>> buildCustomEventPayload(CustomEvent event) {
        String uiPath = buildUiPath(event);
        Map<String, String> data = addPageParams(event, uiPath);
        String name = buildEventTitle(event);
        String detail = event.getDetail();
        // The error keys appear only when a detail is given; a null detail leaves both
        // v.systemErrorType and e.systemerror out.
        if (detail != null) {
            data.put("v.systemErrorType", detail);
            data.put("e.systemerror", "1");
        }
        data.put("p.actionName", event.getAction());

        // Copy the data into a new ArrayMap
        Map<String,String> payload = new ArrayMap<>();
        payload.putAll(data);
        return new Pair<>(name, payload);
    }

    public static Pair<String, Map<String, String>> buildCustomEventWithOptions(CustomEvent event, CustomEventOptional option) {
        Pair<String, Map<String, String>> item = buildCustomEventPayload(event);

        // The option's trigger must not be null, because addFormParams calls equals on it.
        String eventTrigger = option.getTrigger();
        String feature = event.getFeature();

        addFormParams(item, eventTrigger, feature);
        return item;
    }

    static String buildUiPath(CustomEvent event) {
        String item = joinWith(".", event.getFeature(), event.getName(), event.getAction());
        // Example: feature cart, name pay, action submit and a status whose toString is ok give
        // the UI path ok: cart.pay.submit, and buildEventTitle gives cart.pay.submit.ok.
        String prefix = event.getStatus().toString();
        return formatPrefixed(prefix, item);
    }

    static String joinWith(String delim, String... items) {
        return TextUtils.join(delim, items);
    }

    static String buildEventTitle(CustomEvent event) {
        String action = event.getAction();
        String status = event.getStatus().toString();
        return joinWith(".", event.getFeature(), event.getName(), action, status);
    }

    static String buildPageName(AnalyticsEvent event){
        // Team shop, feature cart and name pay give shop:cart:pay, which is both the p.pageName
        // value and a screen event's name.
        return joinWith(":", event.getTeam(), event.getFeature(), event.getName());
    }

    static String formatPrefixed(String prefix, String item) {
        return prefix + ": " + item;
    }

    static Pair<String, Map<String, String>> buildInteractionPayload(FeatureEvent event) {
        String uiPath = buildInteractionUiPath(event);
        String name =  buildInteractionName(event);
        Map<String, String> data = addPageParams(event, uiPath);

        // Copy the data into a new ArrayMap
        Map<String,String> payload = new ArrayMap<>();
        payload.putAll(data);
        return new Pair<>(name, payload);
    }

    public static Pair<String, Map<String, String>> buildUserInteractionPayload(FeatureEvent event, UserInteractionOptional option) {
        Pair<String, Map<String, String>> item = buildInteractionPayload(event);
        String trigger = option.getTrigger();

        String featureTitle = event.getFeature();
        String category = event.getCategory();

        // Only add the link data if it exists
        if (!trigger.equals("none")) {
            item.second.put("e.userinteraction", "1");
            item.second.put("v.linkName", featureTitle + " | " + category + " " +trigger);
        }

        return item;
    }

    static String buildInteractionName(FeatureEvent event){
        String feature = event.getFeature();
        String category = event.getCategory();
        String label = event.getLabel();
        String name = event.getName();

        // Feature cart, name pay, category button and label tap give cart.pay.button.tap, while
        // buildInteractionUiPath gives tap: cart.pay.button.
        return joinWith(".", feature, name, category, label);
    }

    static String buildInteractionUiPath(FeatureEvent event){
        String label = event.getLabel();
        String item = joinWith(".",event.getFeature(),event.getName(), event.getCategory());
        return formatPrefixed(label, item);
    }

    static Pair<String, Map<String, String>> buildViewScreenPayload(ScreenEvent event) {
        String name = buildPageName(event);
        // For shop:cart:pay the UI path is page: shop:cart:pay.
        String uiPath = "page: " + name; // uses colon and needs to be prefixed by page
        Map<String, String> data = addPageParams(event, uiPath);

        // Copy the data into a new ArrayMap
        Map<String,String> payload = new ArrayMap<>();
        payload.putAll(data);
        return new Pair<>(name, payload);
    }

    public static Pair<String, Map<String, String>> buildViewScreenWithOptions(ScreenEvent event, ViewScreenOptional option) {
        Pair<String, Map<String, String>> item = buildViewScreenPayload(event);

        String eventTrigger = option.getTrigger();
        String feature = event.getFeature();

        addFormParams(item, eventTrigger, feature);
        return item;
    }

    private static void addFormParams(Pair<String, Map<String, String>> item, String eventTrigger, String feature) {
        // Only add the link data if it exists
        if (!eventTrigger.equals("none")) {
            item.second.put(eventTrigger, "1");
            item.second.put("v.formFormName", feature);
        }
    }
}
