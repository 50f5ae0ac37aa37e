/*
 * Supplies AML review data and actions by calling the customer platform service and a file
 * uploader on the supplied I/O coroutine context. The six read methods follow one pattern. Under
 * one shared mutex, each looks up a fixed string key in its own cache. On a miss, it fetches from
 * the service and stores the result only when the result reports SUCCESS with non-null data.
 * Failed or empty responses are still returned but not cached, so the next call asks the service
 * again. Postponing, submitting a review and uploading a document go straight to their service
 * without the lock or any cache.
 */
package com.evletix.mobile.android.dashboard.aml.repo

import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.mobileframework.library.cache.MasterCache
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.customerplatform.services.CustomerPlatformService
import com.evletix.customerplatform.gateway.models.PostponeAmlReviewRequest
import com.evletix.model.customerplatform.services.requestresponse.UpdateAMLDetailsRequest
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.mobile.android.dashboard.aml.service.FileUploader
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Implementation of [AMLRepository].
 *
 * @constructor Creates AMLReviewInfo repo.
 *
 * @param customerInfoService Service that gets the customer information and posts AML reviews.
 * @param uploadFileService Service used to upload files.
 * @param ioContext Context on which all service calls are done.
 * @param mutex Mutex object to make cache access thread safe.
 * @param cachePersonalDetails personal details cache;
 * @param cacheAMLStatus aml status cache;
 * @param cacheNameUpdateReasons name update reasons cache;
 * @param cacheEmploymentUpdateReasons employment update reasons cache;
 * @param cacheSourceOfFundsUpdateReasons source of funds update reasons cache;
 * @param cachePIPUpdateReasons PIP update reasons cache.
 */
