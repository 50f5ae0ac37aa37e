package com.zaltevo.engage.core.service.firebase.manager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Reads the SDK's remote config values. */
class RemoteConfigManager(private val remoteConfig: FirebaseRemoteConfig) {
    fun getBoolean(key: String): Boolean = remoteConfig.getValue(key).asBoolean()
}
