package com.evletix.mobile.common.android.form.validators

/** Checks a South African ID number. */
interface IdNumberValidator {
    fun isValid(idNumber: String): Boolean
}
