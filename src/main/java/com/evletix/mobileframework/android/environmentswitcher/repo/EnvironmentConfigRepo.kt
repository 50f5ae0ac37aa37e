/*
 * Reads the active environment's settings from string resources each time they are requested. Each
 * URL part is made to end with a slash before the parts are joined, so a host "h" and an html path
 * "p" give getUrl "h/p/".
 */
package com.evletix.mobileframework.android.environmentswitcher.repo

import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.util.AppUtil

internal class EnvironmentConfigRepo private constructor() : EnvironmentConfig {

    /**
     * The identifier is read fresh on each call, so each check reflects the current resource
     * value.
     */
    override fun isDebug() = identifier == "sit"

    override fun isEnabled() = identifier == "prod"

    override fun getName() = resolveUrl(StringResources.environment_config_host_url)

    override fun getUrl() = getName() + resolveUrl(StringResources.environment_config_html_path)

    override fun getLabel() = getName() + servicePath

    val servicePath: String get() = resolveUrl(StringResources.environment_config_service_path)

    private val identifier get() = AppUtil.appContext.getString(StringResources.environment_config_identifier)

    companion object EnvironmentConfigCompanion {

        val instance = EnvironmentConfigRepo()

        private fun resolveUrl(resId: Int): String {
            return readConfigUrl(resId)
        }

        // Ensures the configured value ends with a trailing slash
        private fun readConfigUrl(resId: Int): String {
            // A value that already ends in '/' is returned unchanged, so this step never doubles
            // the slash.
            return with(AppUtil.appContext.getString(resId)) {
                if (!endsWith('/')) plus("/") else this
            }
        }
    }
}
