/*
 * Uploads a file in a non-suspending call that returns its service response.
 */
package com.evletix.mobile.android.dashboard.aml.service

import com.evletix.model.common.library.communication.ServiceResponse
import java.io.File

interface FileUploader {
    fun upload(file: File): ServiceResponse<*>
}
