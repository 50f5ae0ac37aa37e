package com.evletix.mobile.android.robo.roboentryinbanking.repo

import com.evletix.model.common.library.communication.ServiceResponse

/**
 * Verifies a captured id number by linking the wealth product of that id to the channel profile.
 */
class CaptureIdRepository(private val linkWealthApi: LinkWealthApi) {
    fun verifyIdNumber(idNumber: String, profileId: String, digitalId: String): ServiceResponse<*> =
        linkWealthApi.linkWealthProduct(idNumber, profileId, digitalId)
}
