package com.evletix.mobile.android.dashboard.aml.model

import java.util.Date

data class PersonalInfo(
    var firstName: String? = null,
    var middleName: String? = null,
    var lastName: String? = null,
    val idNumber: String? = null,
    val gender: String? = null,
    val customerTitle: String? = null,
    val countryOfResidence: String? = null,
    val nationality: String? = null,
    val dateOfBirth: Date? = null,
    val countryOfBirth: String? = null,
    val maidenName: String? = null
) {
    var isChanged = false
    var isDirty = false
    val uploadedDocuments = mutableMapOf<UploadDocumentIdentifier, UploadedDocumentModel>()
}
