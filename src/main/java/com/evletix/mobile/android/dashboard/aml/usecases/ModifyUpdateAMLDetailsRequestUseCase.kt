/*
 * Turns the user's edits into an AML update request by laying them over a fresh request built from
 * server data. buildUpdateRequest first gets that request from
 * CreateUpdateAMLDetailsRequestUseCase, which returns null when either fetch fails; in that case
 * it returns null and leaves amlDataSections unread. Otherwise each apply step reads one section
 * of amlDataSections. When the section's flag is set (isDirty for most, expanded for contact,
 * isActive for residential), the step clears currentDetailsUpToDate and overwrites some of the
 * request's fields. Fields a step does not set keep the fetched values.
 */
package com.evletix.mobile.android.dashboard.aml.usecases

import com.evletix.mobile.android.dashboard.aml.model.AMLDataSections
import com.evletix.mobile.android.dashboard.aml.model.ContactInfo
import com.evletix.mobile.android.dashboard.aml.model.EmploymentInfo
import com.evletix.mobile.android.dashboard.aml.model.PersonalInfo
import com.evletix.mobile.android.dashboard.aml.model.ResidentialInfo
import com.evletix.mobile.android.dashboard.aml.model.SourceOfFundsInfo
import com.evletix.mobile.android.dashboard.aml.model.UpdatableSourceOfFunds
import com.evletix.customerplatform.gateway.models.UpdateSourceOfFunds
import com.evletix.model.customerplatform.services.requestresponse.UpdateAMLDetailsRequest
import kotlin.coroutines.CoroutineContext

