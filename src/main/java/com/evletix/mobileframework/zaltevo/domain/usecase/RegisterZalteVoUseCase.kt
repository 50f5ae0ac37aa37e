/*
 * Forwards a phone number and callback straight to the challenge service's submitChallenge,
 * passing null through unchanged for the service to handle.
 */
package com.evletix.mobileframework.zaltevo.domain.usecase

import com.zaltevo.engage.core.challenge.ChallengeCallback
import com.evletix.mobileframework.zaltevo.domain.service.ChallengeService

class RegisterZalteVoUseCase(private val zalteVoService: ChallengeService) {

    fun register(phoneNumber: String?, registrationHandler: ChallengeCallback) {
        zalteVoService.submitChallenge(phoneNumber, registrationHandler)
    }
}
