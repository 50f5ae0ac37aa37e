/*
 * Uploaded document metadata extended with a mutable Uri, set after construction and not passed to
 * the parent constructor.
 */
package com.evletix.mobile.android.dashboard.aml.model

import android.net.Uri
import com.evletix.customerplatform.gateway.models.UploadedDocument

class UploadedDocumentModel(
    fikeName: String? = null,
    mimeType: String? = null,
    reasonForChange: String? = null
) : UploadedDocument(fikeName = fikeName, mimeType = mimeType, reasonForChange = reasonForChange) {
    var uri: Uri? = null
}