class ModifyUpdateAMLDetailsRequestUseCase(
    private val createUpdateAMLDetailsRequestUseCase: CreateUpdateAMLDetailsRequestUseCase,
    private val ioContext: CoroutineContext
) {

    /**
     * request.contactDetails and identityDetails.contactDetails are separate objects built by the
     * create step, so the email is written to both; the nested write is skipped when
     * identityDetails has no contact details.
     */
    private fun applyContactChanges(
        amlDataSections: AMLDataSections,
        request: UpdateAMLDetailsRequest
    ) {
        val contactInfoSection = amlDataSections.contactInfoSection
        val contactInfo: ContactInfo = contactInfoSection.value
        // Contact changes are keyed on expanded, not isDirty. Only the email is taken over.
        if (contactInfo.expanded) {
            request.amlReviewDetails.setCurrentDetailsUpToDate(false)
            request.identityDetails.contactDetails?.emailAddress = contactInfo.email
            request.contactDetails.emailAddress = contactInfo.email
        }
    }

    private fun applyEmploymentChanges(
        amlDataSections: AMLDataSections,
        request: UpdateAMLDetailsRequest
    ) {
        val employmentSection = amlDataSections.employmentDetailsInfoSection
        val employmentInfo: EmploymentInfo = employmentSection.value
        // Only the fields below are overwritten; employedTo, employer name and contact, employment
        // number, type and the staff indicator keep the fetched values.
        if (employmentInfo.isDirty) {
            request.amlReviewDetails.setCurrentDetailsUpToDate(false)
            request.amlReviewDetails.setEmploymentDetailsChanged(true)

            request.employmentDetails.apply {
                isEmployed = employmentInfo.employed
                occupationStatusCodeDescription = employmentInfo.occupationStatusCodeDescription
                occupationStatusCode = employmentInfo.occupationStatusCode
                industryCodeDescription = employmentInfo.industryCodeDescription
                industryCode = employmentInfo.industryCode
                positionCodeDescription = employmentInfo.positionCodeDescription
                positionCode = employmentInfo.positionCode
                unemploymentReasonCodeDescription =
                    employmentInfo.unemploymentReasonCodeDescription
                unemploymentReasonCode = employmentInfo.unemploymentReasonCode
                employedFrom = employmentInfo.employedFrom
                unemployedFrom = employmentInfo.unemployedFrom
            }
        }
    }

    private fun applyIdentityChanges(
        amlDataSections: AMLDataSections,
        request: UpdateAMLDetailsRequest
    ) {
        val personalInfoSection = amlDataSections.personalInfoSection
        val personalInfo: PersonalInfo = personalInfoSection.value
        // Only middleName, countryOfBirth and gender are taken from the edits; the other customer
        // fields stay as fetched, and the safe calls skip all three when customerDetails is null.
        if (personalInfo.isDirty) {

            request.amlReviewDetails.setCurrentDetailsUpToDate(false)

            request.identityDetails.customerDetails?.middleName = personalInfo.middleName
            request.identityDetails.customerDetails?.countryOfBirth = personalInfo.countryOfBirth
            request.identityDetails.customerDetails?.gender = personalInfo.gender

            request.amlReviewDetails.setIdentityDetailsChanged(true)

            // Only documents with both a documentId and a reasonForChange are appended, and the
            // others in the map are dropped; addAll adds to whatever the request's list already
            // holds.
            request.uploadedDocuments.addAll(personalInfo.uploadedDocuments.values.filter {
                it.documentId != null &&
                        it.reasonForChange != null
            })
        }
    }

    private fun applyPipChanges(amlDataSections: AMLDataSections, request: UpdateAMLDetailsRequest) {
        val pipInfoSection = amlDataSections.pipInfoSection
        val pipInfo = pipInfoSection.value

        // Only the up-to-date flag is cleared here; unlike the employment, identity,
        // source-of-funds and residential steps, no section-specific changed flag is set.
        if (pipInfo.isDirty) {
            request.amlReviewDetails.setCurrentDetailsUpToDate(false)
            request.pipDetails.apply {
                relationshipIndicator = pipInfo.isPublicOfficialRelationship
                relationshipType = pipInfo.natureOfRelationship
                givenName = pipInfo.name
                familyName = pipInfo.lastName
                relationshipTypeCode = pipInfo.natureOfRelationshipCode
                indicator = pipInfo.isPublicOfficial
            }
        }
    }

    private fun applyResidentialChanges(
        amlDataSections: AMLDataSections,
        request: UpdateAMLDetailsRequest
    ) {
        val residentialInfoSection = amlDataSections.residentialInfoSection
        val residentialInfo: ResidentialInfo = residentialInfoSection.value

        // Residential edits are keyed on isActive, not isDirty. The address lines map to the named
        // fields the same way as in the create step.
        if (residentialInfo.isActive) {
            request.amlReviewDetails.setCurrentDetailsUpToDate(false)
            request.amlReviewDetails.setAddressChanged(true)

            request.residentialDetails.apply {
                addressLines = arrayListOf(
                    residentialInfo.address1, residentialInfo.address2, residentialInfo.address3,
                    residentialInfo.address4
                )
                suburb = residentialInfo.suburb
                province = residentialInfo.province
                postalCode = residentialInfo.postalCode
                unitFloorRoomNumber = residentialInfo.address2
                streetNameAndNumber = residentialInfo.address3
                buildingName = residentialInfo.address1
                cityTown = residentialInfo.city
                countryOfResidence = residentialInfo.country
            }
        }
    }

    private fun applySourceOfFundsChanges(
        amlDataSections: AMLDataSections,
        request: UpdateAMLDetailsRequest
    ) {

        val sourceOfFundsSection = amlDataSections.sourceOfFundsInfoSection
        val sourceOfFundsInfo: SourceOfFundsInfo? =
            sourceOfFundsSection.value
        // A null section value leaves the fetched source of funds in place.
        if (sourceOfFundsInfo != null) {
            if (sourceOfFundsInfo.isDirty) {
                request.amlReviewDetails.setCurrentDetailsUpToDate(false)
                request.amlReviewDetails.setSourceOfFundsChanged(true)

                // Each entry is cast to UpdatableSourceOfFunds, so any other subtype in the list
                // throws ClassCastException. The positional arguments go in the order
                // amendmentType, amount, amountChanged, code, codeDescription, and the resulting
                // list replaces the fetched one entirely.
                val sof =
                    sourceOfFundsInfo.sourceOfFunds.map { sourceOfFund ->
                        UpdateSourceOfFunds(
                            (sourceOfFund as UpdatableSourceOfFunds).amendmentType,
                            sourceOfFund.amount,
                            sourceOfFund.amountChanged,
                            sourceOfFund.code,
                            sourceOfFund.codeDescription
                        )
                    }
                request.sourceOfFunds = ArrayList(sof)
            }
        }
    }

    suspend fun buildUpdateRequest(amlDataSections: AMLDataSections): UpdateAMLDetailsRequest? {
        val request = createUpdateAMLDetailsRequestUseCase.createUpdateRequest()
        // The steps write different fields and only ever clear currentDetailsUpToDate or set a
        // changed flag to true, so their order does not affect the result.
        request?.let {
            applyPipChanges(amlDataSections, request)
            applyContactChanges(amlDataSections, request)
            applyIdentityChanges(amlDataSections, request)
            applyEmploymentChanges(amlDataSections, request)
            applySourceOfFundsChanges(amlDataSections, request)
            applyResidentialChanges(amlDataSections, request)
        }

        return request
    }
}
