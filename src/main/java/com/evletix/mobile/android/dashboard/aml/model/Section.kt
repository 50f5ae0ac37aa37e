/*
 * Pairs an optional label with an optional display value for one summary row.
 */
package com.evletix.mobile.android.dashboard.aml.model

data class Section(
    val label: String?,
    val value: String?
)
