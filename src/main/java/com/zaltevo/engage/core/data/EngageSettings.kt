/*
 * Keeps settings and the host app's custom token in the preferences file that EngageApp.prefs
 * opens. Every method except usesRefreshToken works through the context it is passed;
 * usesRefreshToken uses the constructor's context.
 */
package com.zaltevo.engage.core.data

import android.content.Context
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.domain.repo.SettingsStore
import com.zaltevo.engage.core.domain.repo.TokenStateRepository

/**
 * Key shared by saveSetting and getCustomToken.
 */
private const val CUSTOM_TOKEN = "custom_token"

/** The SDK's settings, kept in its preferences under the names they are saved with. */
class EngageSettings(private val context: Context) : SettingsStore, TokenStateRepository {
    /**
     * One editor and one apply, so the eight values land in memory together; apply writes them to
     * disk in the background.
     */
    override fun saveSettings(
        context: Context, timestamp: String, isFlagOne: Boolean, setting: Int, category: String, type: String,
        isFlagTwo: Boolean, flagThree: Boolean,
    ) = EngageApp.prefs(context).edit().putString("timestamp", timestamp).putBoolean("isFlagOne", isFlagOne)
        .putInt("setting", setting).putString("category", category).putString("type", type)
        .putBoolean("isFlagTwo", isFlagTwo).putBoolean("flagThree", flagThree).apply()

    /**
     * Stores the value as the custom token, so usesRefreshToken turns false afterwards.
     */
    override fun saveSetting(context: Context, setting: String) =
        EngageApp.prefs(context).edit().putString(CUSTOM_TOKEN, setting).apply()

    /**
     * Reads the value saveSettings stored as category; getSettingB reads type.
     */
    override fun getSettingA(context: Context): String? = EngageApp.prefs(context).getString("category", null)

    override fun getSettingB(context: Context): String? = EngageApp.prefs(context).getString("type", null)

    override fun getCustomToken(context: Context): String? = EngageApp.prefs(context).getString(CUSTOM_TOKEN, null)

    /**
     * True until a custom token is saved, for example on a first run with empty preferences.
     */
    override fun usesRefreshToken() = getCustomToken(context) == null
}
