/*
 * Sends profile calls to two remote services on `backgroundContext` and turns each response into a
 * `MessageEnvelope` with `ResultUtils.createResult`. When a response has no `sbgResponse`, the
 * envelope gets an empty code and message and `ResponseType.UNKNOWN_DEFAULT`. The two update
 * methods write to the cached identity in `digitalIdRepository`, but only after a successful
 * result. Any field the caller leaves null keeps its cached value. `updateUserDetails` sends its
 * changes as a JSON list of replace operations built by `toPatchJson`.
 */
package com.evletix.mobileframework.android.ping.repository

import androidx.annotation.Keep
import com.evletix.mobileframework.android.ping.service.ProfileService
import com.evletix.mobileframework.android.ping.service.ProfileUpdateService
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.isSuccess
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

    /**
     * Each non-null pair becomes one replace operation whose path is the pair's name, and null
     * values are dropped so that only supplied fields are sent. For example, ("/email" to "a@b",
     * "/password" to null) gives a single operation for /email. If every value is null, an empty
     * list goes to the mapper.
     */
    private fun toPatchJson(vararg pairs: Pair<String, Any?>): String {
        val operations = pairs.mapNotNull { (name, value) ->
            value?.let { PatchOperation(value = it, path = name, op = "replace") }
        }
        return mappingUtil.toJson(operations)
    }

    @Keep
    private data class PatchOperation(
        val op: String,
        val path: String,
        val value: Any
    )

    /**
     * Each null argument falls back to the value already held by the cache, so a partial update
     * never clears a field. `personUuid` is passed back unchanged.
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

    /**
     * The given id is sent as `identityNumber`, and the response body is typed as
     * `InactiveProfileResponseV1`.
     */
    override suspend fun fetchProfile(profileId: String): MessageEnvelope {
        return withContext(backgroundContext) {
            val response = pingPersonService.findInactiveProfile(
                FindInactiveProfileRequest(
                    identityNumber = profileId
                )
            )
            // The sbgResponse fallbacks make sure a missing status still produces an envelope
            // rather than throwing.
            return@withContext ResultUtils.createResult(
                responseCode = response.sbgResponse?.code.orEmpty(),
                responseMessage = response.sbgResponse?.message.orEmpty(),
                responseType = response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                body = response.data,
                type = InactiveProfileResponseV1::class.java,
            )
        }
    }

    /**
     * `profileId` goes to the service as its own argument, separate from the email and token in
     * the request body. The body is typed as Void, so the caller gets only the status.
     */
    override suspend fun createProfile(
        profileId: String,
        emailAddress: String,
        idToken: String,
    ): MessageEnvelope {
        return withContext(backgroundContext) {
            val response = pingPersonService.captureUnlinkedEmail(
                profileId,
                CaptureUnlinkedEmailRequest(
                    email = emailAddress,
                    idToken = idToken,
                )
            )
            return@withContext ResultUtils.createResult(
                responseCode = response.sbgResponse?.code.orEmpty(),
                responseMessage = response.sbgResponse?.message.orEmpty(),
                responseType = response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                body = response.data,
                type = Void::class.java,
            )
        }
    }

    /**
     * This takes no input and always submits the fixed reason `NO_SOUTH_AFRICAN_ID`, returning
     * only the status.
     */
    override suspend fun fetchAllProfiles(): MessageEnvelope {
        return withContext(backgroundContext) {
            val response = pingPersonService.submitFacialInactiveReason(
                FacialInactiveReasonRequest(
                    reason = FacialInactiveReasonRequest.Reason.NO_SOUTH_AFRICAN_ID
                )
            )
            return@withContext ResultUtils.createResult(
                responseCode = response.sbgResponse?.code.orEmpty(),
                responseMessage = response.sbgResponse?.message.orEmpty(),
                responseType = response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                body = response.data,
                type = Void::class.java,
            )
        }
    }

    override suspend fun updateProfileField(
        fullName: String?,
        email: String?,
        phoneNumber: String?,
    ): MessageEnvelope {
        return withContext(backgroundContext) {
            // A null argument falls back to the cached value. `preferredName` and `email` fall
            // back further to "" when the cache is also null, for example when email is null and
            // the cached email is null. `username` has no "" fallback.
            val response = pingProfileService.updateProfile(
                ProfileUpdateRequest(
                    preferredName = fullName ?: digitalIdRepository.preferredName ?: "",
                    email = email ?: digitalIdRepository.emailAddress ?: "",
                    username = phoneNumber ?: digitalIdRepository.username,
                )
            )
            val result = ResultUtils.createResult(
                responseCode = response.sbgResponse?.code.orEmpty(),
                responseMessage = response.sbgResponse?.message.orEmpty(),
                responseType = response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                body = response.data,
                type = ProfileResponse::class.java,
            )
            // The cache is written only on success, and it gets the raw arguments rather than the
            // fallbacks sent above. Null arguments therefore leave their cached fields as they
            // were.
            if (result.isSuccess()) {
                updateDigitalIdFields(
                    username = phoneNumber,
                    preferredName = fullName,
                    emailAddress = email,
                )
            }
            result
        }
    }

    override suspend fun updateAddress(
        personId: String,
        preferredName: String,
        emailAddress: String,
        username: String,
        newPassword: String,
    ): MessageEnvelope {
        return withContext(backgroundContext) {
            // All four values go to the service as given, together with `personId`. The cache is
            // not touched.
            val response = pingPersonService.activateProfile(
                personId,
                ActivateProfileRequestV1(
                    name = preferredName,
                    email = emailAddress,
                    username = username,
                    password = newPassword,
                )
            )
            return@withContext ResultUtils.createResult(
                responseCode = response.sbgResponse?.code.orEmpty(),
                responseMessage = response.sbgResponse?.message.orEmpty(),
                responseType = response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                body = response.data,
                type = Void::class.java,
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
            // `username` and `password` are wrapped in one-element lists, while name and email go
            // as plain strings. For example, fullName "Ann" with everything else null yields only
            // a /preferredName operation.
            val json = toPatchJson(
                "/preferredName" to fullName,
                "/email" to email,
                "/username" to phoneNumber?.let { listOf(it) },
                "/password" to password?.let { listOf(it) },
            )

            // The person to patch is taken from the cache's `uniqueIdentifierLong`, not from a
            // parameter.
            val response = pingPersonService.patchPerson(
                digitalIdRepository.uniqueIdentifierLong,
                PatchPersonRequestV1(patchCommand = json)
            )
            val result = ResultUtils.createResult(
                responseCode = response.sbgResponse?.code.orEmpty(),
                responseMessage = response.sbgResponse?.message.orEmpty(),
                responseType = response.sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
                body = response.data,
                type = Void::class.java,
            )
            // On success only the name, email and username are written back. `password` is never
            // cached.
            if (result.isSuccess()) {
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
