/*
 * Unregisters a phone number by sending the status's token and number, plus the device id, to the
 * disable-number endpoint. The call blocks the current thread. Success is only logged; a non-2xx
 * reply logs the error body and throws HttpStatusError with the HTTP message and code.
 */
package com.zaltevo.engage.core.network.registration

import com.zaltevo.engage.core.domain.model.ErrorWithStatus
import com.zaltevo.engage.core.domain.model.RegistrationStatus
import com.zaltevo.engage.core.network.authorization
import com.zaltevo.engage.core.repo.SettingsUploader
import com.zaltevo.engage.core.util.log.logError
import com.zaltevo.engage.core.util.log.logInfo

class RegistrationRepositoryImpl(private val dto: RegistrationStatusDTO) : SettingsUploader {
    override fun uploadSettings(status: RegistrationStatus, deviceId: String) {
        dto.unregisterNumber(
            authorization(status.token),
            UnregisterPayload(status.phoneNumber, deviceId)
        ).execute().run {
            if (isSuccessful) {
                "Number unregistered successfully.".logInfo()
            } else {
                "(${code()}) Number could not be unregistered.\n ${errorBody()?.string()}".logError()
                message().logError()
                throw ErrorWithStatus.HttpStatusError(message(), code())
            }
        }
    }
}
