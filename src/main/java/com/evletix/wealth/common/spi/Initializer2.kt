package com.evletix.wealth.common.spi

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier

/**
 * Resolves the user's wealth system principal identifier before a wealth service call.
 */
interface Initializer2 {
    suspend fun initialize(): ServiceResponse<SystemPrincipalIdentifier>
}
