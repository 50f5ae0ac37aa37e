/*
 * Stateless singleton; the private constructor leaves instance as its only object.
 */
package com.evletix.mobileframework.android.location.repo;

public final class LocationRepository {

    public static final LocationRepository instance = new LocationRepository();

    private LocationRepository() {
    }
}
