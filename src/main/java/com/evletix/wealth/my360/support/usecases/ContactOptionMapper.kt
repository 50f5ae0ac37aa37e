/*
 * Reduces contact objects to their contactOption strings, keeping list order and duplicates.
 */
package com.evletix.wealth.my360.support.usecases

import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.ContactObject

class ContactOptionMapper {

    fun extractOptionValues(optionList: ArrayList<ContactObject>): List<String> =
        optionList.map { it.contactOption }
}
