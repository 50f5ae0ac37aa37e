/*
 * Fetches five kinds of PDF document as Base64 text, keeps each one in memory, decodes it into a
 * stream the caller supplies, and then signals completion on a separate LiveData for each
 * document. Each public fetch launches a coroutine in viewModelScope. If that document's string is
 * already held, the coroutine writes it at once. Otherwise it calls PdfDocumentsRepository, stores
 * the result and then writes it. Every failure, whether from a service call or from writing, is
 * posted to one shared error LiveData. The disclosure form first needs the client's name and id
 * from ClientDetailsRepo.
 */
package com.evletix.mobile.android.robo.documents.viewmodel

import android.app.Application
import android.content.Context
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.evletix.mobile.android.robo.R
import com.evletix.mobile.android.robo.compliancecheck.ClientDetailsRepo
import com.evletix.mobile.android.robo.compliancecheck.viewmodel.ClientDetailsViewModel
import com.evletix.mobile.android.robo.documents.model.DocumentIdentifierWrapper
import com.evletix.mobile.android.robo.documents.repository.PdfDocumentsRepository
import com.evletix.mobile.android.robo.livedata.SingleEventLiveData
import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import com.evletix.model.wealth.wi.goalsaver.PdfClientData
import com.evletix.model.wealth.wi.goalsaver.PdfOfferData
import kotlinx.coroutines.launch
import java.io.FileOutputStream
import java.io.IOException

/**
 * Extends ClientDetailsViewModel and passes it the same ClientDetailsRepo, which this class also
 * uses directly for the disclosure form lookup.
 */
