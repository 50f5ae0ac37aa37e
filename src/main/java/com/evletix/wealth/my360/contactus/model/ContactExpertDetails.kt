/*
 * Holds the contact-expert form's product, topic and message, each paired with an error flag; a
 * default instance starts from options built with -1 ids and empty text.
 */
package com.evletix.wealth.my360.contactus.model

import com.evletix.wealth.my360.support.model.HelpOption
import com.evletix.wealth.my360.support.model.SupportOption

data class ContactExpertDetails(
    val product: HelpOption = HelpOption(-1, ""),
    val productError: Boolean = false,
    val topic: SupportOption = SupportOption(-1, "", -1),
    val topicError:Boolean = false,
    val customMessage: String = "",
    val customMessageError: Boolean = false)
