package com.evletix.mobileframework.zaltevo.data.service

import android.app.Application

import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.challenge.c
import com.evletix.mobileframework.zaltevo.domain.service.ChallengeService

class ZalteVoServiceImpl(
    private val app: Application, private val engageInstance: EngageApp.a_2,
) : ChallengeService {

    override fun init() {
        if (!isEnabled) { engageInstance.g(app) }
    }

    override fun submitChallenge(phone: String?, registrationHandler: c) {
        // With a null phone or a disabled engine nothing is submitted and registrationHandler is
        // never passed on.
        if (isEnabled && phone != null) { engageInstance.b().register(phone, registrationHandler) }
    }

    /**
     * Readiness needs the engine enabled and a non-empty result for this app.
     */
    override val isReady get() = isEnabled && engageInstance.c(app).isNotEmpty()
    val isEnabled get() = engageInstance.k()
}
