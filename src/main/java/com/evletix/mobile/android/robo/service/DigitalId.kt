/*
 * Holds a user's digital identity: a required identifier and username, plus an optional preferred
 * name and email address.
 */
package com.evletix.mobile.android.robo.service

data class DigitalId(val uniqueIdentifier: String,
                         val username: String,
                         val preferredName: String?,
                         val emailAddress: String?)
