/*
 * Logs each resumed fragment's fully qualified class name under the tag current-screen, which
 * leaves a trail of the screens shown. Helper fragments added by Firestore, Glide and Google Play
 * services internals are skipped, so only app screens appear.
 */
package com.evletix.mobileframework.library.logging

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * FragmentManager.FragmentLifecycleCallbacks used for logging
 */
internal object FragmentLoggingLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    private fun shouldLogFragment(input: String): Boolean {
        val excludedFragments = listOf(
            "com.google.firebase.firestore.core.ActivityScope\$StopListenerSupportFragment",
            // Glide's SupportRequestManagerFragment
            "com.bumptech.glide.manager.SupportRequestManagerFragment",
        )
        // Listed names must match exactly, while every class under the Play services internal API
        // package is excluded by prefix.
        return input !in excludedFragments && !input.startsWith("com.google.android.gms.common.api.internal")
    }

    @SuppressLint("LogCallWithTag")
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        val fragmentName = f::class.java.name
        if (shouldLogFragment(fragmentName)) {
            Log.info("current-screen", "[fragment] $fragmentName")
        }
    }
}
