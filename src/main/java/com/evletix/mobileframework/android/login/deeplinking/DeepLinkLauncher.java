/*
 * Reads a deep link's target and data extras from an intent at construction. handleLink then tries
 * four sources in order: a pending push-notification destination; a tap-to-pay link when its
 * feature toggle is on; a target mapped by toActionType; and finally bare link data sent to the
 * IOU pay action. Each launch places the login home screen beneath the destination in one task
 * stack. The listener gets exactly one callback: dismiss after the first successful launch,
 * otherwise onLinkNotHandled.
 */
package com.evletix.mobileframework.android.login.deeplinking;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import com.evletix.mobileframework.android.container.action.ActionType;
import com.evletix.mobileframework.android.container.deeplink.DeepLinkHolder;
import com.evletix.mobileframework.android.container.module.ModuleProvider;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.android.dynamiclink.DynamicLinkActionType;
import com.evletix.mobileframework.android.login.LoginActionType;
import com.evletix.mobileframework.library.exception.ItemNotFoundException;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.features.FrameworkFeature;
import com.evletix.mobileframework.library.logging.Log;

/**
 * Processes pending deep link data and navigates to the correct activity.
 */
public final class DeepLinkLauncher {

    private static final String TAG = "a";
    private final ModuleProvider navigator;
    private final String target;
    private final String dynamicLinkData;

    /**
     * Resolves action intents through the shared ModuleRegistry instance.
     */
    public DeepLinkLauncher(Intent intent) {
        this(ModuleRegistry.getInstance(), intent);
    }

    private static ActionType toActionType(String target) throws ItemNotFoundException {
        // Only this one target name has a mapping. Every other name throws, which handleLink logs
        // before reporting the link as not handled.
        if ("MessagingCentre".equals(target)) {
            return DynamicLinkActionType.MESSAGING_CENTRE;
        }
        throw new ItemNotFoundException("No feature mapping found for target");
    }

    /**
     * Starts the login home screen and then intentToLaunch as one stack, so backing out of the
     * destination returns to home. Returns false and starts nothing when no module provides the
     * home intent.
     */
    private boolean launchWithLoginHome(Context context, Intent intentToLaunch) {
        try {
            TaskStackBuilder stackBuilder = createTaskStackBuilder(context);
            stackBuilder.addNextIntent(navigator.getIntent(LoginActionType.HOME));

            stackBuilder.addNextIntent(intentToLaunch)
                    .startActivities();
            return true;
        } catch (ItemNotFoundException ex) {
            // The intent type doesnt match with anything
            Log.error(TAG, "Unable to launch activities", ex);
            return false;
        }
    }

    /**
     * Resolves the intent for actionType, stores extra under intentDataKey and launches it above
     * login home. Returns false when the action type has no registered intent.
     */
    private boolean launchWithExtra(Context context, String extra,
                                    ActionType actionType, String intentDataKey) {
        try {
            Intent targetIntent = navigator.getIntent(actionType);
            return launchWithLoginHome(context, targetIntent.putExtra(intentDataKey, extra));
        } catch (ItemNotFoundException ex) {
            // The intent type doesnt match with anything
            Log.error(TAG, "Unable to launch activities", ex);
            return false;
        }
    }

    protected TaskStackBuilder createTaskStackBuilder(Context context) {
        return TaskStackBuilder.create(context);
    }

    /**
     * Processes the pending deep link, dismissing the listener once a target has been launched.
     */
    public void handleLink(Context context, DeepLinkListener listener) {
        // A destination from a push notification takes priority over the intent's own link extras.
        Intent destinationFromPushNotification = DeepLinkHolder.INSTANCE.consumeDestination();

        if (destinationFromPushNotification != null &&
                launchWithLoginHome(context, destinationFromPushNotification)) {
            listener.dismiss();
            return;
        }

        // Tap-to-pay is handled here only when its feature toggle is on and a context is present.
        // Otherwise the same target falls through to toActionType below.
        if (FeatureToggler.isEnabled(FrameworkFeature.DYNAMIC_TAP_AND_Pay)) {
            if (target != null && target.equals(DynamicLinkActionType.TAP_TO_PAY.getName())) {
                if (context != null) {
                    if (launchWithExtra(context, dynamicLinkData, DynamicLinkActionType.TAP_TO_PAY, "dynamic_link_data")) {
                        listener.dismiss();
                        return;
                    }
                }

            }
        }

        if (target != null) {
            try {
                // Example: target "MessagingCentre" with data "x" launches the messaging centre
                // intent carrying dynamic_link_data="x" above login home, then dismisses the
                // listener.
                if (launchWithExtra(context, dynamicLinkData, toActionType(target), "dynamic_link_data")) {
                    listener.dismiss();
                    return;
                }
            } catch (ItemNotFoundException e) {
                Log.error(TAG, "Could not start target: " + target, e);
            }
        } else if (dynamicLinkData != null) {
            if (launchWithExtra(context, dynamicLinkData, DynamicLinkActionType.IOU_PAY_ACTION, "iou_payment_id")) {
                listener.dismiss();
                return;
            }
        }

        // Reached when no step launched anything, including a target with no mapping or a failed
        // intent lookup.
        listener.onLinkNotHandled();
    }

    DeepLinkLauncher(ModuleProvider navigator, Intent intent) {
        this.navigator = navigator;
        // Both extras are read once here and may be null; handleLink branches on which of them are
        // present.
        target = intent.getStringExtra("target");
        dynamicLinkData = intent.getStringExtra("dynamic_link_data");
    }

}
