/*
 * Builds a ContactInfo from a customer info response by choosing one current email and one phone
 * number for each contact type code.
 */
package com.evletix.mobile.android.dashboard.aml.usecases

import com.evletix.mobile.android.dashboard.aml.model.ContactInfo
import com.evletix.mobileframework.clock.Clock
import com.evletix.model.customerplatform.services.requestresponse.GetCustomerInfoResponse

class ExtractContactInfoUseCase constructor(
    private val clock: Clock
) {
    fun extract(customerInfoResponse: GetCustomerInfoResponse): ContactInfo {
        // Only emails whose validTo is still in the future count. Among those, the newest
        // createdDate wins, and if none are left the email is null.
        val email = customerInfoResponse.emails.filter {
            it.validTo.time > clock.currentTimeMillis()
        }.maxByOrNull {
            it.createdDate
        }?.value

        // Each number is the first contact with the matching type code. Later contacts with the
        // same code are ignored, and a missing code gives null.
        val homeNumber = customerInfoResponse.contacts.firstOrNull { contact ->
            contact.type == "01"
        }?.value

        val workNumber = customerInfoResponse.contacts.firstOrNull { contact ->
            contact.type == "02"
        }?.value

        val mobileNumber = customerInfoResponse.contacts.firstOrNull { contact ->
            contact.type == "03"
        }?.value

        // Arguments are positional, so this order (work before home) must match ContactInfo's
        // constructor.
        return ContactInfo(email, workNumber, homeNumber, mobileNumber)
    }
}