open class DocumentsViewModel(
    private val documentsRepo: PdfDocumentsRepository,
    private val clientDetailsRepo: ClientDetailsRepo,
    application: Application
) : ClientDetailsViewModel(clientDetailsRepo, application) {
    // Base64 encoded documents, kept after the first fetch so later requests only write them out
    private var investmentSummaryPdf: String? = null
    private var disclosureForm: String? = null
    private var stpPdf: String? = null
    private var confirmationPdf: String? = null
    private var roaPdf: String? = null
    /**
     * Each of these is posted true after a write succeeds, whether the document came from the held
     * string or a fresh fetch.
     */
    private val investmentSummaryReady = SingleEventLiveData<Boolean>()
    private val disclosureFormReady = SingleEventLiveData<Boolean>()
    private val confirmationReady = SingleEventLiveData<Boolean>()
    private val roaReady = SingleEventLiveData<Boolean>()
    private val stpReady = SingleEventLiveData<Boolean>()
    /**
     * Shared by all five documents, so an observer can only tell which document failed from the
     * exception's message.
     */
    private val errorLiveData2 = SingleEventLiveData<Exception>()


    fun fetchDisclosureForm(fileOutputStream: FileOutputStream) {
        viewModelScope.launch {
            // On a hit the network call is skipped. The held string is written to the new stream,
            // which must be a fresh one because writeBase64ToStream closes it.
            disclosureForm?.run { writeDisclosureForm(fileOutputStream); return@launch }

            // get client name
            when (val response = clientDetailsRepo.fetchClientByBpId()) {
                is ServiceCallResult.Success -> {
                    // Joined with one space, e.g. first name "A" and last name "B" give "A B".
                    val fullName =
                        response.data.client.firstName + " " + response.data.client.lastName
                    val clientId = response.data.client.idNumber
                    // Without an idNumber no consent form is requested and an error is posted.
                    if (clientId == null) {
                        errorLiveData2.postValue(Exception(getApplication<Application>().resources.getString(R.string.fetch_disclosure_form_error)))
                    } else {
                        fetchThirdPartyConsentForm(fullName, clientId, fileOutputStream)
                    }
                }
                is ServiceCallResult.Error -> {
                    Log.error("Failed to fetch client details", response.exception)
                    errorLiveData2.postValue(response.exception)
                }
            }

        }
    }

    fun fetchInvestmentSummaryPdf(fileOutputStream: FileOutputStream, id: Long) {
        viewModelScope.launch {
            investmentSummaryPdf?.run { writeInvestmentSummaryPdf(fileOutputStream); return@launch }

            // The cache key is not the id. Once a summary is held, later calls with a different id
            // still write the first document.
            when(val res = documentsRepo.fetchInvestmentSummaryPdf(id)) {
                is ServiceCallResult.Success -> {
                    investmentSummaryPdf = res.data.base64Pdf
                    writeInvestmentSummaryPdf(fileOutputStream)
                }
                is ServiceCallResult.Error -> {
                    Log.error("Failed to fetch investment summary pdf", res.exception)
                    errorLiveData2.postValue(res.exception)
                }
            }
        }
    }

    fun fetchStpInvestmentSummaryPdf(id: Long, fileOutputStream: FileOutputStream) {
        viewModelScope.launch {
            stpPdf?.run { writeStpPdf(fileOutputStream); return@launch }

            when(val res = documentsRepo.fetchGeneratedSummaryPdf(id)) {
                is ServiceCallResult.Success -> {
                    // This response keeps its Base64 text in data, unlike the investment summary's
                    // base64Pdf.
                    stpPdf = res.data.data
                    writeStpPdf(fileOutputStream)
                }
                is ServiceCallResult.Error -> {
                    Log.error("Failed to fetch stp investment summary pdf", res.exception)
                    errorLiveData2.postValue(res.exception)
                }
            }
        }
    }

    fun fetchInvestmentConfirmationPdf(caseReference: String, fileOutputStream: FileOutputStream) {
        viewModelScope.launch {
            confirmationPdf?.run { writeConfirmationPdf(fileOutputStream); return@launch }

            when(val res = documentsRepo.fetchInvestmentConfirmationPdf(caseReference)) {
                is ServiceCallResult.Success -> {
                    confirmationPdf = res.data.data
                    writeConfirmationPdf(fileOutputStream)
                }
                is ServiceCallResult.Error -> {
                    Log.error("Failed to fetch investment confirmation pdf", res.exception)
                    errorLiveData2.postValue(res.exception)
                }
            }
        }
    }

    /**
     * None of these arguments affect a cache hit. Once roaPdf is set, later calls with different
     * client, goal or offer data write the first document.
     */
    fun fetchRoaPdf(pdfFormTypeId: Long, clientData: PdfClientData, costs: ArrayList<*>, goalData: GoalSaverState, referenceNumber: Long, offerData: PdfOfferData, fileOutputStream: FileOutputStream) {
        viewModelScope.launch {
            roaPdf?.run { writeRoaPdf(fileOutputStream); return@launch }

            when(val res = documentsRepo.fetchRoaPdf(pdfFormTypeId, clientData, costs, goalData, referenceNumber, offerData)) {
                is ServiceCallResult.Success -> {
                    roaPdf = res.data.data
                    writeRoaPdf(fileOutputStream)
                }
                is ServiceCallResult.Error -> {
                    Log.error("Failed to fetch roa pdf", res.exception)
                    errorLiveData2.postValue(res.exception)
                }
            }

        }
    }

    /**
     * Runs inside fetchDisclosureForm's coroutine after the client lookup succeeds. It stores the
     * form only on success, so a failed call is retried on the next request.
     */
    private suspend fun fetchThirdPartyConsentForm(
        fullName: String,
        clientId: String,
        output: FileOutputStream
    ) {
        when (val res = documentsRepo.fetchThirdPartyConsentForm(fullName, clientId)) {
            is ServiceCallResult.Success -> {
                disclosureForm = res.data.data
                writeDisclosureForm(output)
            }
            is ServiceCallResult.Error -> {
                Log.error("Failed to fetch disclosure (third party consent) form", res.exception)
                errorLiveData2.postValue(res.exception)
            }
        }
    }

    /**
     * Ready is posted only when no IOException occurs. If the field is still null, nothing is
     * written but ready is still posted. postValue lets these writers run on any thread. The
     * IOException is logged, and observers receive a localized message instead.
     */
    private fun writeDisclosureForm(output: FileOutputStream) {
        try {
            disclosureForm?.run { writeBase64ToStream(this, output) }
            disclosureFormReady.postValue(true)
        } catch(e: IOException) {
            Log.error("Failed to write to storage", e)
            errorLiveData2.postValue(Exception(getApplication<Application>().resources.getString(R.string.fetch_disclosure_form_error)))
        }
    }

    /**
     * Same pattern as writeDisclosureForm, with the investment summary's own error string.
     */
    private fun writeInvestmentSummaryPdf(output: FileOutputStream) {
        try {
            investmentSummaryPdf?.run { writeBase64ToStream(this, output) }
            investmentSummaryReady.postValue(true)
        } catch(e: IOException) {
            Log.error("Failed to write to storage", e)
            errorLiveData2.postValue(Exception(getApplication<Application>().resources.getString(R.string.fetch_investment_pdf_error)))
        }
    }

    /**
     * Same pattern, reporting through stpReady and the STP summary error string.
     */
    private fun writeStpPdf(output: FileOutputStream) {
        try {
            stpPdf?.run { writeBase64ToStream(this, output) }
            stpReady.postValue(true)
        } catch(e: IOException) {
            Log.error("Failed to write to storage", e)
            errorLiveData2.postValue(Exception(getApplication<Application>().resources.getString(R.string.fetch_stp_investment_pdf_error)))
        }
    }

    /**
     * Same pattern, reporting through confirmationReady and the confirmation error string.
     */
    private fun writeConfirmationPdf(output: FileOutputStream) {
        try {
            confirmationPdf?.run { writeBase64ToStream(this, output) }
            confirmationReady.postValue(true)
        } catch(e: IOException) {
            Log.error("Failed to write to storage", e)
            errorLiveData2.postValue(Exception(getApplication<Application>().resources.getString(R.string.fetch_stanlib_confirmation_error)))
        }
    }

    /**
     * Same pattern, reporting through roaReady and the ROA error string.
     */
    private fun writeRoaPdf(output: FileOutputStream) {
        try {
            roaPdf?.run { writeBase64ToStream(this, output) }
            roaReady.postValue(true)
        } catch(e: IOException) {
            Log.error("Failed to write to storage", e)
            errorLiveData2.postValue(Exception(getApplication<Application>().resources.getString(R.string.fetch_roa_pdf_error)))
        }
    }


    /**
     * Decodes the whole document into memory, then writes it in one call. The finally block closes
     * the stream on success and on a write failure, so every stream passed in can be used only
     * once.
     */
    private fun writeBase64ToStream(base64Data: String, output: FileOutputStream) {
        // Malformed Base64 makes android.util.Base64.decode throw IllegalArgumentException before
        // the try. The stream then stays open, and the callers' IOException handlers do not catch
        // it.
        val input = Base64.decode(base64Data, Base64.DEFAULT)
        try {
            output.write(input)
            output.flush()
        } finally {
            output.close()
        }
    }

    /**
     * The first two getters return the SingleEventLiveData type itself, while the rest return
     * plain LiveData.
     */
    fun getDisclosureFormReady(): SingleEventLiveData<Boolean> = disclosureFormReady

    fun getInvestmentSummaryReady(): SingleEventLiveData<Boolean> = investmentSummaryReady

    fun getErrorLiveData2(): LiveData<Exception> = errorLiveData2

    fun getConfirmationReady(): LiveData<Boolean> = confirmationReady

    fun getRoaReady(): LiveData<Boolean> = roaReady

    fun getStpReady(): LiveData<Boolean> = stpReady

    /**
     * Reads assets/documents.json synchronously on the calling thread, so a missing asset surfaces
     * as an IOException from open.
     */
    fun loadDocumentIdentifiers(context: Context): List<DocumentIdentifierWrapper> {
        // use closes the reader after reading. If assets is null, the receiver is null and `!!`
        // throws NullPointerException.
        val json = context.assets?.open("documents.json")?.bufferedReader().use { it!!.readText() }
        // The JSON must be a top-level array. Gson maps it to an array of wrappers, which is then
        // copied into a List.
        return Gson().fromJson(json, Array<DocumentIdentifierWrapper>::class.java).toList()
    }

}
