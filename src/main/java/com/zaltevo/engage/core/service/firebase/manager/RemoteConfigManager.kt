package com.zaltevo.engage.core.service.firebase.manager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/** Reads the SDK's remote config values. */
class RemoteConfigManager(private val remoteConfig: FirebaseRemoteConfig) {
    fun getBoolean(key: String): Boolean = remoteConfig.getValue(key).asBoolean()

    /** The remote value, or default when the config holds none. */
    fun getBoolean(key: String, default: Boolean) = remoteConfig.getValue(key).run { if (isSet()) asBoolean() else default }

    fun getLong(key: String, default: Long) = remoteConfig.getValue(key).run { if (isSet()) asLong() else default }

    private fun FirebaseRemoteConfigValue.isSet() = source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC
}