class AMLReviewInfoRepoImpl(
    private val customerInfoService: CustomerPlatformService,
    private val uploadFileService: FileUploader,
    private val ioContext: CoroutineContext,
    private val mutex: Mutex,
    private val cachePersonalDetails: ISbgCache<String, ServiceResponse<*>>,
    private val cacheAMLStatus: ISbgCache<String, ServiceResponse<*>>,
    private val cacheNameUpdateReasons: ISbgCache<String, ServiceResponse<*>>,
    private val cacheEmploymentUpdateReasons: ISbgCache<String, ServiceResponse<*>>,
    private val cacheSourceOfFundsUpdateReasons: ISbgCache<String, ServiceResponse<*>>,
    private val cachePIPUpdateReasons: ISbgCache<String, ServiceResponse<*>>,
) : AMLRepository {

    /**
     * @param customerInfoService Service that gets the customer information and posts AML reviews.
     * @param uploadFileService Service used to upload files.
     * @param ioContext Context on which all service calls are done.
     */
    constructor(
        customerInfoService: CustomerPlatformService,
        uploadFileService: FileUploader,
        ioContext: CoroutineContext
    ) : this(
        customerInfoService,
        uploadFileService,
        ioContext,
        Mutex(),
        MasterCache.getInstance().getCacheInstance(PersonalDetailsCacheKey::class.java),
        MasterCache.getInstance().getCacheInstance(AmlStatusCacheKey::class.java),
        MasterCache.getInstance().getCacheInstance(NameUpdateReasonsCacheKey::class.java),
        MasterCache.getInstance().getCacheInstance(EmploymentUpdateReasonsCacheKey::class.java),
        MasterCache.getInstance().getCacheInstance(SourceOfFundsUpdateReasonsCacheKey::class.java),
        MasterCache.getInstance().getCacheInstance(PipUpdateReasonsCacheKey::class.java),
    )

    /**
     * Returns the cached personal details if present; otherwise it calls the service and caches a
     * successful result. For example, a response whose envelope is null falls back to
     * UNKNOWN_DEFAULT, fails the SUCCESS check and is returned uncached, so the next call fetches
     * again.
     */
    override suspend fun getPersonalDetails(): ServiceResponse<*> {
        // Runs the cache lookup and any service call on ioContext rather than on the caller's
        // context.
        return withContext(ioContext) {
            // The lock is held across both the cache read and the service call. A second caller
            // waiting here therefore sees the entry stored by the first instead of fetching again.
            // Because the same mutex guards every cached getter, different lookups also run one at
            // a time.
            mutex.withLock {
                var response =
                    cachePersonalDetails.get("personal-details-cache-key")

                if (response == null) {
                    // The service property is read as non-null. If it yields null, the !! throws
                    // NullPointerException out of withLock, which still releases the mutex.
                    response = customerInfoService.personalDetails!!
                    // A missing response envelope or responseType counts as UNKNOWN_DEFAULT, so
                    // only an explicit SUCCESS carrying data is cached.
                    if ((response.response?.responseType
                            ?: ResponseType.UNKNOWN_DEFAULT) == ResponseType.SUCCESS && response.data != null
                    ) {
                        cachePersonalDetails.put(
                            "personal-details-cache-key",
                            response
                        )
                    }
                }

                // Either the cached entry or the fresh response, whether or not it was stored.
                response
            }
        }
    }

    /**
     * Same cache-or-fetch flow as getPersonalDetails, keyed by "name-update-reasons-key" in its
     * own cache and filled from nameQuestions.
     */
    override suspend fun getNameUpdateReasons(): ServiceResponse<*> {
        return withContext(ioContext) {
            mutex.withLock {
                var response =
                    cacheNameUpdateReasons.get("name-update-reasons-key")

                if (response == null) {
                    response = customerInfoService.nameQuestions!!

                    if ((response.response?.responseType
                            ?: ResponseType.UNKNOWN_DEFAULT) == ResponseType.SUCCESS && response.data != null
                    ) {
                        cacheNameUpdateReasons.put(
                            "name-update-reasons-key",
                            response
                        )
                    }
                }

                response
            }
        }
    }

    /**
     * Same flow for employment reasons, filled from employmentQuestions under the
     * "employment-update-reasons" key.
     */
    override suspend fun getEmploymentUpdateReasons(): ServiceResponse<*> {
        return withContext(ioContext) {
            mutex.withLock {
                var response =
                    cacheEmploymentUpdateReasons.get("employment-update-reasons")

                if (response == null) {
                    response = customerInfoService.employmentQuestions!!

                    if ((response.response?.responseType
                            ?: ResponseType.UNKNOWN_DEFAULT) == ResponseType.SUCCESS && response.data != null
                    ) {
                        cacheEmploymentUpdateReasons.put(
                            "employment-update-reasons",
                            response
                        )
                    }
                }

                response
            }
        }
    }

    /**
     * Forwards the postpone request on ioContext without taking the mutex or touching any cache,
     * and returns the service response as is.
     */
    override suspend fun postponeAMLReview(request: PostponeAmlReviewRequest): ServiceResponse<*> {
        return withContext(ioContext) {
            customerInfoService.postponeAml(request)
        }
    }

    /**
     * Submits the updated AML details through getNewAmlCert; like postponeAMLReview, it bypasses
     * the lock and the caches.
     */
    override suspend fun postAMLReview(request: UpdateAMLDetailsRequest): ServiceResponse<*> {
        return withContext(ioContext) {
            customerInfoService.getNewAmlCert(request)
        }
    }

    /**
     * Cache-or-fetch for the AML status under "aml-status-cache-key"; while a successful status
     * stays in the cache, later calls return it without asking the service.
     */
    override suspend fun getAMLStatus(): ServiceResponse<*> {
        return withContext(ioContext) {
            mutex.withLock {
                var response = cacheAMLStatus.get("aml-status-cache-key")

                if (response == null) {
                    response = customerInfoService.amlStatus!!
                    if ((response.response?.responseType
                            ?: ResponseType.UNKNOWN_DEFAULT) == ResponseType.SUCCESS && response.data != null
                    ) {
                        cacheAMLStatus.put("aml-status-cache-key", response)
                    }
                }

                response
            }
        }
    }

    /**
     * Same flow for source-of-funds reasons, filled from sofQuestions.
     */
    override suspend fun getSourceOfFundsUpdateReasons(): ServiceResponse<*> {
        return withContext(ioContext) {
            mutex.withLock {
                var response =
                    cacheSourceOfFundsUpdateReasons.get("source-of-funds-update-reasons")

                if (response == null) {
                    response = customerInfoService.sofQuestions!!

                    if ((response.response?.responseType
                            ?: ResponseType.UNKNOWN_DEFAULT) == ResponseType.SUCCESS && response.data != null
                    ) {
                        cacheSourceOfFundsUpdateReasons.put(
                            "source-of-funds-update-reasons",
                            response
                        )
                    }
                }

                response
            }
        }
    }

    /**
     * Same flow for PIP reasons, filled from pipQuestions under the "pip-update-reasons" key.
     */
    override suspend fun getPIPUpdateReasons(): ServiceResponse<*> {
        return withContext(ioContext) {
            mutex.withLock {
                var response =
                    cachePIPUpdateReasons.get("pip-update-reasons")

                if (response == null) {
                    response = customerInfoService.pipQuestions!!

                    if ((response.response?.responseType
                            ?: ResponseType.UNKNOWN_DEFAULT) == ResponseType.SUCCESS && response.data != null
                    ) {
                        cachePIPUpdateReasons.put(
                            "pip-update-reasons",
                            response
                        )
                    }
                }

                response
            }
        }
    }

    /**
     * Uploads the file on ioContext and reduces the result to its response type alone; a missing
     * envelope or type yields UNKNOWN_DEFAULT rather than null.
     */
    override suspend fun uploadDocument(file: File): ResponseType {
        return withContext(ioContext) {
            uploadFileService.upload(file).response?.responseType ?: ResponseType.UNKNOWN_DEFAULT
        }
    }

    /**
     * These empty private interfaces serve only as class tokens passed to
     * MasterCache.getCacheInstance in the secondary constructor, so each lookup gets its own cache
     * instance.
     */
    private interface AmlStatusCacheKey
    private interface PersonalDetailsCacheKey
    private interface NameUpdateReasonsCacheKey
    private interface EmploymentUpdateReasonsCacheKey
    private interface SourceOfFundsUpdateReasonsCacheKey
    private interface PipUpdateReasonsCacheKey
}
