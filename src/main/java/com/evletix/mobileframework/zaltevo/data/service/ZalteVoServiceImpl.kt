/*
 * Wraps the EngageApp companion as a ChallengeService and treats the engine as enabled once it
 * reports started; until init starts it, challenges are skipped and isReady is false.
 */
package com.evletix.mobileframework.zaltevo.data.service

import android.app.Application

import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.challenge.ChallengeCallback
import com.evletix.mobileframework.zaltevo.domain.service.ChallengeService

class ZalteVoServiceImpl(
    private val app: Application, private val engageInstance: EngageApp.Companion,
) : ChallengeService {

    override fun init() {
        if (!isEnabled) { engageInstance.start(app) }
    }

    override fun submitChallenge(phone: String?, registrationHandler: ChallengeCallback) {
        // A null phone number is dropped without calling the callback.
        if (isEnabled && phone != null) { engageInstance.challengeManager().register(phone, registrationHandler) }
    }

    override fun isReady() = isEnabled && engageInstance.getVerifiedNumbers(app).isNotEmpty()
    val isEnabled get() = engageInstance.isStarted()
}
