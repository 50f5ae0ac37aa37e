package com.evletix.mobileframework.library.profile

/**
 * Repository for data related with the [DigitalId]
 */
interface MutableDigitalIdRepository : IDigitalIdRepository {

    /**
     * Setting this changes only nokNokUsername and keeps the other stored fields.
     */
    override var nokNokUsername: String

    /***
     * Sets the unique identifier
     *
     * @param id value of the id
     */
    fun setUniqueIdentifier(id: Long?)

    /***
     *
     * Update
     *
     * Updates the underlying [DigitalId] object based on
     * custom data contained within the user's account.
     *
     * @param personUuid PersonUuid of the user's account
     * @param username Username of the user's account
     * @param preferredName Preferred Name of the owner of the user's account
     * @param emailAddress Email Address of the owner of the user's account
     */
    fun update(
        personUuid: String?,
        username: String?,
        preferredName: String?,
        emailAddress: String?
    )

}
