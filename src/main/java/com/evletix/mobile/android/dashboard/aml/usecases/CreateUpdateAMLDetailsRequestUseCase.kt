/*
 * Builds an AML update request filled with the customer's current server-side details.
 * createUpdateRequest fetches the AML status and the customer info from the repository on
 * ioContext. It builds a request only when both calls report SUCCESS with data, and returns null
 * otherwise. The request starts marked as up to date and carries the card number from the AML
 * status. Each fill step then copies one section out of the customer info through the matching
 * extractor in customerProfileInfoUseCases, changing the request in place and returning that same
 * object, which the caller ignores.
 */
package com.evletix.mobile.android.dashboard.aml.usecases

import com.evletix.mobile.android.dashboard.aml.model.PersonalInfo
import com.evletix.mobile.android.dashboard.aml.model.ResidentialInfo
import com.evletix.mobile.android.dashboard.aml.repo.AMLRepository
import com.evletix.model.customerplatform.AMLReviewDetail
import com.evletix.model.customerplatform.AccountDetail
import com.evletix.customerplatform.gateway.models.ContactDetail
import com.evletix.model.customerplatform.CustomerDetail
import com.evletix.model.customerplatform.EmploymentDetail
import com.evletix.customerplatform.gateway.models.IdentityDetails
import com.evletix.customerplatform.gateway.models.PipInfo
import com.evletix.customerplatform.gateway.models.ResidentialDetail
import com.evletix.customerplatform.gateway.models.UpdateSourceOfFunds
import com.evletix.customerplatform.gateway.models.GetAMLStatusResponse
import com.evletix.model.customerplatform.services.requestresponse.GetCustomerInfoResponse
import com.evletix.model.customerplatform.services.requestresponse.UpdateAMLDetailsRequest
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * ioContext is the coroutine context that both repository calls and all the mapping run in.
 */
