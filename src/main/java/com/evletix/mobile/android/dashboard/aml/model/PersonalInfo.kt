/*
 * Holds a customer's personal details, edit flags and uploaded documents keyed by identifier, and
 * builds the rows shown for them. Name parts are joined with single spaces after blank ones are
 * dropped, so first Ann, blank middle and last Lee show as Ann Lee.
 */
package com.evletix.mobile.android.dashboard.aml.model

import android.content.Context
import com.evletix.mobile.android.dashboard.StringResourceIds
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
    /**
     * This is declared in the body, so copy() starts with an empty map and equals ignores it.
     */
    val uploadedDocuments = mutableMapOf<UploadDocumentIdentifier, UploadedDocumentModel>()

    // Full name and ID number rows; null when neither is known
    fun toSections(context: Context) = listOfNotNull(
        listOfNotNull(firstName, middleName, lastName).filter { it.isNotBlank() }.joinToString(" ").takeIf { it.isNotEmpty() }
            ?.let { Section(context.getString(StringResourceIds.full_name_sub_section_heading), it) },
        idNumber?.let { Section(context.getString(StringResourceIds.id_number_sub_section_heading), it) }
    ).takeIf { it.isNotEmpty() }
}
