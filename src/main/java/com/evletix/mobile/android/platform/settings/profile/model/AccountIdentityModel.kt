/*
 * Groups three nullable identifiers of one account; UpdateBalancePeekConfigurationsTask casts its
 * toggles keys to this type.
 */
package com.evletix.mobile.android.platform.settings.profile.model

import com.evletix.customerplatform.gateway.models.SystemPrincipalIdentifier

data class AccountIdentityModel(
    val accountUniqueNumber: String?,
    val systemPrincipalIdentifier: SystemPrincipalIdentifier?,
    val profileId: String?
)
