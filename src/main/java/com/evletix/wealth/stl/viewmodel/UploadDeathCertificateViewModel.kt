/*
 * Turns a death certificate image into a DeathCertificate holding Base64 text, a size-check result
 * and a byte length, then uploads it and checks prospect details. A stream is copied to a temp
 * file and encoded only within PHOTO_SIZE_LIMIT_FOR_STL_UPLOAD. A path is scaled and encoded by
 * BitmapHelper, then written as PNG to measure its size. Repository calls run in viewModelScope
 * and post to paired success and error fields.
 */
package com.evletix.wealth.stl.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.wealth.stl.ResponseQueue
import com.evletix.model.wealth.stl.services.requestresponse.GetProspectDetailsDataResponse
import com.evletix.model.wealth.stl.services.requestresponse.GetProspectDetailsRequest
import com.evletix.model.wealth.stl.services.requestresponse.UploadDeathCertificateDataResponse
import com.evletix.model.wealth.stl.services.requestresponse.UploadDeathCertificateRequest
import com.evletix.wealth.my360.livedata.SingleEventLiveData
import com.evletix.wealth.stl.model.DeathCertificate
import com.evletix.wealth.stl.repository.StlRepository
import com.evletix.wealth.stl.util.BitmapHelper
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class UploadDeathCertificateViewModel(private val stlRepository: StlRepository): ViewModel() {

    /**
     * Set only when uploadDeathCertificate is present in the upload response.
     */
    val uploadSuccess = SingleEventLiveData<Boolean>()
    val uploadError = SingleEventLiveData<SBGException>()

    /**
     * Posted true when the first service response has certificatePresent equal to 1, and false
     * otherwise, including a null value or an empty response list; a missing prospectDetails goes
     * to prospectError instead.
     */
    val prospectFound = SingleEventLiveData<Boolean>()
    val prospectError = SingleEventLiveData<SBGException>()


    private fun encodeFileToBase64(file: File): String {
        val bytes = file.readBytes()
        // Base64.DEFAULT wraps its output with newlines, which are stripped so the value is one
        // unbroken string.
        val value = Base64.encodeToString(bytes, Base64.DEFAULT).replace("\n", "").trim()
        return value
    }

    /**
     * bitmapAsValue is already encoded; the file is written only to measure the bitmap's PNG size
     * and is then deleted, and the encoded value is kept even when the size check fails.
     */
    private fun saveBitmapAsFile(bitmapAsValue: String, scaledBitmap: Bitmap, file: File): DeathCertificate? {
        var deathCertificate: DeathCertificate? = null
        val fos = FileOutputStream(file)
        scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.close()
        val sizeLimitOK = isWithinSizeLimit(file)
        deathCertificate = DeathCertificate(bitmapAsValue, sizeLimitOK, file.length().toLong())
        file.delete()
        return deathCertificate
    }

    private fun isWithinSizeLimit(file: File): Boolean {
        // A file exactly at the limit passes; a file one byte longer fails.
        return (file.length() > PHOTO_SIZE_LIMIT_FOR_STL_UPLOAD) == false
    }

    /**
     * Copies the stream in BUFFER_SIZE chunks until read returns 0 or -1; a null stream leaves an
     * empty file of length 0, which passes the check and encodes to an empty string.
     */
    fun saveStreamToFile(tempFile: File, inputStream: InputStream?): DeathCertificate {
        val outputStream = FileOutputStream(tempFile)
        val buffer = ByteArray(BUFFER_SIZE)
        var bytesRead: Int
        if (inputStream != null) {
            while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                outputStream.write(buffer, 0, bytesRead)
            }
        }
        outputStream.close()
        inputStream?.close()
        val isSizeOK = isWithinSizeLimit(tempFile)
        var encodedbitmapResult = ""
        // Oversized files are not encoded, so the certificate carries an empty string with
        // isSizeOK false and the measured length.
        if(isSizeOK) {
            encodedbitmapResult = encodeFileToBase64(tempFile)
        }
        val deathCertificateItem = DeathCertificate(encodedbitmapResult, isSizeOK, tempFile.length().toLong())
        tempFile.delete()
        return deathCertificateItem
    }

    // Scales the image at the given path, encodes it and measures its size as a PNG file.
    fun processImage(context: Context, path: String?): DeathCertificate? {
        var deathCertificate: DeathCertificate? = null
        // This temp file only supplies the path that BitmapHelper.encodeToBase64 receives, and it
        // is deleted once encoding returns.
        val tempFileHuge = File.createTempFile("tmp", "data", context.cacheDir)
        val scaledBitmap = BitmapHelper.getInstance()?.loadScaledBitmap(path, SCALED_WIDTH, SCALED_HEIGHT)
        // A null path, a bitmap that fails to load, or a null BitmapHelper instance leaves
        // bitmapAsValue null, so processImage returns null.
        val bitmapAsValue = if (scaledBitmap != null && path != null)   {
            BitmapHelper.getInstance()?.encodeToBase64(scaledBitmap, tempFileHuge.path)
        } else null
        tempFileHuge.delete()
        val tempFile = File.createTempFile("tmp", "data", context.cacheDir)
        if (bitmapAsValue != null && scaledBitmap != null) {
            deathCertificate = saveBitmapAsFile(bitmapAsValue, scaledBitmap, tempFile)
        } else {
            tempFile.delete()
        }
        return deathCertificate
    }

    fun uploadDeathCertificate(incomingFile: String, prospectId: String, reporterId: String) {
        viewModelScope.launch {
            val input = UploadDeathCertificateRequest().apply {
                setIncomingFile(incomingFile)
                setProspectId(prospectId)
                setReporterId(reporterId)
            }
            val uploadResponse = stlRepository.uploadDeathCertificate(input)

            // Success is judged only by a non-null uploadDeathCertificate field; otherwise the
            // error is built from the response's requestId, message and responseType.
            if ((uploadResponse.data as UploadDeathCertificateDataResponse?)?.uploadDeathCertificate != null) {
                uploadSuccess.postValue(true)
            } else {
                uploadError.postValue(SBGException(uploadResponse.requestId, uploadResponse.message, uploadResponse.responseType))
            }
        }
    }

    fun loadProspectDetails(prospectId: String, reporterId: String) {
        viewModelScope.launch {
            val input = GetProspectDetailsRequest().apply {
                setProspectId(prospectId)
                setReporterId(reporterId)
            }
            val detailsResponse = stlRepository.getProspectDetails(input)

            if ((detailsResponse.data as GetProspectDetailsDataResponse?)?.prospectDetails != null) {
                val prospectDetails = (detailsResponse.data as GetProspectDetailsDataResponse?)?.prospectDetails
                prospectDetails?.let {
                    // Only the first entry of serviceResponses is read, and only if it is a
                    // ResponseQueue.
                    val response = prospectDetails.serviceResponses?.firstOrNull() as? ResponseQueue
                    val err = response?.certificatePresent
                    if (err == 1) {
                        prospectFound.postValue(true)
                    } else {
                        prospectFound.postValue(false)
                    }
                }
            } else {
                prospectError.postValue(SBGException(detailsResponse.requestId, detailsResponse.message, detailsResponse.responseType))
            }
        }
    }

    companion object {
        private const val PHOTO_SIZE_LIMIT_FOR_STL_UPLOAD = 3145728L
        private const val BUFFER_SIZE = 3072
        /**
         * Bounds passed to loadScaledBitmap when scaling an image given by path.
         */
        private const val SCALED_WIDTH = 1920.0f
        private const val SCALED_HEIGHT = 1080.0f
    }
}
