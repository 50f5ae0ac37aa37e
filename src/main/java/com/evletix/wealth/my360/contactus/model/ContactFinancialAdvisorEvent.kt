/*
 * Closed set of form events: one field's new text, or a submit click.
 */
package com.evletix.wealth.my360.contactus.model

sealed class ContactFinancialAdvisorEvent {
    data class FieldChanged(val value: String) : ContactFinancialAdvisorEvent()
    object SubmitClicked : ContactFinancialAdvisorEvent()
}
