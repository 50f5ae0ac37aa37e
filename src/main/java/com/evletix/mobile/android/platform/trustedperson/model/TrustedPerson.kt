/*
 * Holds a trusted person's form values, each input paired with a nullable error text; the defaults
 * give an empty form with null errors.
 */
package com.evletix.mobile.android.platform.trustedperson.model

data class TrustedPerson(
    val fullName: String = "",
    val fullNameError: String? = null,
    val id: String = "",
    val idError: String? = null,
    val cellphone: String = "",
    val cellphoneError: String? = null,
    val email: String = "",
    val emailError: String? = null,
    val nominationStatus: String = ""
)
