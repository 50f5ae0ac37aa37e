package com.evletix.mobileframework.zone

/**
 * The zone, "active" or "passive", that requests carry in the x-sbg-zone header. It is "active"
 * until the zone check sets it.
 */
object ZoneHeaderCache {
    @Volatile
    private var zone = "active"

    fun setZone(zone: String) {
        this.zone = zone
    }

    fun getZone(): String = zone
}
