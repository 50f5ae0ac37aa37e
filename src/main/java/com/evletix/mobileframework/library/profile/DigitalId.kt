/*
 * Immutable account snapshot that DigitalIdRepository caches; all-null defaults make DigitalId()
 * the empty record.
 */
package com.evletix.mobileframework.library.profile

import androidx.annotation.VisibleForTesting

@VisibleForTesting
data class DigitalId(
    val id: Long? = null,
    val personUuid: String? = null,
    val username: String? = null,
    val preferredName: String? = null,
    val emailAddress: String? = null,
    val nokNokUsername: String? = null,
)
