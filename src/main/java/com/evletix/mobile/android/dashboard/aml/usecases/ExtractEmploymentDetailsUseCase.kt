/*
 * Reduces a customer's employment history to a single EmploymentInfo by copying every field of the
 * record with the latest employedFrom. When there is no record at all, it returns an
 * EmploymentInfo marked as an empty section.
 */
package com.evletix.mobile.android.dashboard.aml.usecases

import com.evletix.mobile.android.dashboard.aml.model.EmploymentInfo
import com.evletix.model.customerplatform.services.requestresponse.GetCustomerInfoResponse

class ExtractEmploymentDetailsUseCase  {
    fun extract(customerInfoResponse: GetCustomerInfoResponse): EmploymentInfo {
        // maxByOrNull keeps the first record when employedFrom values tie. It returns null for an
        // empty list, which falls through to the elvis branch.
        return customerInfoResponse.employmentDetails.maxByOrNull {
                employmentDetails ->
            employmentDetails.employedFrom
        }?.let { employmentDetails ->
            EmploymentInfo(
                employmentDetails.isEmployed,
                employmentDetails.industryCodeDescription,
                employmentDetails.occupationStatusCodeDescription,
                employmentDetails.positionCodeDescription,
                employmentDetails.unemploymentReasonCodeDescription,
                employmentDetails.unemployedFrom,
                employmentDetails.employedFrom,
                employmentDetails.employedTo,
                employmentDetails.employerContactName,
                employmentDetails.employerName,
                employmentDetails.employmentNumber,
                employmentDetails.industryCode,
                employmentDetails.occupationStatusCode,
                employmentDetails.positionCode,
                employmentDetails.isStaffIndicator,
                employmentDetails.type,
                employmentDetails.unemployedTo,
                employmentDetails.unemploymentReasonCode
            )
        } ?: EmploymentInfo().apply { isSectionEmpty = true }
    }
}
