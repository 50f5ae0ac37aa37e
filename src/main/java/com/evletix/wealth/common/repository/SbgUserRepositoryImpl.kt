/*
 * Returns a Boolean flag read through a cache and fetches it from a remote service only when
 * nothing is cached. Each sync runs on the injected coroutine context while holding the mutex that
 * RepositoryLocks.getMutex returns, so the check of the cache, the request and the write are done
 * as one step under that lock. The service reply is unpacked into code, message, response type and
 * data, then turned into a typed result by createResult before anything is stored.
 */
package com.evletix.wealth.common.repository

import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.mobileframework.communication.createResult
import com.evletix.mobileframework.communication.isSuccess
import com.evletix.mobileframework.communication.successWithData
import com.evletix.mobileframework.communication.unavailableFailure
import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.IsSbgUserResponse
import com.evletix.wealth.common.services.RequestSender
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SbgUserRepositoryImpl(
    private val service: RequestSender,
    private val cache: ISbgCache<Unit, Boolean>,
    private val coroutineContext: CoroutineContext,
) : Synchronizer {
    /**
     * The result is a success holding the Boolean, or unavailableFailure when no value could be
     * obtained.
     */
    override suspend fun sync(): Any? = withContext(coroutineContext) {
        RepositoryLocks.getMutex().withLock {
            // Any non-null cached value, false included, is returned without a request, so only a
            // missing entry causes a service call.
            when (val oldCacheValue = cache.get(Unit)) {
                null -> {

                    val response = service.send(Request())

                    // If the reply has no response envelope, the code and message become empty
                    // strings and the type falls back to UNKNOWN_DEFAULT, which createResult then
                    // has to judge.
                    val code = (response as ServiceResponse<*>).response?.code ?: ""
                    val message = (response as ServiceResponse<*>).response?.message ?: ""

                    val responseType =
                        (response as ServiceResponse<*>).response?.responseType
                            ?: ResponseType.UNKNOWN_DEFAULT
                    val data = (response as ServiceResponse<*>).data

                    val result = createResult(
                        code,
                        message,
                        responseType,
                        data,
                        IsSbgUserResponse::class.java
                    )
                    // Only a successful result is cached; on failure the entry stays unset, so a
                    // later sync sends the request again.
                    if (result.isSuccess()) {
                        cache.set(Unit, ((result as SuccessfulResult).data as IsSbgUserResponse).isSbgUser)
                    }

                    // The outcome is read back from the cache rather than from the parsed reply,
                    // so a failed call yields unavailableFailure here.
                    when (val uncachedCacheValue = cache.get(Unit)) {
                        null -> unavailableFailure()
                        else -> successWithData(uncachedCacheValue)
                    }
                }

                else -> successWithData(oldCacheValue)
            }

        }
    }
}
