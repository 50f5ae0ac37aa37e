package com.evletix.wealth.my360.sbgentrypoint.service

/**
 * Singleton holding the registered [EntryPointProvider] and the [ServiceConfig] it provides,
 * which is created lazily on first use.
 *
 */
class ServiceManager private constructor() {

    private lateinit var serviceListener: EntryPointProvider

    /**
     * Built once on first access from the registered provider and never rebuilt on this instance.
     * Accessing it before setServiceListener throws UninitializedPropertyAccessException.
     */
    private val config: ServiceConfig by lazy { createConfig(this) }

    fun setServiceListener(
        serviceListener: EntryPointProvider
    ) {
        this.serviceListener = serviceListener
    }

    /**
     * Only the companion reference is dropped. This object and any config it has built remain
     * usable by whoever still holds it.
     */
    fun clearInstance() {
        instance = null
    }

    fun setEnabled(enabled: Boolean) {
        config.setEnabled(enabled)
    }

    companion object {
        private var instance: ServiceManager? = null

        fun getOrCreate(): ServiceManager {
            if (instance == null) {
                instance = ServiceManager()
            }
            return instance!!
        }

        /**
         * Creates the config from the registered [EntryPointProvider].
         *
         * @param serviceManager Service Manager instance
         */
        private fun createConfig(
            serviceManager: ServiceManager): ServiceConfig = serviceManager.serviceListener.getComponent()
    }
}
