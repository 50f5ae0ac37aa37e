/*
 * Fetches currency codes through CurrencyService and keeps one CurrencyCodeItem in a cache.
 * loadCurrencies sends an empty Request and turns the reply into a CurrencyCodesResponse result
 * through ResultUtils.createResult. loadDefaultCurrency and saveCurrency read and write the cached
 * item on the injected coroutine context, under a lock.
 */
package com.evletix.wealth.my360.currency.repository

import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.mint.CurrencyCodeItem
import com.evletix.model.wealth.wi.mint.services.requestresponse.CurrencyCodesResponse
import com.evletix.wealth.my360.currency.service.CurrencyService
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Declared at top level, so every repository instance shares this one lock, even if they wrap
 * different caches. Mutex is not reentrant, so a cache call that led back into these methods would
 * suspend forever.
 */
private val currencyCacheMutex = Mutex()

class CurrencyCodeRepositoryImpl(private val services: CurrencyService, private val cache: ISbgCache<Unit, CurrencyCodeItem>, private val coroutineContext: CoroutineContext): CurrencyRepository{

    override suspend fun loadCurrencies() =
        (services.sendRequest(Request()) as ServiceResponse<*>).run {
            ResultUtils.createResult(
                response?.code ?: "",
                response?.message ?: "",
                response?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                data,
                CurrencyCodesResponse::class.java
            )
        }

    // The cache holds a single entry keyed by Unit, guarded by a shared lock.
    override suspend fun loadDefaultCurrency(): CurrencyCodeItem? =
        withContext(coroutineContext) {
            val mutex = currencyCacheMutex
            mutex.withLock {
                cache.get(Unit)
            }
        }

    override suspend fun saveCurrency(currencyCode: CurrencyCodeItem){
        withContext(coroutineContext){
            val mutex = currencyCacheMutex
            mutex.withLock {
                // Writes under the same Unit key that loadDefaultCurrency reads.
                cache.set(Unit, currencyCode)
            }
        }
    }
}
