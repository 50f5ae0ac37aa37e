package com.evletix.mobile.android.robo.roboentryinbanking.repo

import com.evletix.model.common.library.communication.ServiceResponse

interface LinkWealthApi {
    fun linkWealthProduct(idNumber: String, channelProfileId: String?, digitalId: String): ServiceResponse<*>
}
