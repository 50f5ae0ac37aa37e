package com.evletix.mobile.android.dashboard.aml.model

data class PipInfo2(
    var isPublicOfficial: Boolean? = null,
    var isPublicOfficialRelationship: Boolean? = null,
    var name: String? = null,
    var lastName: String? = null,
    var natureOfRelationship: String? = null,
    var natureOfRelationshipCode: String? = null
) {
    var isChanged = false
    var isDirty = false
}
