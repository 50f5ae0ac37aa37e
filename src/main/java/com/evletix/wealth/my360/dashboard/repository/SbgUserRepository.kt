/*
 * Sends a request that carries the principal identifier to the goal saver service, then narrows
 * the reply to one of three results: the wrapped error, an empty response, or the successful
 * envelope with its payload.
 */
package com.evletix.wealth.my360.dashboard.repository

import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.goalsaver.services.GoalSaverService
import com.evletix.wealth.my360.util.SystemPrincipalFinder

class SbgUserRepository(
    private val services: GoalSaverService
) {

    fun isSbgUser(): ServiceResponse<*> {
        val request: Request =
            Request().apply {
                // The identifier is looked up again from a new channel profile repository on each
                // call.
                systemPrincipalIdentifier =
                    SystemPrincipalFinder.findWiIdentifier(
                        ChannelProfileRepositoryImpl()
                    )
            }

        val response: ServiceResponse<*> =
            try {
                services.execute(request)
            } catch (e: SBGException) {
                Log.error("isSbgUser service failed", e)
                // The failure is not rethrown: the exception's response is wrapped, so callers
                // always receive a result.
                return ServiceResponse<Any>(e.response)
            }
        // A reply without an envelope counts as UNKNOWN_DEFAULT, so it fails the success check
        // below.
        val responseType =
            response.sbgResponse?.responseType
                ?: ResponseType.UNKNOWN_DEFAULT
        if (
            responseType != ResponseType.SUCCESS ||
            response.payload == null
        ) {
            // A non-success reply or one with a null payload gives an empty response, not the
            // original one.
            return ServiceResponse<Any>()
        }
        return ServiceResponse(response.sbgResponse, response.payload)
    }
}
