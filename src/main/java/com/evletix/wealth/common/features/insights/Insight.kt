package com.evletix.wealth.common.features.insights

/**
 * Insights data class
 */
data class Insight(val key: String, val friendlyName: String?, val url: String?, val data: String)
