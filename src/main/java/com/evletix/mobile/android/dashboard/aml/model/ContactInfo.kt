/*
 * Holds a contact section's email and phone numbers and turns it into display sections, of which
 * only the email yields one.
 */
package com.evletix.mobile.android.dashboard.aml.model

import android.content.Context
import com.evletix.mobile.android.dashboard.StringResourceIds

data class ContactInfo(
    var email: String? = null,
    val cellPhoneNumber: String? = null,
    val homePhoneNumber: String? = null,
    val workPhoneNumber: String? = null,
    private val isSectionEmpty: Boolean = false
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var expanded: Boolean = false

    /**
     * Returns null rather than an empty list when email is null.
     */
    fun toSectionItems(
        context: Context
    ): List<Section>? {
        return email?.let {
            listOf(
                Section(
                    context.getString(StringResourceIds.email_sub_section_heading),
                    it
                )
            )
        }
    }
}
