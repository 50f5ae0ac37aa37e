/*
 * Holds a request that puts phone and email contact details along with the shared metadata, risk
 * advice, step-up and principal fields, mapped to JSON keys through Gson's SerializedName and made
 * Parcelable for Android. writeToParcel emits each property in declaration order, and
 * CommunicationDataParcelCreator.createFromParcel consumes the ints and nested objects in exactly
 * that order. Adding, removing or reordering a property means changing both methods the same way,
 * or later fields are read from the wrong bytes.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * All six properties default to null, so callers may pass only the parts they need, and absent
 * JSON keys stay null.
 */
data class PutCommunicationDataRequest(
    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,

    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,

    @SerializedName("stepUp")
    val stepUp: StepUp? = null,

    @SerializedName("systemPrincipalIdentifier")
    val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null,

    @SerializedName("basicPhoneDetails")
    val basicPhoneDetails: List<BasicPhoneDetails>? = null,

    @SerializedName("emailDetails")
    val emailDetails: List<EmailDetails>? = null
) : Parcelable {

    /**
     * The encoding is positional, with no field names in the Parcel. Each property writes 0 for
     * null or 1 for present, and lists follow the 1 with their size and then their elements.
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
       // For example, one phone entry writes 1, 1 and that entry, while an empty list writes 1, 0
       // and is read back as an empty list, not null.
       if (basicPhoneDetails == null) {
           dest.writeInt(0)
       } else {
           dest.writeInt(1)
           dest.writeInt(basicPhoneDetails.size)
           for (basicPhoneDetailsNextElement in basicPhoneDetails) {
               basicPhoneDetailsNextElement.writeToParcel(dest, flags)
           }
       }
       if (emailDetails == null) {
           dest.writeInt(0)
       } else {
           dest.writeInt(1)
           dest.writeInt(emailDetails.size)
           for (emailDetailsNextElement in emailDetails) {
               emailDetailsNextElement.writeToParcel(dest, flags)
           }
       }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reading mirrors writeToParcel step by step, with one presence int per property and a count
     * int before list elements.
     */
    class CommunicationDataParcelCreator : Parcelable.Creator<PutCommunicationDataRequest> {
        override fun createFromParcel(parcel: Parcel): PutCommunicationDataRequest {
            // The list is preallocated to the count read from the Parcel, and that count also sets
            // how many elements are read, one per loop pass.
            val keyValueMetadata = if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<KeyValueMetadata>(size).apply {
                for (i in 0 until size) { add(KeyValueMetadata.CREATOR.createFromParcel(parcel)) }} }

            val riskAdvice = if (parcel.readInt() == 0) null else parcelableCreator<RiskAdvice>().createFromParcel(parcel)

            val stepUp = if (parcel.readInt() == 0) null else parcelableCreator<StepUp>().createFromParcel(parcel)

            val systemPrincipalIdentifier = if (parcel.readInt() == 0) null else SystemPrincipalIdentifier.CREATOR.createFromParcel(parcel)

            // Phone and email entries are rebuilt through parcelableCreator, which resolves each
            // element type's own CREATOR.
            val basicPhoneDetails = if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<BasicPhoneDetails>(size).apply {
                for (i in 0 until size) { add(parcelableCreator<BasicPhoneDetails>().createFromParcel(parcel)) }} }

            val emailDetails = if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<EmailDetails>(size).apply {
                for (i in 0 until size) { add(parcelableCreator<EmailDetails>().createFromParcel(parcel)) }} }

            return PutCommunicationDataRequest(
                 keyValueMetadata = keyValueMetadata,
                 riskAdvice = riskAdvice,
                 stepUp = stepUp,
                 systemPrincipalIdentifier = systemPrincipalIdentifier,
                 basicPhoneDetails = basicPhoneDetails,
                 emailDetails = emailDetails
            )
        }
        /**
         * Supplies a null-filled array of the requested size, as the Creator contract requires.
         */
        override fun newArray(size: Int): Array<PutCommunicationDataRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, where Android's Parcel code looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PutCommunicationDataRequest> = CommunicationDataParcelCreator()
    }
}
