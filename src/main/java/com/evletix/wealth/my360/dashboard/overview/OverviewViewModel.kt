package com.evletix.wealth.my360.dashboard.overview

import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.components.state.UiState
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.mobileframework.communication.isSuccess
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchNetWealthSummaryPdfResponse
import com.evletix.wealth.common.features.insights.InsightsFetcher
import com.evletix.wealth.my360.dashboard.overview.downloads.PdfSummarySource
import com.evletix.wealth.my360.dashboard.repository.DashboardTilesBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.FileOutputStream

class OverviewViewModel(
    private val downloadSummaryRepository: PdfSummarySource,
    private val insightsRepository: InsightsFetcher,
    private val profileRepository: DashboardTilesBinding,
) : ViewModel() {

    /**
     * With no replay or buffer, emit suspends until current collectors take the value; with no
     * collector it is dropped.
     */
    private val resultChannel = MutableSharedFlow<FailedResult>()
    val resultFlow: SharedFlow<FailedResult> = resultChannel.asSharedFlow()

    private val intentChannel = MutableSharedFlow<Intent>()
    val intentFlow: SharedFlow<Intent> = intentChannel.asSharedFlow()

    private val eventChannel = MutableSharedFlow<Any>()
    private val eventFlow: SharedFlow<Any> = eventChannel.asSharedFlow()

    private val mutableUiState = MutableStateFlow<UiState<*>>(UiState.DefaultState)
    private val uiState: StateFlow<UiState<*>> = mutableUiState.asStateFlow()

    private var mutableSecondaryUiState = MutableStateFlow<UiState<*>>(UiState.DefaultState)
    private val secondaryUiState: StateFlow<UiState<*>> = mutableSecondaryUiState.asStateFlow()

    // Fetches the summary PDF, writes it to the given stream and asks the view to open it
    fun onDownloadTileClick(filePath: Uri?, fileOutputStream: FileOutputStream) {
        // Runs in viewModelScope, so the fetch and write are cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            val results = downloadSummaryRepository.fetchSummaryPdf()
            if ((results as MessageEnvelope).isSuccess()) {
                val data =
                    (results as SuccessfulResult).data as FetchNetWealthSummaryPdfResponse
                // This field carries the PDF body as Base64 text.
                val authorisation: String = data.getData()
                authorisation.let {
                    writeBase64ToStream(it, fileOutputStream)
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The read grant lets the PDF viewer open filePath when it is a content URI.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    intent.setDataAndType(/* uri = */ filePath, /* type = */ "application/pdf")
                    intentChannel.emit(intent)
                }
            } else {
                // Any non-success result is taken to be a FailedResult.
                resultChannel.emit(results as FailedResult)
            }
        }
    }

    /**
     * Closes the caller's stream after flushing. Flag 0 is Base64.DEFAULT; invalid Base64 throws
     * before anything is written. Four characters decode to three bytes, so 4,000 characters yield
     * at most 3,000.
     */
    private fun writeBase64ToStream(base64String: String, stream: FileOutputStream) {
        val decodedBytes = Base64.decode(base64String, 0)
        stream.write(decodedBytes)
        stream.flush()
        decodedBytes?.let {
            stream.close()
        }
    }
}
