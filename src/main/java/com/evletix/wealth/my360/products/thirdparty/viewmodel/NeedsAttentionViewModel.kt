/*
 * Drives the needs-attention screen by finding a system principal identifier from the channel
 * profile, putting it into one Request, and asking the repository for product data and
 * notifications. fetchProducts pushes a NeedsAttentionState into a StateFlow that starts at null.
 * Separately, notifications is a LiveData produced by loadNotifications. Both paths stop early
 * with a fallback (Empty or 0) when no identifier is found. combineResponses reports Success only
 * when both product responses succeed.
 */
package com.evletix.wealth.my360.products.thirdparty.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.wealth.my360.base.viewmodel.WealthSpiViewModel
import com.evletix.wealth.my360.products.thirdparty.repository.ThirdPartyRepository
import com.evletix.wealth.my360.util.SystemPrincipalFinder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * ViewModel for the "Needs attention" products. Fetches two product types —
 * third-party products and directly held products — and combines them.
 *
 * Also loads notifications (type 26) on the background context.
 */
class NeedsAttentionViewModel(
    private val needsAttentionRepository: ThirdPartyRepository,
    private val backgroundContext: CoroutineContext,
    private val channelProfileRepository: IChannelProfileRepository
) : WealthSpiViewModel() {

    // Notifications loaded on the background context; 0 when unavailable
    val notifications: LiveData<Any?> = loadNotifications()

    /**
     * Null until the first fetchProducts run finishes, so observers can tell "not loaded yet"
     * apart from Empty.
     */
    private val mutableProducts = MutableStateFlow<NeedsAttentionState?>(null)
    val products = mutableProducts as StateFlow<NeedsAttentionState?>

    fun fetchProducts() {
        // Runs on backgroundContext so the repository calls stay off the caller's thread, and the
        // job is cancelled with viewModelScope.
        viewModelScope.launch(backgroundContext) {
            val systemPrincipalIdentifier = SystemPrincipalFinder
                .findWiIdentifier(channelProfileRepository)
                ?: run {
                    // With no identifier no request can be built, so the state settles on Empty
                    // instead of staying null.
                    mutableProducts.value = NeedsAttentionState.Empty
                    return@launch
                }
            val request = Request().apply {
                this.systemPrincipalIdentifier = systemPrincipalIdentifier
            }

            // Both repository calls run one after the other while the arguments are evaluated,
            // before combine starts. Each flowOf then emits a single value, so collect sets the
            // state exactly once.
            combine(
                flowOf(needsAttentionRepository.send(request)),
                flowOf(needsAttentionRepository.sendWithRetries(request, 26))
            ) { thirdPartyResponse, directResponse ->
                combineResponses(thirdPartyResponse, directResponse)
            }.collect { combined ->
                mutableProducts.value = combined
            }
        }
    }

    /**
     * The liveData block starts when the LiveData first gets an active observer, not when the
     * ViewModel is constructed.
     */
    private fun loadNotifications(): LiveData<Any?> = liveData(backgroundContext) {
        val systemPrincipalIdentifier = SystemPrincipalFinder
            .findWiIdentifier(channelProfileRepository)
            ?: run {
                emit(0)
                return@liveData
            }
        val request = Request().apply { this.systemPrincipalIdentifier = systemPrincipalIdentifier }
        val response = needsAttentionRepository.sendBatch(request, listOf(26))
        // A missing response envelope counts as failure, just like a non-SUCCESS type.
        if (response.response?.responseType == ResponseType.SUCCESS
            && response.data != null
        ) {
            emit(response.data)
        } else {
            emit(0)
        }
    }

    private fun combineResponses(
        thirdPartyResponse: ServiceResponse<*>,
        directResponse: ServiceResponse<*>
    ): NeedsAttentionState {
        // Both must be SUCCESS. For example, a third-party SUCCESS with three items and a direct
        // failure yields Empty, which drops those three items.
        return if (thirdPartyResponse.response?.responseType == ResponseType.SUCCESS &&
            directResponse.response?.responseType == ResponseType.SUCCESS
        ) {
            // Null data becomes an empty list, so a Success can hold two empty lists.
            NeedsAttentionState.Success(
                NeedsAttentionProducts(
                    thirdPartyProducts = thirdPartyResponse.data as List<*>? ?: emptyList<Any>(),
                    directProducts = directResponse.data as List<*>? ?: emptyList<Any>()
                )
            )
        } else {
            NeedsAttentionState.Empty
        }
    }
}
