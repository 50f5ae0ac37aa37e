package com.zaltevo.engage.core.challenge

import android.content.Context
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.config.EngageAppConfig
import com.zaltevo.engage.core.domain.model.ErrorWithStatus
import com.zaltevo.engage.core.network.challenge.ChallengeRequest
import java.net.SocketTimeoutException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Runs each challenge on a background thread: asks the server for a challenge, answers it with the
 * issued token and reports the outcome to the callback, unless the challenge was cancelled.
 */
class ChallengeManager(
    private val context: Context,
    private val config: EngageAppConfig,
    private val repository: ChallengeRepository,
) : ChallengeController {
    private val callbacks = ConcurrentHashMap<String, ChallengeCallback>()
    private val executor = Executors.newSingleThreadExecutor()

    /** A phone number is registered by a challenge whose id is the number itself. */
    fun register(phone: String, callback: ChallengeCallback) = startChallenge(phone, callback)

    override fun startChallenge(challengeId: String, callback: ChallengeCallback) {
        callbacks[challengeId] = callback
        executor.execute {
            val error = verify(challengeId)
            val pending = callbacks.remove(challengeId) ?: return@execute
            if (error == null) pending.onSuccess(challengeId) else pending.onFailure(challengeId, error)
        }
    }

    override fun cancelChallenge(challengeId: String) {
        callbacks.remove(challengeId)?.onCancel(challengeId)
    }

    override fun isActive() = callbacks.isNotEmpty()

    private fun verify(phone: String): EngageRegistrationError? = try {
        val state = repository.requestChallenge(context, config.engageConfig, ChallengeRequest(phone))
        if (repository.verifyChallenge(context, config.engageConfig, state.challengeToken, state.challengeId).verified) {
            EngageApp.addVerifiedNumber(context, phone)
            null
        } else {
            EngageRegistrationError.UNKNOWN_STATUS
        }
    } catch (e: ErrorWithStatus.HttpStatusError) {
        EngageRegistrationError.HTTP_ERROR
    } catch (e: SocketTimeoutException) {
        EngageRegistrationError.REQUEST_TIMEOUT
    } catch (e: Exception) {
        EngageRegistrationError.UNKNOWN_STATUS
    }
}
