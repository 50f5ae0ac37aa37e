/*
 * Backs the overview tile. A StateFlow tracks whether the asset options modal is open, and
 * SharedFlows pass failed results and view intents to the UI. A summary download enters through
 * startIntent or previewPdf, which open a FileOutputStream on the file and hand it to
 * onDownloadTileClick. That method fetches the PDF from PdfSummarySource and decodes its Base64
 * payload into the stream. It then emits an optional FILE_DOWNLOADED result followed by an
 * ACTION_VIEW intent, or the fetch's FailedResult instead.
 */
package com.evletix.wealth.my360.dashboard.overview

import android.content.Context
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
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchNetWealthSummaryPdfResponse
import com.evletix.wealth.common.features.insights.InsightsFetcher
import com.evletix.wealth.my360.R
import com.evletix.wealth.my360.analytics.LinkInteractionDetails
import com.evletix.wealth.my360.dashboard.overview.downloads.PdfSummarySource
import com.evletix.wealth.my360.dashboard.repository.DashboardTilesBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

class OverviewViewModel(
    private val downloadSummaryRepository: PdfSummarySource,
    private val insightsRepository: InsightsFetcher,
    private val profileRepository: DashboardTilesBinding,
) : ViewModel() {

    /**
     * With no replay and no buffer, an emit made while nothing collects is dropped, so the view
     * must collect before a download starts.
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

    // The flows as the overview's tile reads them; their JVM names keep clear of the properties' getters
    @JvmName("intentFlowOfTile")
    fun getIntentFlow(): SharedFlow<Intent> = intentFlow

    @JvmName("resultFlowOfTile")
    fun getResultFlow(): SharedFlow<FailedResult> = resultFlow

    // The tile's options are showing
    fun expandAssetOptions() {
        mutableUiState.value = UiState.SuccessState(true)
    }

    fun closeModal() {
        mutableUiState.value = UiState.DefaultState
    }

    // The analytics event of the option chosen
    fun setEventToSend(event: LinkInteractionDetails) {
        // Emit suspends, so it is launched in viewModelScope, and with no active collector the
        // event is lost.
        viewModelScope.launch { eventChannel.emit(event) }
    }

    // Opens the summary PDF, fetched and written to the file
    fun previewPdf(uri: Uri, file: File, context: Context) {
        // The stream is opened here, before the coroutine runs, and the finally block in
        // onDownloadTileClick closes it. No downloaded message is passed, so success emits only
        // the view intent.
        onDownloadTileClick(uri, FileOutputStream(file))
    }

    // The summary download item writes the PDF to the file, says so and opens it
    fun startIntent(item: Int, file: File, uri: Uri?, context: Context) {
        // Any other item id does nothing and opens no stream.
        if (item == R.string.download_net_wealth_summary) {
            onDownloadTileClick(uri, FileOutputStream(file), context.getString(R.string.net_wealth_summary_downloaded))
        }
    }

    // Fetches the summary PDF, writes it to the given stream and asks the view to open it; with a
    // downloaded message, a FILE_DOWNLOADED result carries it first
    @JvmOverloads
    fun onDownloadTileClick(filePath: Uri?, fileOutputStream: FileOutputStream, downloadedMessage: String? = null) {
        // Clearing the ViewModel cancels this coroutine, and cancellation still runs the finally
        // block.
        viewModelScope.launch {
            try {
            val results = downloadSummaryRepository.fetchSummaryPdf()
            // A successful envelope is read as a SuccessfulResult holding a
            // FetchNetWealthSummaryPdfResponse. Any other envelope is forwarded as a FailedResult.
            if ((results as MessageEnvelope).isSuccess()) {
                val data =
                    (results as SuccessfulResult).data as FetchNetWealthSummaryPdfResponse
                val authorisation: String = data.getData()
                authorisation.let {
                    writeBase64ToStream(it, fileOutputStream)
                    // The notice is emitted before the intent, so the view gets the message ahead
                    // of opening the file.
                    downloadedMessage?.let { message ->
                        resultChannel.emit(FailedResult(StateStatus.FILE_DOWNLOADED.name, message, ResponseType.SUCCESS, null))
                    }
                    val intent = Intent(Intent.ACTION_VIEW)
                    // GRANT_READ_URI_PERMISSION lets the app that handles the intent read
                    // filePath.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    intent.setDataAndType(/* uri = */ filePath, /* type = */ "application/pdf")
                    intentChannel.emit(intent)
                }
            } else {
                resultChannel.emit(results as FailedResult)
            }
            } finally {
                // This runs after success, failure, an exception or cancellation. A second close
                // on an already closed FileOutputStream has no effect.
                fileOutputStream.close()
            }
        }
    }

    private fun writeBase64ToStream(base64String: String, stream: FileOutputStream) {
        // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException before the
        // write, so no event or intent is emitted.
        val decodedBytes = Base64.decode(base64String, 0)
        stream.write(decodedBytes)
        stream.flush()
        decodedBytes?.let {
            stream.close()
        }
    }
}
