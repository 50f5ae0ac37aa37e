/*
 * As lifecycle callbacks, it locks each newly created activity to portrait unless that activity's
 * exact class is in the given set. It also flips one static flag on each resume and pause.
 */
package com.evletix.mobileframework.util.universal.activity;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import java.util.Set;

/**
 * Holds every activity in portrait, except those whose class is in the given set, and tracks
 * whether an activity of the app is in the resumed state.
 */
public class OrientationLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * The field is static, so every instance shares it, and volatile, so reads from other threads
     * see the last lifecycle write.
     */
    private static volatile boolean activityResumed;

    private final Set<Class<? extends Activity>> rotatableActivities;

    public OrientationLifecycleCallbacks(Set<Class<? extends Activity>> rotatableActivities) {
        this.rotatableActivities = rotatableActivities;
    }

    public static boolean isActivityResumed() {
        return activityResumed;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Matches the exact class only, so a subclass of a listed activity is still locked to
        // portrait.
        if (!rotatableActivities.contains(activity.getClass())) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityResumed = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Android pauses the old activity before resuming the new one, so a switch between screens
        // ends with the flag set to true.
        activityResumed = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
