/*
 * Carries a request body that puts balance-peek settings for channel profiles together with
 * metadata, risk advice, step-up and principal fields, and lets it travel both as JSON, through
 * the Gson SerializedName keys, and inside an Android Parcel. writeToParcel flattens the fields in
 * declaration order, and PeekConfigurationsParcelCreator.createFromParcel reads that same sequence
 * back to rebuild an instance. The two methods must therefore keep an identical field order and
 * encoding.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable and defaults to null, so a JSON body without a key, or a Parcel with
 * a 0 marker, leaves that property null.
 */
data class PutBalancePeekConfigurationsRequest(
    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,

    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,

    @SerializedName("stepUp")
    val stepUp: StepUp? = null,

    @SerializedName("systemPrincipalIdentifier")
    val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null,

    @SerializedName("channelProfileConfigurations")
    val channelProfileConfigurations: List<ChannelProfileBalancePeekConfiguration>? = null
) : Parcelable {

    /**
     * Each field starts with an int marker, 0 for null and 1 for present, and lists then add their
     * size and each element's parcel form. For example, two metadata entries write 1, 2 and then
     * both entries, while a null list writes a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
       if (keyValueMetadata == null) {
           dest.writeInt(0)
       } else {
           dest.writeInt(1)
           // An empty list still writes 1 and then 0, so it is read back as an empty list rather
           // than null.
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
       if (channelProfileConfigurations == null) {
           dest.writeInt(0)
       } else {
           dest.writeInt(1)
           dest.writeInt(channelProfileConfigurations.size)
           for (channelProfileConfigurationsNextElement in channelProfileConfigurations) {
               channelProfileConfigurationsNextElement.writeToParcel(dest, flags)
           }
       }
    }

    override fun describeContents(): Int {
        return 0
    }

    class PeekConfigurationsParcelCreator : Parcelable.Creator<PutBalancePeekConfigurationsRequest> {
        override fun createFromParcel(parcel: Parcel): PutBalancePeekConfigurationsRequest {
            // The first int is the presence marker, and any nonzero value means present. The
            // second int is the element count, which sizes the ArrayList and bounds the read loop.
            val keyValueMetadata = if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<KeyValueMetadata>(size).apply {
                for (i in 0 until size) { add(KeyValueMetadata.CREATOR.createFromParcel(parcel)) }} }

            // parcelableCreator fetches the CREATOR of the named Parcelable type, so each nested
            // object is rebuilt by its own creator.
            val riskAdvice = if (parcel.readInt() == 0) null else parcelableCreator<RiskAdvice>().createFromParcel(parcel)

            val stepUp = if (parcel.readInt() == 0) null else parcelableCreator<StepUp>().createFromParcel(parcel)

            val systemPrincipalIdentifier = if (parcel.readInt() == 0) null else SystemPrincipalIdentifier.CREATOR.createFromParcel(parcel)

            val channelProfileConfigurations = if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<ChannelProfileBalancePeekConfiguration>(size).apply {
                for (i in 0 until size) { add(parcelableCreator<ChannelProfileBalancePeekConfiguration>().createFromParcel(parcel)) }} }

            return PutBalancePeekConfigurationsRequest(
                 keyValueMetadata = keyValueMetadata,
                 riskAdvice = riskAdvice,
                 stepUp = stepUp,
                 systemPrincipalIdentifier = systemPrincipalIdentifier,
                 channelProfileConfigurations = channelProfileConfigurations
            )
        }
        override fun newArray(size: Int): Array<PutBalancePeekConfigurationsRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcel code looks
         * for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PutBalancePeekConfigurationsRequest> = PeekConfigurationsParcelCreator()
    }
}
