/*
 * Holds a customer's employment or unemployment details along with display descriptions of their
 * codes. It turns them into heading and value rows for confirmation. The employed flag picks which
 * set of fields hasMissingMandatoryInfo and toSections read, and both ignore the other set.
 */
package com.evletix.mobile.android.dashboard.aml.model

import android.content.Context
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobileframework.util.DateUtil
import java.util.Date

/**
 * equals, hashCode and copy() cover only these constructor properties, not the four flags in the
 * body.
 */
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
    /**
     * When set, hasMissingMandatoryInfo reports missing data whatever the other fields hold.
     */
    var isSectionEmpty = false
    var isChanged = false
    var isDirty = false
    var isEdited = false

    // The employed and unemployed rows each need all their values
    fun hasMissingMandatoryInfo() = isSectionEmpty || if (employed) {
        // For example, an employed customer with an industry description but no position
        // description gives true.
        occupationStatusCodeDescription == null || industryCodeDescription == null || positionCodeDescription == null
    } else {
        // Only the reason description and the start date count here; unemployedTo and the codes
        // are not checked.
        unemploymentReasonCodeDescription == null || unemployedFrom == null
    }

    /**
     * The employed case gives four rows and the unemployed case three. A null description, or a
     * missing date, becomes a null row value. The date is formatted as day, month and year.
     */
    fun toSections(context: Context) = if (employed) listOf(
        Section(context.getString(StringResourceIds.employment_status_sub_section_heading), context.getString(StringResourceIds.employed_employment_status)),
        Section(context.getString(StringResourceIds.employment_type_sub_section_heading), occupationStatusCodeDescription),
        Section(context.getString(StringResourceIds.industry_sub_section_heading), industryCodeDescription),
        Section(context.getString(StringResourceIds.occupation_sub_section_heading), positionCodeDescription)
    ) else listOf(
        Section(context.getString(StringResourceIds.employment_status_sub_section_heading), context.getString(StringResourceIds.unemployed_employment_status)),
        Section(context.getString(StringResourceIds.unemployment_reason_sub_section_heading), unemploymentReasonCodeDescription),
        Section(
            context.getString(StringResourceIds.unemployment_start_date_sub_section_heading),
            unemployedFrom?.let { DateUtil.formatDate(DateUtil.SBGDateFormat.DAY_MON_YEAR, it) }
        )
    )
}
