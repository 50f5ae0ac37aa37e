/*
 * Caches the last location string in private shared preferences, together with the time it was
 * saved and the app version that saved it. cachedLocation returns the stored string only while it
 * is under 30 days old and was written by the current version. saveLocation refreshes all three
 * values together. A second preference file holds a single first-time flag.
 */
package com.evletix.mobileframework.android.location

import android.app.Application
import android.content.Context
import com.evletix.mobileframework.clock.Clock
import com.evletix.mobileframework.util.AppUtil
import java.util.concurrent.TimeUnit

/**
 * Utility to handle [android.content.SharedPreferences] for location caching
 * */
class LocationPreferences(application: Application, private val clock: Clock) {

    private val locationPreferences = application.getSharedPreferences(
        LOCATION_PREFERENCES,
        Context.MODE_PRIVATE
    )

    private val firstTimePreferences = application.getSharedPreferences(
        IS_FIRST_TIME_LOCATION_PREFERENCES,
        Context.MODE_PRIVATE
    )

    private val storedLocation: String?
        get() = locationPreferences?.getString(KEY_LOCATION, null)

    private val appVersion = AppUtil.versionName

    /**
     * A missing version key reads as "", which differs from any non-empty version name, so data
     * saved without a version counts as changed.
     */
    private val isAppVersionChanged: Boolean
        get() = locationPreferences.getString(KEY_APP_VERSION, "") != appVersion

    /**
     * The cached location is dropped once it has expired or the app version has changed
     *
     * @return provided location if not expired otherwise null
     */
    val cachedLocation: String?
        get() {
            // With no saved date the timestamp is 0, which counts as expired once the clock is
            // more than 30 days past the epoch.
            val timestamp = locationPreferences.getLong(KEY_DATE, 0)
            val locationExpired = isExpired(timestamp)

            return if (!locationExpired && !isAppVersionChanged) {
                storedLocation
            } else {
                null
            }
        }

    /**
     * Caches the provided location with the current timestamp
     * @param location location to cache
     */
    fun saveLocation(location: String?) {
        val editor = locationPreferences.edit()
        editor.putLong(KEY_DATE, clock.currentTimeMillis())
        editor.putString(KEY_LOCATION, location)
        editor.putString(KEY_APP_VERSION, appVersion)
        // apply writes to disk asynchronously, but later reads in this process see the new values
        // at once.
        editor.apply()
    }

    private fun isExpired(timestamp: Long): Boolean {
        val expirationTime = TimeUnit.DAYS.toMillis(30)
        val currentTime = clock.currentTimeMillis()
        // Thirty days is 2,592,000,000 ms. Because the check uses >=, a location saved exactly
        // that long ago already counts as expired.
        return (currentTime - timestamp) >= expirationTime
    }

    val isFirstTime: Boolean
        get() = firstTimePreferences.getBoolean(IS_FIRST_TIME_LOCATION_PREFERENCES, true)

    fun setFirstTime(isFirstTime: Boolean) {
        val editor = firstTimePreferences.edit()
        editor.putBoolean(IS_FIRST_TIME_LOCATION_PREFERENCES, isFirstTime)
        editor.apply()
    }

    companion object {
        private const val LOCATION_PREFERENCES = "location_preferences"
        private const val IS_FIRST_TIME_LOCATION_PREFERENCES = "is_first_time_location_preferences"
        private const val KEY_LOCATION = "location_key"
        private const val KEY_DATE = "date_key"
        private const val KEY_APP_VERSION = "appVersion_key"
    }
}
