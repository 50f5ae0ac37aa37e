package com.zaltevo.engage.core.config

/** The host app's parameters: its user's, once the config names one. */
class EngageAppParams(private val config: EngageAppConfig) {
    class UserParams(private val publicUserId: String) {
        fun getPublicUserId() = publicUserId
    }

    fun getUserParams() = config.userId.takeIf { it.isNotEmpty() }?.let(::UserParams)
}
