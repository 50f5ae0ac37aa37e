package com.evletix.wealth.my360.sbgentrypoint.service

/**
 * The signed-in user's digital ID, as handed to the entry point's services.
 */
class DigitalIdInfo(
    val uniqueIdentifier: String,
    val username: String,
    val preferredName: String?,
    val emailAddress: String?
)
