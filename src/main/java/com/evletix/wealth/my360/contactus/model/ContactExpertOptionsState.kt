/*
 * Carries the product and topic lists offered as choices on the contact-expert form.
 */
package com.evletix.wealth.my360.contactus.model

import com.evletix.wealth.my360.support.model.HelpOption
import com.evletix.wealth.my360.support.model.SupportOption

data class ContactExpertOptionsState(
    val products: List<HelpOption>,
    val topics: List<SupportOption>
)
