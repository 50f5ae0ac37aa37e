/*
 * Sends a death report, built from the deceased's and the reporter's details, to the repository
 * and publishes the prospect and reporter IDs that come back. addProspectInfo maps its inputs with
 * buildRequest and awaits the repository in viewModelScope. It then posts either the converted
 * ProspectInfo or an SBGException made from the response.
 */
package com.evletix.wealth.stl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.wealth.stl.ResultQueue
import com.evletix.model.wealth.stl.services.requestresponse.AddClientInfoResponse
import com.evletix.model.wealth.stl.services.requestresponse.AddProspectInfo
import com.evletix.model.wealth.stl.services.requestresponse.AddProspectInfoRequest
import com.evletix.wealth.my360.livedata.SingleEventLiveData
import com.evletix.wealth.stl.model.Client
import com.evletix.wealth.stl.model.Deceased
import com.evletix.wealth.stl.model.ProspectInfo
import com.evletix.wealth.stl.repository.StlRepository
import kotlinx.coroutines.launch

class DeceasedDetailsViewModel(private val stlRepository: StlRepository) : ViewModel() {
  fun addProspectInfo(client: Client, deceased: Deceased) {
    viewModelScope.launch {
      val addProspectInfoRequest = buildRequest(deceased, client)
      val response = stlRepository.addProspectInfo(addProspectInfoRequest)
      // Missing data and a null prospectInfo both lead to the error branch.
      val prospectInfo: AddProspectInfo? = response.getData<AddClientInfoResponse>()?.prospectInfo

      if (prospectInfo != null) {
        // Only the first entry of details is used, and it must exist and be a ResultQueue.
        prospectLiveData.postValue((prospectInfo.details[0] as ResultQueue).toProspectInfo())
      } else {
        errorLiveData.postValue(SBGException(response.requestId, response.message, response.responseType))
      }
    }
  }

  private fun ResultQueue.toProspectInfo() = ProspectInfo(
      prospectId = prospectId,
      reporterId = reporterId
  )

  /**
   * Fields are copied unchanged, so null or empty values go straight into the request. For the
   * reporter ID, a client with idNumber "" and passport "P1" gives "P1", and a client with both
   * null gives null.
   */
  fun buildRequest(deceased: Deceased, client: Client) = AddProspectInfoRequest().apply {
    setDeceasedCityName(deceased.city)
    setDeceasedFirstName(deceased.firstName)
    setDeceasedIdNo(deceased.idNumber)
    setDeceasedPostCode(deceased.postalCode)
    setDeceasedStrName(deceased.streetName)
    setDeceasedStrNo(deceased.streetNumber)
    setDeceasedSubName(deceased.suburb)
    setDeceasedSurname(deceased.surname)

    // Fall back to the passport when no ID number is set
    setReporterIdNo(if (client.idNumber.isNullOrEmpty()) client.passport else client.idNumber)

    setReporterEmail(client.email)
    setReporterFirstName(client.firstName)
    setReporterSurname(client.surname)
    setReporterTelNo(client.contactNumber)
    // Clients built by ClientDetailsViewModel.toClient have a null relationship. That value is
    // passed through unchanged unless it was set beforehand.
    setReporterRelation(client.relationship)
  }

  val prospectLiveData = SingleEventLiveData<ProspectInfo>()
  val errorLiveData = SingleEventLiveData<SBGException>()

}
