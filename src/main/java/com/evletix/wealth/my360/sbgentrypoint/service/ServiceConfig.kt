package com.evletix.wealth.my360.sbgentrypoint.service

/**
 * Object for storing the ServiceConfig data.
 *
 * @property baseUrl Base URL for the config
 * @property headers Map of the required headers
 * @property title Identifier of the system principal
 * @property key Product key value
 * @property digitalId Digital Id Information
 * @property enabled Enabled status
 * @property originalValue Original value of the banking territory key
 */
class ServiceConfig(
    private val baseUrl: String,
    private val headers: Map<String, String>,
    private val title: String?,
    private val key: String,
    private val digitalId: DigitalIdInfo,
    private var enabled: Boolean,
    private val originalValue: String?
) {

    /**
     * enabled is the only mutable field, and the others are fixed at construction. It is changed
     * only here, for example through ServiceManager.setEnabled.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

}
