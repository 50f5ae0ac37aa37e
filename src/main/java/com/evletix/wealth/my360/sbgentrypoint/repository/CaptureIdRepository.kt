package com.evletix.wealth.my360.sbgentrypoint.repository

import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse

/**
 * Links the user's wealth products to a channel profile by their ID number.
 */
interface CaptureIdRepository {
    @Throws(SBGException::class)
    fun verifyIdNumber(idNumber: String, profileId: String?, digitalId: String): ServiceResponse<*>
}
