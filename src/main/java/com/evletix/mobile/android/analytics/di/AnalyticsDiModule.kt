/*
 * Groups factory functions in a companion object, so they are called on AnalyticsDiModule itself;
 * none calls a constructor, and each hands back an object reached through getInstance, an object
 * declaration or a static field.
 */
package com.evletix.mobile.android.analytics.di

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl
import com.evletix.mobile.android.analytics.wrapper.cache.AnalyticsCacheRepository
import com.evletix.mobile.android.analytics.wrapper.cache.CacheState

interface AnalyticsDiModule {

    companion object {

        fun provideAnalyticsApi(): AnalyticsTracker {
            return AnalyticsTrackerImpl.getInstance()
        }

        fun provideCacheRepository(): AnalyticsCacheRepository {
            // The object declaration itself is returned, so every call yields the same repository.
            return AnalyticsCacheRepository
        }

        fun provideCacheStore(): CacheState {
            return CacheState.INSTANCE
        }

        fun provideFirebaseAnalytics(app: Application): FirebaseAnalytics {
            return FirebaseAnalytics.getInstance(app)
        }
    }
}