class CreateUpdateAMLDetailsRequestUseCase(
    private val amlReviewInfoRepo: AMLRepository,
    private val customerProfileInfoUseCases: CustomerProfileInfoUseCases,
    private val ioContext: CoroutineContext
) {

    /**
     * Builds a new ContactDetail from the four extracted contact fields and puts it in
     * request.contactDetails, replacing whatever was there.
     */
    private fun fillContactDetails(
        updateAMLDetailsRequest: UpdateAMLDetailsRequest,
        response: GetCustomerInfoResponse
    ): UpdateAMLDetailsRequest {

        val contactInfo = customerProfileInfoUseCases
            .contactInfoUseCase
            .extract(response)

        updateAMLDetailsRequest.contactDetails = ContactDetail().apply {
            cellPhoneNumber = contactInfo.cellPhoneNumber
            emailAddress = contactInfo.email
            homePhoneNumber = contactInfo.homePhoneNumber
            workPhoneNumber = contactInfo.workPhoneNumber
        }

        return updateAMLDetailsRequest
    }

    private fun fillEmploymentDetails(
        updateAMLDetailsRequest: UpdateAMLDetailsRequest,
        response: GetCustomerInfoResponse
    ): UpdateAMLDetailsRequest {

        val employmentInfo = customerProfileInfoUseCases
            .employmentDetailsUseCase
            .extract(response)

        updateAMLDetailsRequest.employmentDetails = EmploymentDetail().apply {
            isEmployed = employmentInfo.employed
            industryCodeDescription = employmentInfo.industryCodeDescription
            occupationStatusCodeDescription = employmentInfo.occupationStatusCodeDescription
            positionCodeDescription = employmentInfo.positionCodeDescription
            unemploymentReasonCodeDescription = employmentInfo.unemploymentReasonCodeDescription

            unemployedFrom = employmentInfo.unemployedFrom
            employedFrom = employmentInfo.employedFrom
            employedTo = employmentInfo.employedTo
            employerContactName = employmentInfo.employerContactName
            employerName = employmentInfo.employerName
            employmentNumber = employmentInfo.employmentNumber
            industryCode = employmentInfo.industryCode
            // isStaffIndicator is the only field here taken from the raw response rather than from
            // the extracted employment info.
            isStaffIndicator = response.isStaffIndicator
            unemployedTo = employmentInfo.unemployedTo
            positionCode = employmentInfo.positionCode
            occupationStatusCode = employmentInfo.occupationStatusCode
            type = employmentInfo.type
        }

        return updateAMLDetailsRequest
    }

    private fun fillIdentityDetails(
        updateAMLDetailsRequest: UpdateAMLDetailsRequest,
        response: GetCustomerInfoResponse
    ): UpdateAMLDetailsRequest {

        val pInfo: PersonalInfo? = customerProfileInfoUseCases
            .personalInfoUseCase
            .mapToPersonalDetails(response)

        // Contact info is extracted a second time and copied into a separate ContactDetail nested
        // in identityDetails, so the request carries two contact objects that later edits must
        // update one by one.
        val contactInfo = customerProfileInfoUseCases
            .contactInfoUseCase
            .extract(response)

        // When no personal info can be mapped, identityDetails stays as the request constructed it
        // and the contact info extracted above goes unused.
        if (pInfo != null) {
            updateAMLDetailsRequest.identityDetails = IdentityDetails(
                contactDetails = ContactDetail().apply {
                    cellPhoneNumber = contactInfo.cellPhoneNumber
                    emailAddress = contactInfo.email
                    homePhoneNumber = contactInfo.homePhoneNumber
                    workPhoneNumber = contactInfo.workPhoneNumber
                },
                customerDetails = CustomerDetail().apply {
                    firstName = pInfo.firstName
                    middleName = pInfo.middleName
                    lastName = pInfo.lastName

                    dateOfBirth = pInfo.dateOfBirth
                    gender = pInfo.gender
                    countryOfBirth = pInfo.countryOfBirth
                    nationality = pInfo.nationality
                    maidenName = pInfo.maidenName
                }
            )
        }

        return updateAMLDetailsRequest
    }

    private fun fillPipInfo(
        updateAMLDetailsRequest: UpdateAMLDetailsRequest,
        response: GetCustomerInfoResponse
    ): UpdateAMLDetailsRequest {
        // The model PipInfo is fully qualified because the imported name PipInfo refers to the
        // gateway type being filled.
        val pipInfo: com.evletix.mobile.android.dashboard.aml.model.PipInfo? = customerProfileInfoUseCases.pipInfoUseCase
            .mapToPipInformation(response)

        // A null mapping result leaves pipDetails as the request constructed it.
        if (pipInfo != null) {
            updateAMLDetailsRequest.pipDetails = PipInfo().apply {
                familyName = pipInfo.lastName
                givenName = pipInfo.name
                indicator = pipInfo.isPublicOfficial
                relationshipIndicator = pipInfo.isPublicOfficialRelationship
                relationshipType = pipInfo.natureOfRelationship
                relationshipTypeCode = pipInfo.natureOfRelationshipCode
            }
        }

        return updateAMLDetailsRequest
    }

    private fun fillResidentialDetails(
        updateAMLDetailsRequest: UpdateAMLDetailsRequest,
        response: GetCustomerInfoResponse
    ): UpdateAMLDetailsRequest {
        val residentialInfo: ResidentialInfo? = customerProfileInfoUseCases
            .extractResidentialInfoUseCase
            .mapToAddressDetails(response)

        if (residentialInfo != null) {
            updateAMLDetailsRequest.residentialDetails = ResidentialDetail().apply {
                // addressLines keeps all four lines in order. address1 to address3 are also copied
                // into named fields: address1 to buildingName, address2 to unitFloorRoomNumber and
                // address3 to streetNameAndNumber, while address4 appears only in addressLines.
                addressLines = arrayListOf(
                    residentialInfo.address1,
                    residentialInfo.address2,
                    residentialInfo.address3,
                    residentialInfo.address4
                )
                cityTown = residentialInfo.city
                countryOfResidence = residentialInfo.country
                province = residentialInfo.province
                postalCode = residentialInfo.postalCode
                suburb = residentialInfo.suburb
                unitFloorRoomNumber = residentialInfo.address2
                streetNameAndNumber = residentialInfo.address3
                buildingName = residentialInfo.address1
            }
        }

        return updateAMLDetailsRequest
    }

    private fun fillSourceOfFunds(
        updateAMLDetailsRequest: UpdateAMLDetailsRequest,
        response: GetCustomerInfoResponse
    ): UpdateAMLDetailsRequest {
        val sourceOfFundsInfo = customerProfileInfoUseCases
            .extractSourceOfFundsInfoUseCase
            .mapToSourceOfFundsDetails(response)

        // Every entry is sent with amountChanged false, marking each amount as unchanged from the
        // fetched value; an empty source-of-funds list gives an empty list here, not null.
        updateAMLDetailsRequest.sourceOfFunds = ArrayList(
            sourceOfFundsInfo.sourceOfFunds.map { sof ->
                UpdateSourceOfFunds(
                    amount = sof.amount,
                    code = sof.code,
                    codeDescription = sof.codeDescription,
                    amountChanged = false
                )
            }
        )
        return updateAMLDetailsRequest
    }

    suspend fun createUpdateRequest(): UpdateAMLDetailsRequest? =
        withContext(ioContext) {
            var updateAMLDetailsRequest: UpdateAMLDetailsRequest? = null

            // The two repository calls run one after the other, and both finish before either
            // result is checked.
            val amlStatusResult = amlReviewInfoRepo.getAMLStatus()
            val customerResult = amlReviewInfoRepo.getPersonalDetails()


            // A missing sbgResponse counts as UNKNOWN_DEFAULT, which fails the SUCCESS check below
            // and leads to a null result.
            val customerStatus = customerResult.sbgResponse?.responseType
                ?: ResponseType.UNKNOWN_DEFAULT
            val amlStatus = amlStatusResult.sbgResponse?.responseType
                ?: ResponseType.UNKNOWN_DEFAULT

            if (amlStatus == ResponseType.SUCCESS && amlStatusResult.data != null) {
                if (customerStatus == ResponseType.SUCCESS && customerResult.data != null) {

                    // These casts throw ClassCastException if the repository returns data of
                    // another type.
                    val customerInfo: GetCustomerInfoResponse =
                        customerResult.data as GetCustomerInfoResponse
                    val amlStatusResponse: GetAMLStatusResponse =
                        amlStatusResult.data as GetAMLStatusResponse

                    updateAMLDetailsRequest = UpdateAMLDetailsRequest().also { request ->

                        request.amlReviewDetails = AMLReviewDetail().apply {
                            // Starts as up to date; ModifyUpdateAMLDetailsRequestUseCase clears
                            // this flag when it applies any flagged user edit.
                            setCurrentDetailsUpToDate(true)
                        }

                        request.setAccountDetails(AccountDetail().apply {
                            setCardNumber(amlStatusResponse.cardNumber)
                        })

                        // Each fill step writes a different field of the request, so the order of
                        // these calls does not change the outcome.
                        fillContactDetails(request, customerInfo)

                        fillEmploymentDetails(request, customerInfo)

                        fillResidentialDetails(request, customerInfo)

                        fillIdentityDetails(request, customerInfo)

                        fillPipInfo(request, customerInfo)

                        fillSourceOfFunds(request, customerInfo)
                    }
                }
            }
            // Null unless both calls succeeded with data.
            return@withContext updateAMLDetailsRequest
        }
}
