/*
 * Carries the result of a device check: sign-in and push flags, a strong-auth state, a set of
 * enabled features, an optional digital id and optional registered authenticator ids. Gson reads
 * it from JSON through the serialized names, and Android components pass it as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must mirror each other, writing and reading the same
 * fields in the same order. Booleans travel as 1/0 ints, enums by constant name, nullable fields
 * behind a 1/0 presence flag, and collections as a count followed by their elements.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class CheckDeviceResponse(
    @SerializedName("shouldShowOnlineSignIn") val shouldShowOnlineSignIn: Boolean,
    @SerializedName("strongAuthState") val strongAuthState: StrongAuthState,
    @SerializedName("features") val features: Set<Features>,
    @SerializedName("hasPushNotification") val hasPushNotification: Boolean,
    @SerializedName("digitalId") val digitalId: DeviceDigitalId? = null,
    @SerializedName("registeredAuthenticatorIds") val registeredAuthenticatorIds: Set<String>? = null

): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckDeviceResponse> =
            object : Parcelable.Creator<CheckDeviceResponse> {
                override fun createFromParcel(parcel: Parcel): CheckDeviceResponse {
                    // Any nonzero int reads as true, which matches the 1 written for true.
                    val shouldShowOnlineSignIn = parcel.readInt() != 0
                    // Reads the constant name that writeToParcel stored; valueOf throws
                    // IllegalArgumentException for a name StrongAuthState does not declare, and
                    // the !! throws on a null string.
                    val strongAuthState = StrongAuthState.valueOf(parcel.readString()!!)

                    // The count comes before the names, so a count of 0 gives an empty set rather
                    // than null; features is never null after reading.
                    val numberOfFeatures = parcel.readInt()
                    val features = mutableSetOf<Features>()
                    for (i in 0..<numberOfFeatures) {
                        val feature = Features.valueOf(parcel.readString()!!)
                        features.add(feature)
                    }

                    val hasPushNotification = parcel.readInt() != 0
                    // A 0 flag means the field was null; otherwise the DeviceDigitalId bytes
                    // follow at once and its own CREATOR consumes them, so their layout must match
                    // DeviceDigitalId.writeToParcel.
                    val digitalId = if (parcel.readInt() == 0) {
                        null
                    } else {
                        DeviceDigitalId.CREATOR.createFromParcel(parcel)
                    }

                    // Two ints come before the ids, the presence flag and then the count: flag 1,
                    // count 2, "a", "b" gives {"a", "b"}, while flag 1, count 0 gives an empty
                    // set, which is not the same as null.
                    val registeredAuthenticatorIds = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val ids = mutableSetOf<String>()
                        for (i in 0..<size) {
                            val id = parcel.readString()!!
                            ids += id
                        }
                        ids
                    }

                    return CheckDeviceResponse(
                        shouldShowOnlineSignIn = shouldShowOnlineSignIn,
                        strongAuthState = strongAuthState,
                        features = features,
                        hasPushNotification = hasPushNotification,
                        digitalId = digitalId,
                        registeredAuthenticatorIds = registeredAuthenticatorIds
                    )
                }

                override fun newArray(size: Int): Array<CheckDeviceResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Gson matches JSON values through each constant's SerializedName, while the parcel stores
     * name; both equal the value string here, so renaming a constant changes the parcel format but
     * not the JSON one.
     */
    enum class StrongAuthState(val value: String) {
        @SerializedName("ENABLED")
        ENABLED("ENABLED"),
        @SerializedName("SUPPORTED")
        SUPPORTED("SUPPORTED"),
        @SerializedName("NOT_SUPPORTED")
        NOT_SUPPORTED("NOT_SUPPORTED"),
        @SerializedName("BYPASSED")
        BYPASSED("BYPASSED"),
    }

    enum class Features(val value: String) {
        @SerializedName("SCAN_QR")
        SCAN_QR("SCAN_QR"),
        @SerializedName("TAP_AND_PAY")
        TAP_AND_PAY("TAP_AND_PAY"),
        @SerializedName("BALANCE_PEEK")
        BALANCE_PEEK("BALANCE_PEEK");
    }

    override fun describeContents() = 0

    /**
     * Writes in exactly the order createFromParcel reads, so a new field must go at the same
     * position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (shouldShowOnlineSignIn) 1 else 0)
        parcel.writeString(strongAuthState.name)

        // Set iteration order becomes the write order, and reading back into mutableSetOf keeps
        // that order.
        parcel.writeInt(features.count())
        features.map { parcel.writeString(it.name) }

        parcel.writeInt(if (hasPushNotification) 1 else 0)
        if (digitalId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            digitalId.writeToParcel(parcel, flags)
        }

        if (registeredAuthenticatorIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(registeredAuthenticatorIds.count())
            registeredAuthenticatorIds.map { parcel.writeString(it) }
        }
    }
}
