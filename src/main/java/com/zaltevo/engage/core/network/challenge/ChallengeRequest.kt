/*
 * Holds the phone number sent to request a challenge, under the JSON key phoneNumber.
 */
package com.zaltevo.engage.core.network.challenge

import com.google.gson.annotations.SerializedName

data class ChallengeRequest(@SerializedName("phoneNumber") val phoneNumber: String)
