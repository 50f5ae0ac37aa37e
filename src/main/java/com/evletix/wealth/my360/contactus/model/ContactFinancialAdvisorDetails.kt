/*
 * Holds the financial-advisor contact message and a flag marking it as invalid.
 */
package com.evletix.wealth.my360.contactus.model

data class ContactFinancialAdvisorDetails(
    val customMessage: String = "",
    val customMessageError: Boolean = false)
