package com.evletix.wealth.my360.contactus.usecases

/** A phone number is the 9 digits after the country code; empty is valid only while email is chosen. */
class ValidatePhone {
    operator fun invoke(phone: String, phoneSelected: Boolean): Boolean =
        if (phone.isEmpty()) !phoneSelected else phone.length == 9
}
