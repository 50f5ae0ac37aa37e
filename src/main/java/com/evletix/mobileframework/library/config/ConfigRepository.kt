/*
 * Supplies app-wide configuration from Android resources: an app identifier checked against
 * AppIdentifier, a device type, and key=value header strings. The single instance reads a context
 * stored statically by init, so init must run before any property is read. Every property is
 * recomputed from resources on each access.
 */
package com.evletix.mobileframework.library.config

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.evletix.mobileframework.android.BoolResources
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.util.AppUtil
import com.evletix.model.framework.metadata.AppIdentifier
import com.evletix.model.framework.metadata.ConfigHeaderKeys
import com.evletix.model.platform.security.device.requestresponse.DeviceType

internal class ConfigRepository private constructor() : IConfigRepository {

    /**
     * Reads the companion's static context, not an instance field, so it throws
     * IllegalStateException before init or after reset.
     */
    override val appContext: Context
        get() = ConfigRepository.appContext ?: throw IllegalStateException("ConfigRepository not initialised")

    override val appIdentifier: String
        get() {
            val identifier = appContext.getString(StringResources.config_app_identifier)
            // Matching is exact and case-sensitive against the enum constant names.
            if (AppIdentifier.entries.any { identifier == it.name }) {
                return identifier
            } else {
                Log.error("Valid app identifier is required. Please check R.string.config_app_identifier: $identifier")
                // An invalid value does not throw; callers and the headers get this placeholder
                // instead.
                return "UNKNOWN_DEFAULT"
            }
        }

    override val configHeaders: List<String>
        get() = buildList {
            add(
                getKeyValue(
                    key = ConfigHeaderKeys.CHANNEL.toString(),
                    value = "MOBILE"
                )
            )
            add(
                getKeyValue(
                    key = ConfigHeaderKeys.APP_IDENTIFIER.toString(),
                    value = appIdentifier
                )
            )
            add(
                getKeyValue(
                    key = ConfigHeaderKeys.APP_VERSION.toString(),
                    value = AppUtil.versionName
                )
            )
            add(
                getKeyValue(
                    key = ConfigHeaderKeys.OPERATING_SYSTEM.toString(),
                    value = "ANDROID"
                )
            )
        }

    override val deviceType: DeviceType
        get() {
            return if (appContext.resources.getBoolean(BoolResources.app_is_tablet)) {
                DeviceType.TABLET
            } else {
                DeviceType.PHONE
            }
        }

    private fun getKeyValue(
        key: String,
        value: String
    ) = "$key=$value"

    companion object {
        /**
         * Shared by the single instance; init sets it and reset clears it.
         */
        private var appContext: Context? = null

        internal val instance: ConfigRepository = ConfigRepository()

        @JvmStatic
        fun init(context: Context) {
            // A later call replaces the stored context.
            appContext = context
        }

        @VisibleForTesting
        internal fun reset() {
            appContext = null
        }
    }
}
