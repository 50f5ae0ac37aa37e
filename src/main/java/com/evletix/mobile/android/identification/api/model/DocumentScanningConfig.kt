package com.evletix.mobile.android.identification.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Settings for the document scanning feature
 *
 * @property showCancelButton Enable/Disable the "cancel" button for document scanning
 */

@Parcelize
data class DocumentScanningConfig(private val showCancelButton: Boolean = false) : Parcelable
