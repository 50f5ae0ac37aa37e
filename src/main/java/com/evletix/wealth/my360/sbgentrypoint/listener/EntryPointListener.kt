/*
 * Sets up a fresh ServiceManager for a system principal and registers a provider that builds the
 * ServiceConfig on demand. onSystemPrincipal replaces the shared manager and gives it an
 * EntryPointProvider. ServiceManager does not call getComponent at registration; it calls it
 * lazily, the first time its config is needed, for example through setEnabled. The environment
 * URL, audit payload, config and device headers and digital ID profile are therefore read at that
 * later moment, not when the principal arrives.
 */
package com.evletix.wealth.my360.sbgentrypoint.listener

import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfigProvider
import com.evletix.mobileframework.helpers.AuditHelper
import com.evletix.mobileframework.library.config.ConfigRepositoryFactory
import com.evletix.mobileframework.library.profile.DeviceRepoFactory
import com.evletix.mobileframework.library.profile.DigitalIdRepository
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.wealth.my360.sbgentrypoint.service.DigitalIdInfo
import com.evletix.wealth.my360.sbgentrypoint.service.EntryPointProvider
import com.evletix.wealth.my360.sbgentrypoint.service.ServiceConfig
import com.evletix.wealth.my360.sbgentrypoint.service.ServiceHeaders
import com.evletix.wealth.my360.sbgentrypoint.service.ServiceManager

/**
 * Listener that registers with the [ServiceManager] a provider which, upon request, builds the
 * [ServiceConfig] for the given system principal.
 *
 */
class EntryPointListener {

    fun onSystemPrincipal(systemPrincipalIdentifier: SystemPrincipalIdentifier) {
        // clearInstance sets the shared instance to null, so the next getOrCreate makes a new
        // manager whose lazy config has not been computed yet; without this, a config built for an
        // earlier principal would stay in use.
        ServiceManager.getOrCreate().clearInstance()
        ServiceManager.getOrCreate().setServiceListener(object : EntryPointProvider {
            override fun getComponent(): ServiceConfig {
                val baseUrl = EnvironmentConfigProvider.getConfig().url
                // Becomes the title of the ServiceConfig.
                val systemId =  systemPrincipalIdentifier.systemPrincipalId
                // The territory key's original value is passed as the config's last argument,
                // originalValue.
                val originalValue = systemPrincipalIdentifier.bankingTerritoryKey.originalValue
                val auditPayload = AuditHelper.getInstance().toJsonString()

                // Get Headers generated from the framework for this session
                val configHeaders = ConfigRepositoryFactory.getRepository()
                val deviceHeaders = DeviceRepoFactory.getRepository()

                // Generate the required service headers
                val requestHeaders: MutableMap<String, String> = ServiceHeaders.buildHeaders(
                    auditPayload,
                    configHeaders,
                    deviceHeaders
                )

                // A new DigitalIdRepository is created on every getComponent call, and its four
                // profile fields are copied into DigitalIdInfo.
                val digitalIdInstance = DigitalIdRepository()

                // The positional arguments set title to the principal id, key to "WI", enabled to
                // false and originalValue to the territory key value; enabled stays false until
                // ServiceManager.setEnabled changes it.
                return ServiceConfig(
                    baseUrl,
                    requestHeaders,
                    systemId,
                    "WI",
                    DigitalIdInfo(
                        digitalIdInstance.uniqueIdentifier,
                        digitalIdInstance.username,
                        digitalIdInstance.preferredName,
                        digitalIdInstance.emailAddress
                    ),
                    false,
                    originalValue
                )
            }
        })
    }

}
