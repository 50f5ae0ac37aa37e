/*
 * Fetches regions as a Kotlin suspend function seen from Java.
 */
package com.evletix.wealth.my360.regions.repository;

import kotlin.coroutines.Continuation;

public interface RegionRepository {
    Object fetchRegions(Continuation continuation);
}
