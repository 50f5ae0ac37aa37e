/*
 * Returns the banking territories list. It is served from a single-entry cache when present, and
 * otherwise fetched from the result holder, parsed and cached. The whole check, fetch and store
 * sequence runs under RepoLock's mutex on the given context, so callers sharing that mutex see at
 * most one fetch at a time while the cache is empty.
 */
package com.evletix.mobile.android.platform.link.repo

import com.evletix.mobile.android.platform.link.service.ResultHolder
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.createResult
import com.evletix.mobileframework.communication.map
import com.evletix.mobileframework.communication.successWithData
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.platform.profile.models.BankingTerritoriesResponse

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class BankingTerritoriesRepositoryImpl(private val service: ResultHolder,
                                       private val cache: ISbgCache<Any, Any>,
                                       private val coroutineContext:CoroutineContext):LinkRepoSyncAction {
    override suspend fun fetch(): MessageEnvelope {
        return withContext(coroutineContext) {
            RepoLock.getMutex().withLock {
                // The cache holds one entry under the key Unit. A hit returns early from
                // withContext, and withLock still releases the mutex on that exit.
                val cacheData = cache.get(Unit) as List<*>?
                if (cacheData != null) {
                    return@withContext successWithData(
                        cacheData
                    )
                }

                val remoteResponse = service.getResult()
                val envelope = createResult(

                    code = remoteResponse.response?.code ?: "",
                    message = remoteResponse.response?.message ?: "",
                    responseType = remoteResponse.response?.responseType
                        ?: ResponseType.UNKNOWN_DEFAULT,
                    data = remoteResponse.data,
                    dataClass = BankingTerritoriesResponse::class.java
                )
                // The envelope is mapped to just its territory list, and a null list becomes
                // empty. That empty list is cached too, so later calls return it without a remote
                // fetch.
                return@withLock envelope.map<BankingTerritoriesResponse> {
                    response -> response.bankingTerritories ?: emptyList<Any>()
                }.also {
                    if (ResultUtils.isSuccess(it)) {
                        cache.set(Unit, (it as SuccessfulResult).data)
                    }
                }
            }
        }
    }

}
