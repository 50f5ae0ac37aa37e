package com.evletix.mobileframework.android.location.repo

import com.evletix.mobileframework.library.cache.ISbgCache

/**
 * Will save location permissions for the user
 */
class LocationPermissionCache(private val cache: ISbgCache): LocationPermissionsPreferences {
    /**
     * Saves the location permissions
     */
    override fun setEnabled(changePermissions: Boolean) {
        // The flag is stored under the LocationRepository key; isEnabled reads that same key and
        // returns false until this is first called.
        cache[LocationRepository] = changePermissions
    }

    /**
     * Retrieves the location permissions
     */
    override fun isEnabled(): Boolean = cache.get(LocationRepository) ?: false
}
