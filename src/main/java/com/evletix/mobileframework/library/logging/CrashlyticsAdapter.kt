/*
 * Forwards throwables to the default Firebase Crashlytics instance as recorded non-fatal
 * exceptions.
 */
package com.evletix.mobileframework.library.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsAdapter() {
    fun logException(exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
