/*
 * SDK settings: apiKey authorizes server calls, and an empty userId means no user params.
 */
package com.zaltevo.engage.core.config

import com.zaltevo.engage.core.EngageConfig

data class EngageAppConfig(
    val apiKey: String,
    val appId: String,
    val baseUrl: String,
    val engageConfig: EngageConfig,
    val userId: String,
)
