package com.evletix.mobile.android.dashboard.aml.model

import java.util.Date

data class EmploymentInfo(
    var employed: Boolean = false,
    var industryCodeDescription: String? = null,
    var occupationStatusCodeDescription: String? = null,
    var positionCodeDescription: String? = null,
    var unemploymentReasonCodeDescription: String? = null,
    var unemployedFrom: Date? = null,
    var employedFrom: Date? = null,
    var employedTo: Date? = null,
    val employerContactName: String? = null,
    val employerName: String? = null,
    val employmentNumber: String? = null,
    var industryCode: String? = null,
    var occupationStatusCode: String? = null,
    var positionCode: String? = null,
    val staffIndicator: Boolean = false,
    var type: String? = null,
    var unemployedTo: Date? = null,
    var unemploymentReasonCode: String? = null
) {
    var isSectionEmpty = false
    var isChanged = false
    var isDirty = false
    var isEdited = false
}
