/*
 * Loads the accounts linked to the user's banking profile and publishes them to observers through
 * LiveData. loadLinkedAccounts first asks the interactor for a profile identifier. It then passes
 * that identifier to getAccountList, which switches to ioContext, fetches Account objects from the
 * IAccountPortal obtained from the container, and maps each one to a DashboardAccountItem. Results
 * and messages are posted to three private MutableLiveData fields, and each field is exposed
 * read-only through a getter.
 */
package com.evletix.mobile.android.platform.settings.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evletix.mobile.android.platform.settings.dashboard.util.AccountViewModelMapper
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo.GetBankingProfileIdentifierInteractor
import com.evletix.mobile.common.android.container.publicapi.portal.aims.IAccountPortal
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.container.module.ModuleRegistry
import com.evletix.mobileframework.library.exception.ItemNotFoundException
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.banking.Account
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The defaults mean callers need to pass only the interactor, while tests can supply their own
 * ModuleProvider and coroutine contexts.
 */
class LinkedAccountSettingsViewModel @JvmOverloads constructor(
    private val bankingProfileIdentifierInteractor: GetBankingProfileIdentifierInteractor,
    private val container: ModuleProvider = ModuleRegistry.getInstance(),
    private val ioContext: CoroutineContext = Dispatchers.IO,
    uiContext: CoroutineContext = Dispatchers.Main
) : ViewModel() {

    private companion object {
        val TAG: String = LinkedAccountSettingsViewModel::class.java.simpleName
    }

    /**
     * The scope has its own Job, so cancelling its context in onCleared reaches every load
     * launched here. The launched bodies run on uiContext.
     */
    private val scope = CoroutineScope(uiContext + Job())
    private val onGetAccountsSuccess = MutableLiveData<List<DashboardAccountItem>>()
    private val onGetAccountsDetailsSuccess = MutableLiveData<String?>()
    private val onFailure = MutableLiveData<String?>()

    fun getFailure(): LiveData<String?> {
        return onFailure
    }

    fun getAccountDetailSuccess(): LiveData<String?> {
        return onGetAccountsDetailsSuccess
    }

    fun getAccountsSuccess(): LiveData<List<DashboardAccountItem>> {
        return onGetAccountsSuccess
    }

    fun loadLinkedAccounts() {
        scope.launch {
            val profileIdResponse = bankingProfileIdentifierInteractor.getBankingProfileIdentifier()
            // A non-success response or a null identifier ends the load here, because
            // getAccountList needs a SystemPrincipalIdentifier.
            if (profileIdResponse.response.responseType != ResponseType.SUCCESS || profileIdResponse.data == null) {
                onGetAccountsDetailsSuccess.postValue(profileIdResponse.response.message)
                return@launch
            }
            val accountsResponse = getAccountList(profileIdResponse.data as SystemPrincipalIdentifier)
            // Any result other than SUCCESS, including the one built from an
            // ItemNotFoundException, is reported through getFailure.
            if (accountsResponse.response.responseType == ResponseType.SUCCESS) {
                onGetAccountsSuccess.postValue(accountsResponse.data)
            } else {
                onFailure.postValue(accountsResponse.response.message)
            }
        }
    }

    /**
     * On success the returned list holds one DashboardAccountItem per portal Account, in the same
     * order, so three accounts give a three-item list.
     */
    private suspend fun getAccountList(profileIdentifier: SystemPrincipalIdentifier): ServiceResponse<List<DashboardAccountItem>> {
        return withContext(ioContext) {
            try {
                val getAccountResponse = (container.getPortal(IAccountPortal::class.java) as IAccountPortal)
                    .getAccounts(profileIdentifier)
                if (getAccountResponse.response.responseType != ResponseType.SUCCESS) {
                    // A non-success response is returned with the portal's own response
                    return@withContext ServiceResponse<List<DashboardAccountItem>>(getAccountResponse.response)
                }
                // After the early return the type is already SUCCESS, so the else branch is
                // reached only when the portal returned no data. It yields a response from the
                // no-argument constructor.
                if (getAccountResponse.response.responseType == ResponseType.SUCCESS && getAccountResponse.data != null) {
                    ServiceResponse(
                        SBGResponseExtended(ResponseType.SUCCESS),
                        (getAccountResponse.data as List<Account>).map { account ->
                            AccountViewModelMapper.toViewModel(account)
                        }
                    )
                } else {
                    ServiceResponse()
                }
            } catch (ipe: ItemNotFoundException) {
                Log.error(TAG, ipe.message, ipe)
                ServiceResponse(ipe.response)
            }
        }
    }

    /**
     * Cancels the scope's Job, stopping any load still running once the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        scope.coroutineContext.cancel()
    }


}
