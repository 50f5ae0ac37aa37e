package com.evletix.wealth.my360.contactus.usecases

import android.util.Patterns

/** An empty email is valid only while phone is the chosen contact method. */
class ValidateEmail {
    operator fun invoke(email: String, phoneSelected: Boolean): Boolean =
        if (email.isEmpty()) phoneSelected else Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
