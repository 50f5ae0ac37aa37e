/*
 * Holds a customer's public-official answers and, for a related official, that person's name and
 * relationship, and turns them into confirmation rows.
 */
package com.evletix.mobile.android.dashboard.aml.model

import android.content.Context
import com.evletix.mobile.android.dashboard.StringResourceIds

data class PipInfo(
    var isPublicOfficial: Boolean? = null,
    var isPublicOfficialRelationship: Boolean? = null,
    var name: String? = null,
    var lastName: String? = null,
    var natureOfRelationship: String? = null,
    var natureOfRelationshipCode: String? = null
) {
    var isChanged = false
    var isDirty = false

    // Whether the customer is a public official, and the related official's name when there is one
    fun toSections(context: Context): List<Section> {
        // Maps true to the yes label, and both false and null to the no label.
        val yesOrNo = { flag: Boolean? -> context.getString(if (flag == true) StringResourceIds.pip_info_yes_label else StringResourceIds.pip_info_no_label) }
        // The two status rows always appear. The name and relationship rows appear only when the
        // relationship answer is true. The name row joins the non-null parts, so if both are
        // missing its value is empty.
        return listOfNotNull(
            Section(context.getString(StringResourceIds.pip_info_public_official_status_label), yesOrNo(isPublicOfficial)),
            Section(context.getString(StringResourceIds.pip_info_public_official_relation_status_label), yesOrNo(isPublicOfficialRelationship)),
            if (isPublicOfficialRelationship == true) Section(context.getString(StringResourceIds.confirm_pip_info_name_and_surname_label), listOfNotNull(name, lastName).joinToString(" ")) else null,
            if (isPublicOfficialRelationship == true) Section(context.getString(StringResourceIds.confirm_pip_info_relationship_label), natureOfRelationship) else null
        )
    }
}
