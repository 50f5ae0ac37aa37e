/*
 * Holds the metadata for one uploaded document as a Parcelable model that Gson fills from JSON.
 * Every field is nullable and defaults to null, so any key missing from the payload leaves its
 * field null.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Declared open rather than data, so it gets no generated equals, hashCode or copy and compares by
 * identity. The JSON key fikeName must match the annotation exactly.
 */
@Parcelize
open class UploadedDocument(
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("documentId")
    val documentId: String? = null,
    @SerializedName("fikeName")
    val fikeName: String? = null,
    @SerializedName("fileSize")
    val fileSize: String? = null,
    @SerializedName("mimeType")
    val mimeType: String? = null,
    @SerializedName("reasonForChange")
    val reasonForChange: String? = null,
    @SerializedName("sourceId")
    val sourceId: String? = null,
    @SerializedName("subCategory")
    val subCategory: String? = null,
    @SerializedName("uploadDate")
    val uploadDate: Date? = null,
    @SerializedName("uploadedBy")
    val uploadedBy: String? = null,
) : Parcelable
