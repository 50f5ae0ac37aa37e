/*
 * Groups three Compose state holders for one file upload: the upload state, starting at UPLOAD,
 * and a file name and error message, both starting null.
 */
package com.evletix.mobile.android.dashboard.aml.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.evletix.mobile.android.dashboard.aml.view.UploadImageState

data class UploadFileStates(
    val uploadFileState: MutableState<UploadImageState> = mutableStateOf(UploadImageState.UPLOAD),
    val uploadFileNameState: MutableState<String?> = mutableStateOf(null),
    val uploadFileErrorMessageState: MutableState<String?> = mutableStateOf(null)
)
