package com.evletix.mobile.android.robo.documents.model

import com.google.gson.annotations.SerializedName

/**
 * A wrapper for downloadable documents
 *
 * @param documentName The human-readable name that can be used to display the document name
 * @param isDownloadable A flag indicating whether the document should be downloaded or seen by user
 */
data class DocumentIdentifierWrapper(
    @SerializedName("documentName")
    var documentName: String,
    @SerializedName("isShown")
    var isShown: Boolean,
    @SerializedName("isDownload")
    var isDownloadable: Boolean
)
