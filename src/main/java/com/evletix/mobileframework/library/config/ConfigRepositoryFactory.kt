/*
 * Hands out the same ConfigRepository singleton on every call.
 */
package com.evletix.mobileframework.library.config

object ConfigRepositoryFactory {
    @JvmStatic
    fun getRepository(): IConfigRepository = ConfigRepository.instance
}
