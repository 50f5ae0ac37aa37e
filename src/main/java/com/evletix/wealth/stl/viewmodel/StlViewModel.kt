/*
 * Handles incomplete death reports: it fetches them, converts each one to a SavedReport, and
 * deletes one by ID. Each operation runs in viewModelScope, so it is cancelled when the ViewModel
 * is cleared. Each operation reports its outcome through its own pair of success and error live
 * data fields. The View passed to deleteReport is returned inside the error, so the observer
 * receives it together with the exception.
 */
package com.evletix.wealth.stl.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.wealth.stl.DeathReport
import com.evletix.model.wealth.stl.services.requestresponse.IncompleteReportsResponse
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.DeleteReportRequest
import com.evletix.wealth.my360.livedata.SingleEventLiveData
import com.evletix.wealth.stl.model.Client
import com.evletix.wealth.stl.model.DeleteReport
import com.evletix.wealth.stl.model.SavedReport
import com.evletix.wealth.stl.repository.StlRepository
import kotlinx.coroutines.launch

class StlViewModel(private val stlRepository: StlRepository) : ViewModel() {

  fun deleteReport(view: View, deathReportId: Long) {
    viewModelScope.launch {
      val deleteReportRequest = DeleteReportRequest().apply {
        setDeathReportId(deathReportId)
      }

      val response = stlRepository.deleteReport(deleteReportRequest)

      // Any non-null data counts as success, and its content is not inspected.
      if (response.getData<Any>() != null) {
        deleteSuccessLiveData.postValue(true)
      } else {
        // Only failures carry the view, while success posts just true.
        deleteErrorLiveData.postValue(DeleteReport(view, SBGException(response.requestId, response.message, response.responseType)))
      }
    }
  }

  fun fetchIncompleteReports() {
    viewModelScope.launch {
      // This call uses execute rather than submit, again with an empty Request.
      val response = stlRepository.execute(Request())
      // The cast requires a non-null list to be an ArrayList, and a null list goes to the error
      // branch.
      val reports = response.getData<IncompleteReportsResponse>()?.incompleteReports as ArrayList<DeathReport>?

      if (reports != null) {
        reportsLiveData.postValue(reports.toReportModels())
      } else {
        reportsErrorLiveData.postValue(SBGException(response.requestId, response.message, response.responseType))
      }
    }
  }

  /**
   * Keeps the input order and size: three DeathReports give three SavedReports, with deceasedName
   * becoming firstName and dateUpdated becoming date.
   */
  private fun ArrayList<DeathReport>.toReportModels(): List<SavedReport> {
    val reportModels = arrayListOf<SavedReport>()
    this.forEach { deathReport ->
      reportModels += SavedReport(
          firstName = deathReport.deceasedName,
          surname = deathReport.deceasedSurname,
          prospectId = deathReport.prospectId,
          reportId = deathReport.deathReportId,
          date = deathReport.dateUpdated,
          reporterId = deathReport.reporterId
      )
    }

    return reportModels
  }

  val statusLiveData = SingleEventLiveData<Client>()
  val reportLiveData = SingleEventLiveData<SBGException>()
  val deleteSuccessLiveData = SingleEventLiveData<Boolean>()
  val deleteErrorLiveData = SingleEventLiveData<DeleteReport>()
  /**
   * Receives a new list on every successful fetch, and the list is empty when the response holds
   * an empty list.
   */
  val reportsLiveData = SingleEventLiveData<List<SavedReport>>()
  val reportsErrorLiveData = SingleEventLiveData<SBGException>()
}
