package com.evletix.wealth.common.spi

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier

/**
 * Resolves the user's wealth system principal identifier before a wealth service call.
 */
interface SystemPrincipalProvider {
    suspend fun initialize(): ServiceResponse<SystemPrincipalIdentifier>
}
