package com.evletix.mobileframework.android.ping.repository

import androidx.annotation.Keep
import com.evletix.mobileframework.android.ping.service.ProfileService
import com.evletix.mobileframework.android.ping.service.ProfileUpdateService
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.library.profile.IUserRepository
import com.evletix.mobileframework.library.profile.MutableDigitalIdRepository
import com.evletix.mobileframework.util.json.JsonMapper
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.platform.auth.models.FacialInactiveReasonRequest
import com.evletix.platform.ping.models.ProfileResponse
import com.evletix.platform.ping.models.ProfileUpdateRequest
import com.evletix.securitygateway.models.ActivateProfileRequestV1
import com.evletix.securitygateway.models.CaptureUnlinkedEmailRequest
import com.evletix.securitygateway.models.FindInactiveProfileRequest
import com.evletix.securitygateway.models.InactiveProfileResponseV1
import com.evletix.securitygateway.models.PatchPersonRequestV1
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Implementation of [UserRepository], uses a background context to handle all calls and supplies
 * a [MessageEnvelope] for client handling.
 *
 */
class PingPersonRepositoryImpl(
    private val pingPersonService: ProfileService,
    private val pingProfileService: ProfileUpdateService,
    private val userRepository: IUserRepository,
    private val digitalIdRepository: MutableDigitalIdRepository,
    private val mappingUtil: JsonMapper,
    private val backgroundContext: CoroutineContext,
) : UserRepository {

    private fun toPatchJson(vararg pairs: Pair<String, Any?>): String {
        val operations = pairs.mapNotNull { (name, value) ->
            value?.let { PatchOperation(value = it, path = name, op = "replace") }
        }
        return mappingUtil.toJson(operations)
    }

    /**
     * Keep stops shrinking from renaming these properties, so the serialized keys stay "op",
     * "path" and "value" as the patch format requires.
     */
    @Keep
    private data class PatchOperation(
        val op: String,
        val path: String,
        val value: Any
    )

    /**
     * A null argument keeps the value already held in the digital ID repository, and personUuid is
     * passed back unchanged, so only the supplied fields change locally.
     */
    private fun updateDigitalIdFields(
        username: String?,
        preferredName: String?,
        emailAddress: String?,
    ) {
        digitalIdRepository.update(
            personUuid = digitalIdRepository.personUuid,
            username = username ?: digitalIdRepository.username,
            preferredName = preferredName ?: digitalIdRepository.preferredName,
            emailAddress = emailAddress ?: digitalIdRepository.emailAddress,
        )
    }

    override suspend fun findInactiveProfile(username: String): MessageEnvelope {
        return withContext(backgroundContext) {
            val response = pingPersonService.findInactiveProfile(
                FindInactiveProfileRequest(
                    unlinkedUsername = username
                )
            )
            // When sbgResponse is absent, code and message become empty and the type falls back to
            // UNKNOWN_DEFAULT rather than failing.
            return@withContext ResultUtils.createResult(
                code = response.sbgResponse?.code.orEmpty(),
                message = response.sbgResponse?.message.orEmpty(),
                responseType = response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                dataPart = response.data,
                dataPartClass = InactiveProfileResponseV1::class.java,
            )
        }
    }

    override suspend fun updateEmailAddress(
        profileId: String,
        emailAddress: String,
        phoneNumber: String,
    ): MessageEnvelope {
        return withContext(backgroundContext) {
            val response = pingPersonService.captureUnlinkedEmail(
                id = profileId,
                request = CaptureUnlinkedEmailRequest(
                    emailAddress = emailAddress,
                    phoneNumber = phoneNumber,
                )
            )
            // Void means no payload is expected for this call.
            return@withContext ResultUtils.createResult(
                code = response.sbgResponse?.code.orEmpty(),
                message = response.sbgResponse?.message.orEmpty(),
                responseType = response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                dataPart = response.data,
                dataPartClass = Void::class.java,
            )
        }
    }

    override suspend fun flagNoSouthAfricanIdNumber(): MessageEnvelope {
        return withContext(backgroundContext) {
            val response = pingPersonService.submitFacialInactiveReason(
                request = FacialInactiveReasonRequest(
                    reasonId = FacialInactiveReasonRequest.Reason.NO_SOUTH_AFRICAN_ID
                )
            )
            return@withContext ResultUtils.createResult(
                code = response.sbgResponse?.code.orEmpty(),
                message = response.sbgResponse?.message.orEmpty(),
                responseType = response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                dataPart = response.data,
                dataPartClass = Void::class.java,
            )
        }
    }

    override suspend fun updateProfile(
        fullName: String?,
        email: String?,
        phoneNumber: String?,
    ): MessageEnvelope {
        return withContext(backgroundContext) {
            // Each field the caller omits falls back to the locally held value. Full name and
            // email become an empty string when neither is available, while the contact number
            // falls back to the stored username.
            val response = pingProfileService.updateProfile(
                ProfileUpdateRequest(
                    fullname = fullName ?: digitalIdRepository.preferredName ?: "",
                    email = email ?: digitalIdRepository.emailAddress ?: "",
                    contactNumber = phoneNumber ?: digitalIdRepository.username,
                )
            )
            val result = ResultUtils.createResult(
                code = response.sbgResponse?.code.orEmpty(),
                message = response.sbgResponse?.message.orEmpty(),
                responseType = response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                dataPart = response.data,
                dataPartClass = ProfileResponse::class.java,
            )
            // The local copy changes only after the server accepts the update. A failed result is
            // returned as is, with local data left untouched.
            if (result.isSuccess) {
                updateDigitalIdFields(
                    username = phoneNumber,
                    preferredName = fullName,
                    emailAddress = email,
                )
            }
            result
        }
    }

    override suspend fun activateProfile(
        id: String,
        addressLine1: String,
        addressLine2: String,
        suburb: String,
        city: String,
    ): MessageEnvelope {
        return withContext(backgroundContext) {
            val response = pingPersonService.activateProfile(
                id = id,
                request = ActivateProfileRequestV1(
                    addressLine1 = addressLine1,
                    addressLine2 = addressLine2,
                    suburb = suburb,
                    city = city,
                )
            )
            return@withContext ResultUtils.createResult(
                code = response.sbgResponse?.code.orEmpty(),
                message = response.sbgResponse?.message.orEmpty(),
                responseType = response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                dataPart = response.data,
                dataPartClass = Void::class.java,
            )
        }
    }

    override suspend fun updateUserDetails(
        fullName: String?,
        email: String?,
        phoneNumber: String?,
        password: String?,
    ): MessageEnvelope {
        return withContext(backgroundContext) {
            // Username and password are sent as single-element lists, while the other fields are
            // plain values.
            val json = toPatchJson(
                "/preferredName" to fullName,
                "/email" to email,
                "/username" to phoneNumber?.let { listOf(it) },
                "/password" to password?.let { listOf(it) },
            )

            // The person is addressed by uniqueIdentifierLong, not by personUuid.
            val response = pingPersonService.patchPerson(
                id = digitalIdRepository.uniqueIdentifierLong,
                request = PatchPersonRequestV1(rfc6902Patch = json)
            )
            val result = ResultUtils.createResult(
                code = response.sbgResponse?.code.orEmpty(),
                message = response.sbgResponse?.message.orEmpty(),
                responseType = response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                dataPart = response.data,
                dataPartClass = Void::class.java,
            )
            // The password is never written to the local repository. Only the name, email and
            // phone number are mirrored, and only on success.
            if (result.isSuccess) {
                updateDigitalIdFields(
                    username = phoneNumber,
                    preferredName = fullName,
                    emailAddress = email,
                )
            }
            result
        }
    }
}
