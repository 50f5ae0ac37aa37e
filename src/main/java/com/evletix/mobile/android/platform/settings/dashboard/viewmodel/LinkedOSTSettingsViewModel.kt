/*
 * Backs the linked OST settings screen with two separate loads. initView fetches the OST profile
 * identifier, then the tiles, and publishes both as one pair through linkedOst. loadLinkedOST
 * fetches a login name through the OST portal on the IO context and publishes it through
 * linkedOstData. Both run on a UI-context scope, post non-success messages to the shared
 * errorMessage, and stop when that scope is cancelled in onCleared.
 */
package com.evletix.mobile.android.platform.settings.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo.GetProfileIdentifierInteractor
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo.GetTilesInteractor
import com.evletix.mobile.common.android.container.publicapi.portal.IOSTPortal
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.container.module.ModuleRegistry
import com.evletix.mobileframework.library.exception.ItemNotFoundException
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LinkedOSTSettingsViewModel @JvmOverloads constructor(
    private val profileIdentifierInteractor: GetProfileIdentifierInteractor,
    private val tilesInteractor: GetTilesInteractor,
    private val container: ModuleProvider = ModuleRegistry.getInstance(),
    private val ioContext: CoroutineContext = Dispatchers.IO,
    uiContext: CoroutineContext = Dispatchers.Main
) : ViewModel() {

    /**
     * A new Job gives every launch here one parent, so cancelling it in onCleared stops them all
     * together.
     */
    private val scope: CoroutineScope = CoroutineScope(uiContext + Job())


    private val _linkedOst = MutableLiveData<Pair<SystemPrincipalIdentifier?, Any?>>()
    val linkedOst: LiveData<Pair<SystemPrincipalIdentifier?, Any?>>
        get() = _linkedOst

    private val _linkedOstData = MutableLiveData<Any?>()
    val linkedOstData: LiveData<Any?>
        get() = _linkedOstData

    /**
     * Both loads post here. With postValue, only the last message posted before the main thread
     * dispatches is delivered.
     */
    val errorMessage = MutableLiveData<String>()

    companion object {
        private val TAG = LinkedOSTSettingsViewModel::class.java.simpleName
    }

    private suspend fun getUserLoginName(systemPrincipalIdentifier: SystemPrincipalIdentifier): ServiceResponse<*> {
        // Runs the portal lookup and call on ioContext. Exceptions other than
        // ItemNotFoundException are not caught and reach the launching coroutine.
        return withContext(ioContext) {
            try {
                val ost = container.getPortal(IOSTPortal::class.java) as IOSTPortal
                ost.getUserLoginName(systemPrincipalIdentifier)
            } catch (e: ItemNotFoundException) {
                // Wrap the failure response carried by the exception
                Log.error(TAG, e.message, e)
                ServiceResponse<Any>(e.response)
            }
        }
    }

    fun initView() {
        scope.launch {
            val profileIdentifierPrincipal =
                profileIdentifierInteractor.getProfileIdentifier(SystemPrincipalKey.OST)

            val tilesResponse = tilesInteractor.getTiles()
            // A null profile identifier is still paired and published. A non-SUCCESS type or null
            // data takes the error branch, and the identifier fetched above is then dropped.
            if (tilesResponse.sbgResponse.responseType == ResponseType.SUCCESS && tilesResponse.data != null) {
                _linkedOst.postValue(Pair(profileIdentifierPrincipal, tilesResponse.data))
            } else {
                errorMessage.postValue(tilesResponse.sbgResponse.message)
            }
        }
    }

    fun loadLinkedOST(systemPrincipalIdentifier: SystemPrincipalIdentifier) {
        scope.launch {
            val response = getUserLoginName(systemPrincipalIdentifier)

            // Only the response type is checked, so a successful response with null data posts
            // null to linkedOstData.
            if (response.sbgResponse.responseType == ResponseType.SUCCESS) {
                _linkedOstData.postValue(response.data)
            } else {
                errorMessage.postValue(response.sbgResponse.message)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        scope.coroutineContext.cancel()
    }
}
