/*
 * Closed set of events for a details form: new first name, last name, email or phone text, the
 * checkbox's new state, or submit.
 */
package com.evletix.wealth.my360.contactus.model

sealed class UserDetailsEvent {
    data class FirstNameChanged(val value: String) : UserDetailsEvent()
    data class LastNameChanged(val value: String) : UserDetailsEvent()
    data class EmailChanged(val value: String) : UserDetailsEvent()
    data class PhoneChanged(val value: String) : UserDetailsEvent()
    data class CheckboxChanged(val value: Boolean) : UserDetailsEvent()
    object Submit : UserDetailsEvent()
}
