/*
 * An immutable value holding one insight's key, optional name and link, and its text.
 */
package com.evletix.mobile.android.robo.insights

data class Insight(
    val key: String,
    val friendlyName: String?,
    val url: String?,
    val data: String
)
