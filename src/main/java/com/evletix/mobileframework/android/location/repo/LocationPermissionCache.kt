package com.evletix.mobileframework.android.location.repo

import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.mobileframework.android.location.repo.LocationPreferences as LocationPermissionsPreferences

/**
 * Will save location permissions for the user
 */
class LocationPermissionCache(private val cache: ISbgCache<LocationRepository, Boolean>): LocationPermissionsPreferences {
    /**
     * Saves the location permissions
     */
    override fun setEnabled(changePermissions: Boolean) {
        // The flag is stored under the LocationRepository key; isEnabled reads that same key and
        // returns false until this is first called.
        cache[LocationRepository.instance] = changePermissions
    }

    /**
     * Retrieves the location permissions
     */
    override fun isEnabled(): Boolean = cache.get(LocationRepository.instance) ?: false
}
