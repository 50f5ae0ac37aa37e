/*
 * Looks up the customer's cellphone number and returns it in E.164 form, or null. invoke switches
 * to the injected background context and reads the communication data through the repository. It
 * tries the preferred cellphone entry before any other cellphone entry, and toE164 formats each
 * candidate.
 */
package com.evletix.mobile.android.dashboard.zaltevo.domain.usecase

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.evletix.mobile.android.dashboard.zaltevo.domain.repository.ZalteVoRepository
import com.evletix.customerplatform.gateway.models.BasicPhoneDetails
import com.evletix.customerplatform.gateway.models.GetCommunicationDataResponse
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class GetCellPhoneNumberUseCase(
    private val zalteVoRepo: ZalteVoRepository,
    private val backgroundContext: CoroutineContext
) {
    suspend operator fun invoke(): String? {
        return withContext(backgroundContext) {
            val communication = zalteVoRepo.getCommunicationClient().data as GetCommunicationDataResponse?
            var cellPhone = communication?.basicPhoneDetails?.firstOrNull { it.type == BasicPhoneDetails.Type.CELLPHONE && it.preferred == true }?.number
            cellPhone = formatPhoneNumber(cellPhone)
            // Reached when there is no preferred cellphone or its number did not parse. The
            // fallback takes the first cellphone entry, which can be that same preferred entry and
            // then yields null again.
            if (cellPhone == null) {
                cellPhone = communication?.basicPhoneDetails?.firstOrNull { it.type == BasicPhoneDetails.Type.CELLPHONE }?.number
                cellPhone = formatPhoneNumber(cellPhone)
            }
            cellPhone
        }
    }

    private fun formatPhoneNumber(phoneNumber: String?): String? {
        return phoneNumber.toE164()
    }

    private fun String?.toE164(): String? {
        try {
            // Null or empty input, and any number libphonenumber cannot parse, give null. Parsing
            // uses "ZA" as the default region for numbers written without a leading plus.
            return if (this != null && this.isNotEmpty()) {
                val phoneUtil = PhoneNumberUtil.getInstance()
                // The result is "+" followed by the country code and national number of the parsed value.
                val numberProto = phoneUtil.parse(this, "ZA")
                "+${numberProto.countryCode}${numberProto.nationalNumber}"
            } else {
                null
            }
        } catch (ex: NumberParseException) {
            return null
        }
    }
}
