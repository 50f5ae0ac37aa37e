/*
 * Holds one device record whose fields Gson maps by their JSON names, and lets that record be
 * passed between Android components as a Parcel. writeToParcel and DeviceCreator.createFromParcel
 * must stay in the same field order, because the Parcel carries no field names. Nullable enums and
 * Booleans are preceded by an int flag, 1 when present and 0 when null. Strings and dates are
 * written directly as nullable values.
 */
package com.evletix.platform.auth.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Device(

    @SerializedName("deviceRegistrationStatus")
    private val deviceRegistrationStatus: DeviceRegistrationStatus? = null,

    @SerializedName("deviceType")
    private val deviceType: DeviceType? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("verificationDate")
    val verificationDate: Date? = null,

    @SerializedName("uniqueIdentifier")
    val uniqueIdentifier: String? = null,

    @SerializedName("riskminderId")
    private val riskminderId: String? = null,

    @SerializedName("strongAuthId")
    private val strongAuthId: String? = null,

    @SerializedName("verificationChannel")
    val verificationChannel: String? = null,

    @SerializedName("operatingSystem")
    private val operatingSystem: String? = null,

    @SerializedName("pushNotificationsOptedIn")
    private val pushNotificationsOptedIn: Boolean? = null,

    @SerializedName("pushNotificationsMessageKey")
    private val pushNotificationsMessageKey: String? = null,

    @SerializedName("preferredPushDevice")
    val preferredPushDevice: Boolean? = null,

    @SerializedName("lastLoggedIn")
    val lastLoggedIn: Date? = null,

    @SerializedName("nokNokUsername")
    private val nokNokUsername: String? = null

) : Parcelable {
    enum class DeviceRegistrationStatus(private val value: String) {
        @SerializedName("REGISTERED")
        REGISTERED("REGISTERED"),

        @SerializedName("UNREGISTERED")
        UNREGISTERED("UNREGISTERED"),

        @SerializedName("BLACKLISTED")
        BLACKLISTED("BLACKLISTED")
    }

    enum class DeviceType(private val value: String) {
        @SerializedName("PHONE")
        PHONE("PHONE"),

        @SerializedName("TABLET")
        TABLET("TABLET"),

        @SerializedName("BROWSER")
        BROWSER("BROWSER")
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // REGISTERED is written as 1 followed by "REGISTERED". A null status is written as a
        // single 0 with no string after it.
        deviceRegistrationStatus?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: run { dest.writeInt(0) }
        deviceType?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: run { dest.writeInt(0) }
        dest.writeString(name)
        // writeSerializable accepts null, and readSerializable then returns null, so a missing
        // date needs no flag.
        dest.writeSerializable(verificationDate)
        dest.writeString(uniqueIdentifier)
        dest.writeString(riskminderId)
        dest.writeString(strongAuthId)
        dest.writeString(verificationChannel)
        dest.writeString(operatingSystem)
        // Three states fit in two ints: true becomes 1,1, false becomes 1,0, and null becomes a
        // single 0. Reading must skip the second int when the flag is 0.
        pushNotificationsOptedIn?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: run { dest.writeInt(0) }
        dest.writeString(pushNotificationsMessageKey)
        preferredPushDevice?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: run { dest.writeInt(0) }
        dest.writeSerializable(lastLoggedIn)
        dest.writeString(nokNokUsername)
    }

    /**
     * Rebuilds a Device from a Parcel written by writeToParcel.
     */
    class DeviceCreator : Parcelable.Creator<Device> {
        /**
         * Arguments are evaluated left to right, which matches the write order. Each flag read
         * decides whether its value is read. valueOf throws IllegalArgumentException for a name
         * that no constant has. The !! throws if the flag says a value is present but the string
         * is null.
         */
        override fun createFromParcel(parcel: Parcel) = Device(
            if (parcel.readInt() == 0) null else DeviceRegistrationStatus.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else DeviceType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null },
            parcel.readSerializable() as Date?,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Device> = DeviceCreator()
    }
}
