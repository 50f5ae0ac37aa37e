/*
 * Logs each resumed activity's class name, relative to the app package, under "current-screen".
 * For every FragmentActivity it also attaches FragmentLoggingLifecycleCallbacks when the activity
 * is created. The remaining callbacks are empty.
 */
package com.evletix.mobileframework.library.logging

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * Object used to log which screen the app is currently displaying.
 * Register with [Application.registerActivityLifecycleCallbacks];
 * resumed activities are logged with [Log.info].
 */
object ScreenLoggingLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            // Passing true makes registration recursive, so fragments nested inside other
            // fragments are logged too.
            activity.supportFragmentManager
                .registerFragmentLifecycleCallbacks(FragmentLoggingLifecycleCallbacks, true)
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    @SuppressLint("LogCallWithTag")
    override fun onActivityResumed(activity: Activity) {
        // This literal repeats the private TAG from ScreenLogging.kt, which is not visible outside
        // that file.
        Log.info("current-screen", "[activity] ${activity.localClassName}")
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

}
