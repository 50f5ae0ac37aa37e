/*
 * Exposes whether the challenge service is ready, read afresh on every access.
 */
package com.evletix.mobileframework.zaltevo.domain.usecase

import com.evletix.mobileframework.zaltevo.domain.service.ChallengeService

class IsRegisteredUseCase(private val zalteVoService: ChallengeService) {

    val isRegistered get() = zalteVoService.isReady
}
