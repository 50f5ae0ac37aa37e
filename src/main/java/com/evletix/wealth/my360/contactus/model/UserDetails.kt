/*
 * Holds the user's contact fields, each with its own error flag, plus a phoneSelected choice that
 * defaults to true.
 */
package com.evletix.wealth.my360.contactus.model

data class UserDetails(
    val name: String = "",
    val nameError: Boolean = false,
    val surname: String = "",
    val surnameError: Boolean = false,
    val email: String = "",
    val emailError: Boolean = false,
    val phone: String = "",
    val phoneError: Boolean = false,
    val phoneSelected: Boolean = true) {
    /**
     * phoneSelected is left out, so it never makes hasError true.
     */
    val hasError: Boolean get() = nameError || surnameError || emailError || phoneError
}
