/*
 * Closed set of events for one form: a category or subcategory chosen, the message text changed,
 * or submit requested.
 */
package com.evletix.wealth.my360.contactus.model

sealed class ContactExpertEvent {
    data class CategorySelected(val name: String) : ContactExpertEvent()
    data class SubCategorySelected(val name: String) : ContactExpertEvent()
    data class MessageChanged(val message: String) : ContactExpertEvent()
    object SubmitRequested : ContactExpertEvent()
}
