/*
 * Kinds of document that can be uploaded, each mapped to a string resource id used for its display
 * name.
 */
package com.evletix.mobile.android.dashboard.aml.model

import com.evletix.mobile.android.dashboard.StringResourceIds

enum class UploadDocumentIdentifier(val displayNameResId: Int) {
    ID_DOCUMENT(StringResourceIds.aml_id_document_name),
    DIVORCE_DECREE_DOCUMENT(StringResourceIds.aml_divorce_decree_document_name),
    MARRIAGE_CERTIFICATE(StringResourceIds.aml_marriage_certificate_name)
}
