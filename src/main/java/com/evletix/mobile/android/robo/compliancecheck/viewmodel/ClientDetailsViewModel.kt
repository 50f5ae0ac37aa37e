/*
 * Loads the client through the repository on the view-model coroutine scope and publishes the
 * outcome through two separate sets of streams. getClientDetails feeds the read-only clientEvent
 * and errorEvent streams. getUserComplianceStatus feeds the public clientLiveData,
 * complianceStatus and errorLiveData fields, and passes the client on only when its compliance
 * item reports compliant. Both methods store the fetched client in client, which subclasses may
 * also set. Every result is posted rather than set, so observers receive it asynchronously on the
 * main thread.
 */
package com.evletix.mobile.android.robo.compliancecheck.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.robo.compliancecheck.ClientDetailsRepo
import com.evletix.mobile.android.robo.livedata.SingleEventLiveData
import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult
import com.evletix.model.wealth.wi.goalsaver.Client
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.ClientByBpIdResponse
import kotlinx.coroutines.launch

open class ClientDetailsViewModel(
    private val repo: ClientDetailsRepo,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds the last client loaded; it stays null until a fetch succeeds, and in the compliance
     * path only a compliant client is stored.
     */
    var client: Client? = null
        protected set

    val clientLiveData = MutableLiveData<Client>()
    val complianceStatus = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Exception>()
    /**
     * These are private and exposed read-only through clientEvent and errorEvent, so only this
     * class can post to them.
     */
    private val clientEventData = SingleEventLiveData<Client>()
    private val errorEventData = SingleEventLiveData<Exception>()

    val clientEvent: LiveData<Client>
        get() = clientEventData
    val errorEvent: LiveData<Exception>
        get() = errorEventData

    fun getClientDetails() {
        viewModelScope.launch {
            when (val get = repo.fetchClientByBpId()) {
                is ServiceCallResult.Success -> {
                    // The cast assumes a successful result always carries this response type; any
                    // other type throws ClassCastException inside the coroutine.
                    val response = get.data as ClientByBpIdResponse
                    client = response.client
                    clientEventData.postValue(response.client)
                }
                is ServiceCallResult.Error -> errorEventData.postValue(get.exception)
            }
        }
    }

    fun getUserComplianceStatus() {
        viewModelScope.launch {
            when (val result = repo.fetchClientByBpId()) {
                is ServiceCallResult.Success -> {
                    val response = result.data as ClientByBpIdResponse
                    // A null client or a null complianceItem falls through to the run branch and
                    // reports false, exactly as a non-compliant item does.
                    response.client
                        ?.complianceItem
                        ?.let {
                            if (it.isCompliant){
                                client = response.client
                                clientLiveData.postValue(client)
                            }
                            else complianceStatus.postValue(false)
                        } ?: run { complianceStatus.postValue(false) }
                }
                is ServiceCallResult.Error -> errorLiveData.postValue(result.exception)
            }
        }
    }

    fun joinWithSpace(first: String, second: String): String = "$first $second"
}
