/*
 * Runs delete and refresh actions for a linked direct product and reports each outcome straight to
 * a ProductsScreen callback. Each action launches a coroutine in viewModelScope on the injected
 * backgroundContext. It first resolves the user's system principal identifier from the channel
 * profile, then builds a request with the control id as a string and sends it through
 * DiscoveryRepository. A result counts as success only when the response type is SUCCESS and data
 * is present; anything else takes the failure path. No state is kept between calls.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DeleteDirectProductRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.DirectProductRefreshRequest
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.products.thirdparty.discovery.repository.DiscoveryRepository
import com.evletix.wealth.my360.products.view.ProductsScreen
import com.evletix.wealth.my360.util.SystemPrincipalFinder
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class DiscoveryBankingViewModel(
    application: Application,
    private val discoveryBankingRepository: DiscoveryRepository,
    private val backgroundContext: CoroutineContext,
    private val channelProfileRepository: IChannelProfileRepository
) : AndroidViewModel(application) {

    /**
     * Returns null when no identifier is found, which both actions treat as an immediate failure
     * without sending a request.
     */
    private fun getSystemPrincipalIdentifier(channelProfileRepository: IChannelProfileRepository): SystemPrincipalIdentifier? =
        SystemPrincipalFinder.findWiIdentifier(channelProfileRepository)

    fun deleteDirectProduct(userControlId: Int, linkedAccountsListView: ProductsScreen) {
        viewModelScope.launch(backgroundContext) {
            // A missing identifier ends the coroutine through return@launch and shows the
            // empty-accounts state, the same outcome as a failed delete.
            val identifier = getSystemPrincipalIdentifier(channelProfileRepository) ?: run {
                linkedAccountsListView.showAccountsEmpty()
                return@launch
            }
            val request = DeleteDirectProductRequest().also {
                it.systemPrincipalIdentifier = identifier
                it.userControlId = userControlId.toString()
            }
            val response = discoveryBankingRepository.deleteDirectProduct(request)
            // Elvis binds tighter than ==, so a missing response type becomes UNKNOWN_DEFAULT and
            // fails the check.
            if (response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT == ResponseType.SUCCESS && response.data != null) {
                linkedAccountsListView.openAddProduct()
            } else {
                linkedAccountsListView.showAccountsEmpty()
            }
        }
    }

    fun refreshDirectProduct(userControlId: Int, linkedAccountsListView: ProductsScreen) {
        viewModelScope.launch(backgroundContext) {
            val identifier = getSystemPrincipalIdentifier(channelProfileRepository) ?: run {
                // Refresh failures show a message instead of the empty state; this branch uses the
                // generic retry string.
                linkedAccountsListView.showMessage(getApplication<Application>().getString(StringIds.something_went_wrong_please_try_again))
                return@launch
            }
            val request = DirectProductRefreshRequest().also {
                it.systemPrincipalIdentifier = identifier
                it.userControlId = userControlId.toString()
            }
            val response = discoveryBankingRepository.refreshDirectProduct(request)
            if (response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT == ResponseType.SUCCESS && response.data != null) {
                linkedAccountsListView.navigateBack()
            } else {
                // Prefers the server's message and falls back to the generic string only when that
                // message is null.
                linkedAccountsListView.showMessage(
                    response.sbgResponse?.message
                        ?: getApplication<Application>().getString(StringIds.something_went_wrong_please_try_again)
                )
            }
        }
    }
}
