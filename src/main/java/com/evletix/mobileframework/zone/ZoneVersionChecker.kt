/*
 * Keeps a zone of either "active" or "passive" in ZoneHeaderCache, driven by the Firestore
 * document zone/android. refreshZone swaps in a new snapshot listener. Each snapshot reads
 * sitVersion when environmentsRepo.isDebug is true, or prodVersion otherwise, then compares the
 * app version to it in resolveZoneState. The result is written to both currentZone and the cache.
 * Firestore delivers snapshots asynchronously, so refreshZone returns the zone known before its
 * own snapshot arrives, and the new value shows up on later calls or through getCachedZone.
 */
package com.evletix.mobileframework.zone

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfigProvider
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.util.AppUtil
import com.vdurmont.semver4j.Semver
import com.vdurmont.semver4j.SemverException

class ZoneVersionChecker(
    private val firestore: dagger.Lazy<FirebaseFirestore>,
    private val zoneHeaderCache: ZoneHeaderCache,
    private val environmentsRepo: EnvironmentConfig,
) {
    /**
     * Default wiring: FirebaseFirestore.getInstance runs only when the lazy is first read, and the
     * ZoneHeaderCache object itself serves as the cache.
     */
    constructor() : this(
        firestore = dagger.Lazy<FirebaseFirestore> { FirebaseFirestore.getInstance() },
        zoneHeaderCache = ZoneHeaderCache,
        environmentsRepo = EnvironmentConfigProvider.getConfig(),
    )
    /**
     * Built on the first getZoneDocument call, so Firestore is not touched until refreshZone runs.
     */
    private val zoneDocumentLazy: Lazy<DocumentReference> = lazy { fetchZoneDocument() }
    /**
     * Starts as "active" and is changed only by snapshot callbacks. resolveZoneState falls back to
     * it when a version cannot be parsed.
     */
    private var currentZone: String = "active"
    /**
     * Kept so the next refreshZone can detach this listener; otherwise every earlier listener
     * would keep writing to the cache.
     */
    private var zoneListener: ListenerRegistration? = null
    /**
     * Writes the given string straight into the cache; the next snapshot overwrites it.
     */
    fun setEnvironment(environment: String) {
        zoneHeaderCache.setZone(environment)
    }

    /**
     * Retrieves the zone value stored in the [ZoneHeaderCache].
     *
     * @return the cached zone identifier.
     */
    fun getCachedZone(): String = zoneHeaderCache.getZone()

    /**
     * refreshes the Zone
     */
    fun refreshZone(): String {
        var retrievedVersion: String? = null

        // Removes the previous listener first, so at most one listener from this instance stays
        // attached.
        zoneListener?.remove()
        zoneListener = getZoneDocument().addSnapshotListener { zoneSnapshot, error ->
            if(error != null){
                Log.error("Zone listener failed.", error)
                return@addSnapshotListener
            }

            // A missing document leaves both currentZone and the cache unchanged.
            if (zoneSnapshot != null && zoneSnapshot.exists()) {
                if (isSit()) {
                    Log.debug("Current zone header data: ${zoneSnapshot.data}")
                    // An absent field becomes the string "null", which fails Semver parsing and so
                    // keeps the current zone.
                    val sitVersion = zoneSnapshot.get("sitVersion").toString()
                    retrievedVersion = sitVersion
                    currentZone = resolveZoneState(sitVersion)
                    zoneHeaderCache.setZone(currentZone)
                } else {
                    val prodVersion = zoneSnapshot.get("prodVersion").toString()
                    retrievedVersion = prodVersion
                    currentZone = resolveZoneState(prodVersion)
                    zoneHeaderCache.setZone(currentZone)
                }
            } else {
                Log.debug("Current zone data: null")
            }
        }
        return currentZone
    }

    /**
     * Returns "passive" only when the comparison is above zero; otherwise "active". A version
     * that cannot be parsed keeps the current zone.
     */
    private fun resolveZoneState(passiveVersion: String): String {

        var zoneState: String = "active"
        try {
            // Example: app 2.4.0 against passive 2.3.0-rc.1, whose suffix is cleared to 2.3.0,
            // compares above zero and gives "passive"; an app at exactly 2.3.0 gives 0 and stays
            // "active".
            if(Semver(AppUtil.versionName).compareTo(Semver(passiveVersion).withClearedSuffixAndBuild()) > 0){
                zoneState = "passive"
            }
        } catch (e: SemverException) {
            Log.error("Zone version could not be parsed.", e)
            return currentZone
        }

        return zoneState
    }

    private fun getZoneDocument(): DocumentReference = zoneDocumentLazy.value

    private fun fetchZoneDocument(): DocumentReference {
        val firestore = this.firestore.get()
        return firestore.collection(FIRESTORE_COLLECTION_NAME)
            .document(FIRESTORE_DOC_ANDROID)
    }

    /**
     * True selects the sitVersion field, false selects prodVersion.
     */
    private fun isSit(): Boolean = environmentsRepo.isDebug

    private companion object {
        private const val FIRESTORE_COLLECTION_NAME = "zone"
        private const val FIRESTORE_DOC_ANDROID = "android"
    }
}
