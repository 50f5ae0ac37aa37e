package com.evletix.mobileframework.library.profile

/**
 * Repository for data related with the [DigitalId]
 */
interface IDigitalIdRepository {
    /**
     * emailAddress and preferredName may be null, while the String fields below give "" when
     * unset.
     */
    val emailAddress: String?
    val nokNokUsername: String
    val personUuid: String
    val preferredName: String?
    val uniqueIdentifier: String
    /**
     * This is -1 when no id is set.
     */
    val uniqueIdentifierLong: Long
    val username: String
}
