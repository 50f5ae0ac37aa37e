/*
 * Carries the pipInd, pipRelationshipInd and pipRelationshipType values with family and given
 * names, plus the shared keyValueMetadata, riskAdvice, stepUp and systemPrincipalIdentifier parts,
 * mapped to JSON keys by Gson's SerializedName and written to an Android Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must visit fields in exactly the same order. Each
 * nullable list, object or Boolean is preceded by an int presence flag (0 absent, 1 present),
 * while Strings rely on writeString/readString to carry null. Adding or moving a field on one side
 * only shifts every later read.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable and defaults to null, so a caller can set only the parts it needs,
 * and each null becomes a single 0 flag in the parcel.
 */
data class UpdatePIPDetailsRequest(
        @SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadata>? = null,
        @SerializedName("riskAdvice") val riskAdvice: RiskAdvice? = null,
        @SerializedName("stepUp") val stepUp: StepUp? = null,
        @SerializedName("systemPrincipalIdentifier") val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null,
        @SerializedName("familyName") val familyName: String? = null,
        @SerializedName("givenName") val givenName: String? = null,
        @SerializedName("pipInd") val pipInd: Boolean? = null,
        @SerializedName("pipRelationshipInd") val pipRelationshipInd: Boolean? = null,
        @SerializedName("pipRelationshipType") val pipRelationshipType: String? = null
) : Parcelable {
    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        if (keyValueMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size follows the flag so the reader knows how many elements to pull: two items
            // write 1, 2 and then two element bodies, while an empty list writes 1, 0 and is read
            // back as an empty list, not null.
            dest.writeInt(keyValueMetadata.size)
            for (element in keyValueMetadata) {
                // Elements go inline with no type tag, so the reader must call
                // KeyValueMetadata.CREATOR directly.
                element.writeToParcel(dest, flags)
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

        // writeString records null by itself, so the Strings need no presence flag.
        dest.writeString(familyName)
        dest.writeString(givenName)

        if (pipInd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean takes two ints, so false writes 1, 0 and true writes 1, 1, while null
            // writes just 0.
            dest.writeInt(if (pipInd) 1 else 0)
        }

        if (pipRelationshipInd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (pipRelationshipInd) 1 else 0)
        }

        dest.writeString(pipRelationshipType)
    }

    companion object CREATOR : Parcelable.Creator<UpdatePIPDetailsRequest> {
        override fun createFromParcel(parcel: Parcel): UpdatePIPDetailsRequest {
            return UpdatePIPDetailsRequest(
                    when {
                        parcel.readInt() == 0 -> null
                        else -> ArrayList<KeyValueMetadata>().apply {
                            // The count is read once, when the range is built, and then that many
                            // elements are read.
                            for (i in 0 until parcel.readInt()) {
                                add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    when {
                        // parcelableCreator finds RiskAdvice's Creator from its reified type,
                        // doing what the explicit CREATOR references do for the other types.
                        parcel.readInt() == 0 -> null
                        else -> parcelableCreator<RiskAdvice>().createFromParcel(parcel)
                    },
                    when {
                        parcel.readInt() == 0 -> null
                        else -> parcelableCreator<StepUp>().createFromParcel(parcel)
                    },
                    when {
                        parcel.readInt() == 0 -> null
                        else -> SystemPrincipalIdentifier.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString(),
                    when {
                        // The first read is the presence flag, and only a present value has a
                        // second int, where any nonzero value means true.
                        parcel.readInt() == 0 -> null
                        else -> parcel.readInt() != 0
                    },
                    when {
                        parcel.readInt() == 0 -> null
                        else -> parcel.readInt() != 0
                    },
                    parcel.readString()

            )
        }

        /**
         * The slots start as null, for the framework to fill when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<UpdatePIPDetailsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
