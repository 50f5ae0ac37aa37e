package com.evletix.mobile.android.dashboard.aml.model

import android.net.Uri
import com.evletix.customerplatform.gateway.models.UploadedDocument

/**
 * uri starts as null and is held only on this subclass.
 */
class UploadedDocumentModel : UploadedDocument() {
    var uri: Uri? = null
}
