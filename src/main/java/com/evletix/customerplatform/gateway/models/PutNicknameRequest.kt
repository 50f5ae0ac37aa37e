/*
 * Models a request that sets a nickname for an account under a channel profile, carrying the
 * shared metadata, risk advice, step-up and principal fields as well. Gson maps it to JSON through
 * SerializedName keys, and the Parcelable code flattens it for Android.
 * NicknameParcelCreator.createFromParcel must read fields in the same order that writeToParcel
 * writes them.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every property may be null and defaults to null.
 */
data class PutNicknameRequest(
    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,

    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,

    @SerializedName("stepUp")
    val stepUp: StepUp? = null,

    @SerializedName("systemPrincipalIdentifier")
    val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null,

    @SerializedName("accountUniqueId")
    val accountUniqueId: String? = null,

    @SerializedName("channelProfileId")
    val channelProfileId: String? = null,

    @SerializedName("nickname")
    val nickname: String? = null
) : Parcelable {

    /**
     * Object and list fields are preceded by a 0 or 1 presence int, and lists then add a size
     * before their elements.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
       if (keyValueMetadata == null) {
           dest.writeInt(0)
       } else {
           dest.writeInt(1)
           dest.writeInt(keyValueMetadata.size)
           for (keyValueMetadataNextElement in keyValueMetadata) {
               keyValueMetadataNextElement.writeToParcel(dest, flags)
           }
       }
       if (riskAdvice == null) {
           dest.writeInt(0)
       } else {
           dest.writeInt(1)
           riskAdvice.writeToParcel(dest, flags)
       }
       if (stepUp == null) {
           dest.writeInt(0)
       } else {
           dest.writeInt(1)
           stepUp.writeToParcel(dest, flags)
       }
       if (systemPrincipalIdentifier == null) {
           dest.writeInt(0)
       } else {
           dest.writeInt(1)
           systemPrincipalIdentifier.writeToParcel(dest, flags)
       }
       // The three strings get no presence marker because writeString itself encodes null, and
       // readString returns it as null.
       dest.writeString(accountUniqueId)
       dest.writeString(channelProfileId)
       dest.writeString(nickname)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds the request by reading the presence markers, list counts and strings in the order
     * writeToParcel emitted them.
     */
    class NicknameParcelCreator : Parcelable.Creator<PutNicknameRequest> {
        override fun createFromParcel(parcel: Parcel): PutNicknameRequest {
            val keyValueMetadata = if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<KeyValueMetadata>(size).apply {
                for (i in 0 until size) { add(KeyValueMetadata.CREATOR.createFromParcel(parcel)) }} }

            val riskAdvice = if (parcel.readInt() == 0) null else parcelableCreator<RiskAdvice>().createFromParcel(parcel)

            val stepUp = if (parcel.readInt() == 0) null else parcelableCreator<StepUp>().createFromParcel(parcel)

            val systemPrincipalIdentifier = if (parcel.readInt() == 0) null else SystemPrincipalIdentifier.CREATOR.createFromParcel(parcel)

            // These reads rely on the four nested fields above having consumed exactly their own
            // data. Otherwise, the strings would come from misaligned positions.
            val accountUniqueId = parcel.readString()
            val channelProfileId = parcel.readString()
            val nickname = parcel.readString()

            return PutNicknameRequest(
                 keyValueMetadata = keyValueMetadata,
                 riskAdvice = riskAdvice,
                 stepUp = stepUp,
                 systemPrincipalIdentifier = systemPrincipalIdentifier,
                 accountUniqueId = accountUniqueId,
                 channelProfileId = channelProfileId,
                 nickname = nickname
            )
        }
        override fun newArray(size: Int): Array<PutNicknameRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field because Android's Parcel code looks up a Parcelable's CREATOR
         * there.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PutNicknameRequest> = NicknameParcelCreator()
    }
}
