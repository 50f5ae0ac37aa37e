/*
 * Uploads a file by POSTing it to "file-upload/upload" through ISbgServices, with
 * UploadFileResponse as the expected response type.
 */
package com.evletix.mobile.android.dashboard.aml.service

import com.evletix.mobileframework.library.communication.ISbgServices
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.common.library.communication.ServiceResponse
import java.io.File

class FileUploaderImpl(private val sbgServices: ISbgServices) : FileUploader {
    override fun upload(file: File): ServiceResponse<*> =
        try {
            sbgServices.POST(
                "file-upload/upload",
                UploadFileResponse::class.java,
                file
            )
        } catch (e: SBGException) {
            // The SBGException is logged and not rethrown. Its response is wrapped in a
            // ServiceResponse, so callers receive a result on failure too.
            Log.error("error uploading file", e)
            ServiceResponse<Any>(e.response)
        }
}
