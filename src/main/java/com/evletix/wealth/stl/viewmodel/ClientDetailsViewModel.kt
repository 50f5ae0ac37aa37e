/*
 * Loads the current client's details from the repository and converts the service model into the
 * app's Client. fetchClientByBpId runs the request in viewModelScope. It posts the outcome to one
 * of two live data fields: the converted client on success, or otherwise an exception built from
 * the response's request ID, message and response type.
 */
package com.evletix.wealth.stl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.wealth.wi.goalsaver.ContactDetails
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.ClientByBpIdResponse
import com.evletix.wealth.my360.livedata.SingleEventLiveData
import com.evletix.wealth.stl.model.Client
import com.evletix.wealth.stl.repository.StlRepository
import kotlinx.coroutines.launch

class ClientDetailsViewModel(private val stlRepository: StlRepository) : ViewModel() {
  private fun selectPhoneNumber(contactDetails: ContactDetails): String {
    // The cell number is preferred. The home or work number is used only when the cell number is
    // null, so an empty cell number is still returned.
    return if (contactDetails.cellNumber == null) contactDetails.homeWorkNumber else contactDetails.cellNumber
  }

  /**
   * For idType "06" with idNumber "X", the result has passport "X" and idNumber null. Any other
   * type leaves both null but still copies idType. relationship is always null here.
   */
  fun toClient(data: com.evletix.model.wealth.wi.goalsaver.Client): com.evletix.wealth.stl.model.Client {
    // "01" marks an ID number, "06" a passport number
    val (idNumber, passport) = when (data.idType) {
      "01" -> Pair(data.idNumber, null)
      "06" -> Pair(null, data.idNumber)
      else -> Pair(null, null)
    }
    val contactNumber = selectPhoneNumber(data.contactDetails)
    return com.evletix.wealth.stl.model.Client(
        firstName = data.firstName,
        surname = data.lastName,
        idNumber = idNumber,
        passport = passport,
        email = data.contactDetails.emailAddress,
        contactNumber = contactNumber,
        relationship = null,
        idType = data.idType
    )
  }

  fun fetchClientByBpId() {
    viewModelScope.launch {
      // An empty Request is sent, so the repository supplies whatever identifies the client.
      val response = stlRepository.submit(Request())
      val oispClient: com.evletix.model.wealth.wi.goalsaver.Client? = response.getData<ClientByBpIdResponse>()?.client

      // A response with no data, or with data but no client, takes the failure branch.
      if (oispClient != null) {
        clientLiveData.postValue(toClient(oispClient))
      } else {
        errorLiveData.postValue(SBGException(response.requestId, response.message, response.responseType))
      }
    }
  }

  /**
   * postValue can be called from the coroutine, and observers get the value on the main thread.
   */
  val clientLiveData = SingleEventLiveData<com.evletix.wealth.stl.model.Client>()
  val errorLiveData = SingleEventLiveData<SBGException>()
}
