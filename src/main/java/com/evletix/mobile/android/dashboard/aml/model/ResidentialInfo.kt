/*
 * Holds a residential address as nullable parts and flattens them into a single display Section.
 * Blank parts are dropped before the rest are joined with commas, so an address with every part
 * blank yields a section whose value is an empty string.
 */
package com.evletix.mobile.android.dashboard.aml.model

import android.content.Context

data class ResidentialInfo(
    var address1: String? = null,
    var address2: String? = null,
    var address3: String? = null,
    val address4: String? = null,
    var city: String? = null,
    var suburb: String? = null,
    var postalCode: String? = null,
    val country: String? = null,
    var province: String? = null,
    val isSectionEmpty: Boolean = false,
) {
    var isActive = false

    // Builds a single unlabelled section joining all non-blank address parts
    fun toSections(context: Context) = listOf(
        Section(
            label = null,
            value = listOf(
                when {
                    // address2 goes before address1, separated by a space. For example, address1
                    // "Main Road" with address2 "12" gives "12 Main Road". Either one alone is
                    // used as it is.
                    !address2.isNullOrBlank() && !address1.isNullOrBlank() -> "$address2 $address1"
                    !address1.isNullOrBlank() -> address1
                    !address2.isNullOrBlank() -> address2
                    else -> null
                },
                address3,
                suburb,
                city,
                postalCode,
                province,
                country
            ).filterNot {
                it.isNullOrBlank()
            }.joinToString(", ")
        )
    )
}
