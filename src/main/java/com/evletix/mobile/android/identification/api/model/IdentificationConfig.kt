package com.evletix.mobile.android.identification.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Configuration for the identification feature
 *
 * @property sessionToken Session token
 * @property processId   Process ID
 * @property enableFacialLite Enable/disable face matching feature
 * @property documentScanningConfig Settings for the document scanning feature
 * @property requireActiveSession Sets whether the user needs an active session
 * @property analyticsFeatureName An optional parameter containing the name of
 * the calling feature, used for analytics.
 */

@Parcelize
data class IdentificationConfig(
    private val sessionToken: String,
    private val processId: String,
    private val enableFacialLite: Boolean = false,
    private val documentScanningConfig: DocumentScanningConfig = DocumentScanningConfig(),
    private val requireActiveSession: Boolean = true,
    private val analyticsFeatureName: String? = null,
) : Parcelable
