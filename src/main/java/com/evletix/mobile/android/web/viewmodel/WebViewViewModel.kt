package com.evletix.mobile.android.web.viewmodel

import android.os.Parcelable
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.web.TokenProvider
import com.evletix.mobileframework.library.logging.Log
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Class Name: WebViewViewModel
 *
 * ViewModel containing logic used to facilitate web page interactions.
 * Saves PDFs and CSVs carried within data urls and retrieves tokens from the
 * supplied token providers.
 *
 */
class WebViewViewModel(private val ioContext : CoroutineContext,
                       private val uiContext : CoroutineContext,
                       private val contextProviders : Set<@JvmSuppressWildcards TokenProvider>) :
        ViewModel() {

    private val contextLiveData = MutableLiveData<Parcelable?>()
    private val pdfSaved = MutableLiveData<Boolean>()
    private val pdfError = MutableLiveData<Exception>()
    private val csvSaved = MutableLiveData<Boolean>()
    private val csvError = MutableLiveData<Exception>()

    /**
     * Obtains a token if a [TokenProvider] exists for the requested tokenId, and posts it to the
     * context LiveData. Posts null if the tokenId is null or no provider matches.
     *
     * The TokenProvider is responsible for supplying us with a token on our Presentation
     * Layer's request.
     *
     * @param tokenId Tells us what context we need to bind to. This will need to match a
     * supplied TokenProvider.
     */
    @Suppress("RedundantSamConstructor")
    fun getContext(tokenId : String?) {
        // The first provider whose getToken() equals tokenId wins; a null tokenId could still
        // match here, hence the null check below.
        val provider = contextProviders.find { tokenProvider -> tokenProvider.getToken() == tokenId}

        if (tokenId != null && provider != null) {
            viewModelScope.launch(ioContext) {
                val token = provider.fetchToken()
                // fetchToken runs on ioContext, and the result is posted only after switching to
                // uiContext.
                withContext(uiContext) { contextLiveData.postValue(token as Parcelable?)}
            }
        } else {
            // Null is posted so observers always get a reply, even when no provider matches.
            contextLiveData.postValue(null)
        }
    }

    @Suppress("RedundantSamConstructor")
    private fun extractBase64(url : String) =
            base64Regex.find(input = url)?.
                    groupValues?.get(1)?.
                    replace("%0A", "")

    /**
     * Decoding happens before writing, so invalid base64 throws IllegalArgumentException with
     * nothing written. The stream is closed only on success.
     */
    private fun writeDecodedFile(data : String, file : FileOutputStream) {
        file.write(Base64.decode(data, Base64.DEFAULT))
        file.flush()
        file.close()
    }

    /**
     * Parses the file name out of the provided url
     * The url is expected to be a base 64 encoded, properly formatted CSV
     */
    fun getCsvFileName(url: String) : String? {
        // The name is the text between ";filename=" and the next ';'; ";filename=report;" gives
        // "report.csv". Null when there is no match.
        val fileName : String? = filenameRegex.find(url)?.groupValues?.get(1)
        return if (fileName != null && !fileName.endsWith(".csv")) {
            "$fileName.csv"
        } else {
            fileName
        }
    }

    /**
     * Parses the file name out of the provided url
     * The url is expected to be a base 64 encoded, properly formatted PDF
     */
    fun getPdfFileName(url : String) : String? {
        // Same parsing as the CSV name, with ".pdf" appended only when missing.
        val filename : String? = filenameRegex.find(url)?.groupValues?.get(1)
        return if (filename != null && !filename.endsWith(".pdf")) {
            "$filename.pdf"
        }else {
            filename
        }
    }

    /**
     * Saves the CSV data extracted from the provided url to the provided, open file stream.
     */
    fun saveCsv(url: String, file : FileOutputStream) {
        // run only makes the scope the receiver; no coroutine starts, so the decode and write
        // block the calling thread.
        viewModelScope.run {
            runCatching {
                // With no base64 part nothing is written; the stream is closed and an error posted.
                extractBase64(url)?.let { data -> writeDecodedFile(data, file) }
                        ?: run { file.close(); throw IllegalArgumentException("No base64 data in url") }
            }.onSuccess { csvSaved.postValue(true) }.onFailure { e ->
                csvError.postValue(e as Exception)

                // IOException comes from the write, IllegalArgumentException from decoding.
                when (e) {
                    is IOException -> Log.error("I caught IO Exception!", e)
                    is IllegalArgumentException -> Log.error("I caught IllegalArgumentException!", e)
                    else -> Log.error("I caught something Nasty!", e)
                }
            }
        }
    }

    /**
     * Saves the PDF data extracted from the provided url to the provided, open file stream.
     */
    fun savePdf(url: String, file : FileOutputStream) {
        viewModelScope.run {
            runCatching {
                // As with CSV, a url without base64 data closes the stream and posts an error.
                extractBase64(url)?.let { data -> writeDecodedFile(data, file) }
                        ?: run { file.close(); throw IllegalArgumentException("No base64 data in url") }
            }
                    .onSuccess { pdfSaved.postValue(true) }
                    .onFailure { exception ->
                        pdfError.postValue(exception as Exception)

                        when (exception) {
                            is IOException -> Log.error("I caught IO Exception!", exception)
                            is IllegalArgumentException -> Log.error("I caught IllegalArgumentException!", exception)
                            else -> Log.error("I caught something Nasty!", exception)
                        }
                    }
        }
    }

    /**
     * Returns true if the url provided contains base 64 data that does not end with ';'.
     */
    fun hasPlainPayload(url : String) : Boolean = extractBase64(url)?.let { !it.endsWith(";") } ?: false

    /**
     * Returns true if the url denotes that the CSV data is contained within the url
     */
    fun isCsvDataUrl(url : String) : Boolean = url.contains("data:text/csv")

    /**
     * Returns true if the url denotes that the PDF data is contained within the url
     */
    fun isPdfDataUrl(url : String) : Boolean = url.contains("data:application/pdf")

    val csvSavedLiveData : LiveData<Boolean>
           get() = csvSaved

    val csvErrorLiveData : LiveData<Exception>
           get() = csvError

    val pdfSavedLiveData : LiveData<Boolean>
           get() = pdfSaved

    val pdfErrorLiveData : LiveData<Exception>
           get() = pdfError

    val contextLiveDataInstance : LiveData<Parcelable?>
           get() = contextLiveData

    private companion object {

        /**
         * The lazy group still runs to the end of input because of the anchor.
         */
        private val base64Regex : Regex = ";base64,(.*?)$".toRegex()

        /**
         * Needs a ';' after the name; a name that itself contains ';' is cut at it.
         */
        private val filenameRegex : Regex = ";filename=(.*?);".toRegex()

        const val bufferSize = 8
    }
}
