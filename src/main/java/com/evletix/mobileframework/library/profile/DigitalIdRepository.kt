package com.evletix.mobileframework.library.profile

import androidx.annotation.VisibleForTesting
import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.mobileframework.library.cache.MasterCache
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Implementation of [MutableDigitalIdRepository].
 * Creates and holds a [DigitalId] object which holds a reference to various values related to the account.
 */
class DigitalIdRepository
/**
 * The lock must be reentrant because the setters call getDigitalId, which takes the same lock
 * again.
 */
@VisibleForTesting constructor(
    private val cache: ISbgCache<DigitalIdCacheToken, DigitalId>,
    private val lock: Lock,
) : MutableDigitalIdRepository {

    /**
     * Public constructor for [DigitalIdRepository]. Uses the MasterCache and a default global lock.
     */
    constructor() : this(
        MasterCache
            .getInstance()
            .getCacheInstance(DigitalIdCacheToken::class.java),
        CacheLock,
    )


    override var nokNokUsername: String
        get() = getDigitalId().nokNokUsername ?: ""
        set(username) {
            // The read, copy and write happen under one lock, so concurrent setters cannot
            // overwrite each other's fields.
            lock.withLock {
                cache.set(DigitalIdCacheToken, getDigitalId().copy(nokNokUsername = username))
            }
        }

    override val emailAddress: String?
        get() = getDigitalId().emailAddress

    override val personUuid: String
        get() = getDigitalId().personUuid ?: ""

    override val preferredName: String?
        get() = getDigitalId().preferredName

    // Returns "" when no id is stored, for example 42L gives "42".
    override val uniqueIdentifier: String
        get() = getDigitalId().id?.toString() ?: ""

    // Returns -1 when no id is stored.
    override val uniqueIdentifierLong: Long
        get() = getDigitalId().id ?: -1

    /**
     * Returns the current [DigitalId] contained in storage or creates a new,
     * empty [DigitalId].
     *
     * @return [DigitalId] from storage or new empty [DigitalId]
     */
    private fun getDigitalId() = lock.withLock {
        val digitalId: DigitalId? = cache[DigitalIdCacheToken]
        digitalId ?: DigitalId()
    }

    // Passing null clears the stored id and keeps the other fields.
    override fun setUniqueIdentifier(id: Long?) {
        lock.withLock {
            cache.set(
                DigitalIdCacheToken,
                getDigitalId().copy(
                    id = id
                )
            )
        }
    }

    // All four fields are replaced, and a null argument clears that field. The id and
    // nokNokUsername are kept.
    override fun update(
        personUuid: String?,
        username: String?,
        preferredName: String?,
        emailAddress: String?
    ) {
        lock.withLock {
            cache[DigitalIdCacheToken] = getDigitalId().copy(
                personUuid = personUuid,
                username = username,
                preferredName = preferredName,
                emailAddress = emailAddress,
            )
        }
    }

    override val username: String
        get() = getDigitalId().username ?: ""

}

/**
 * Lock for sharing across all writes to the cache
 *
 * This should be shared across all implementations.
 */
@VisibleForTesting
internal val CacheLock = ReentrantLock()
