/*
 * Loads the card linked to the user's banking profile and publishes it through LiveData.
 * loadLinkedCard obtains a profile identifier from the interactor. getCard then fetches a card
 * profile from the ICardProfilePortal on ioContext, and the card inside it is posted to observers.
 * A failed identifier lookup and a failed card lookup go to two separate LiveData streams, read
 * through getAccountErrors and getRetryErrors.
 */
package com.evletix.mobile.android.platform.settings.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo.GetBankingProfileIdentifierInteractor
import com.evletix.mobile.common.android.container.publicapi.portal.aims.ICardProfilePortal
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.container.module.ModuleRegistry
import com.evletix.mobileframework.library.exception.ItemNotFoundException
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.Card
import com.evletix.model.framework.profile.CardProfile
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Loads the card linked to the consumer's banking profile
 * @property bankingProfileIdentifierInteractor [GetBankingProfileIdentifierInteractor]
 * @property container is used to acquire other module dependencies via their public library
 *
 */
class LinkedCardSettingsViewModel @JvmOverloads constructor(
    private val bankingProfileIdentifierInteractor: GetBankingProfileIdentifierInteractor,
    private val container: ModuleProvider = ModuleRegistry.getInstance(),
    private val ioContext: CoroutineContext = Dispatchers.IO,
    uiContext: CoroutineContext = Dispatchers.Main
) : ViewModel() {

    private companion object {
        val TAG: String = LinkedCardSettingsViewModel::class.java.simpleName
    }

    /**
     * With its own Job, this scope is cancelled as a whole in onCleared. Launched bodies run on
     * uiContext.
     */
    private val scope = CoroutineScope(uiContext + Job())
    private val onGetCardSuccess = MutableLiveData<Card>()
    private val onShowAccountErrorSnackbar = MutableLiveData<String>()
    private val onShowRetryErrorSnackBar = MutableLiveData<String?>()

    fun getAccountErrors(): LiveData<String> {
        return onShowAccountErrorSnackbar
    }
    fun getRetryErrors(): LiveData<String?> {
        return onShowRetryErrorSnackBar
    }

    fun getCardSuccess(): LiveData<Card> {
        return onGetCardSuccess
    }

    fun loadLinkedCard() {
        scope.launch {
            val profileIdResponse = bankingProfileIdentifierInteractor.getBankingProfileIdentifier()
            // A non-success response or a null identifier stops the load, and its message is
            // posted to getAccountErrors.
            if (profileIdResponse.response.responseType != ResponseType.SUCCESS || profileIdResponse.data == null) {
                onShowAccountErrorSnackbar.postValue(profileIdResponse.response.message)
                return@launch
            }
            val cardResponse = getCard(profileIdResponse.data as SystemPrincipalIdentifier)
            if (cardResponse.response.responseType == ResponseType.SUCCESS) {
                // The data is read as a nullable CardProfile, so a success response with no
                // profile posts null to getCardSuccess.
                onGetCardSuccess.postValue((cardResponse.data as CardProfile?)?.card)
            } else {
                // Every other response type, including the one built from an ItemNotFoundException
                // in getCard, is posted to getRetryErrors.
                onShowRetryErrorSnackBar.postValue(cardResponse.response.message)
            }
        }
    }

    /**
     * Returns the portal's response untyped, so loadLinkedCard casts its data itself.
     */
    private suspend fun getCard(profileIdentifier: SystemPrincipalIdentifier): ServiceResponse<*> {
        return withContext(ioContext) {
            return@withContext try {
                (container.getPortal(ICardProfilePortal::class.java) as ICardProfilePortal)
                    .getCardProfile(profileIdentifier)
            } catch (ipe: ItemNotFoundException) {
                // The exception is logged, and its own response becomes the result that
                // loadLinkedCard checks like any other.
                Log.error(TAG, ipe.message, ipe)
                ServiceResponse<Any>(ipe.response)
            }
        }
    }

    /**
     * Cancels the scope's Job, so a load still running stops once the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        scope.coroutineContext.cancel()
    }
}
