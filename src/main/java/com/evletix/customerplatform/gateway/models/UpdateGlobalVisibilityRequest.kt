/*
 * Holds optional request data: a metadata list, risk and step-up objects, a principal identifier,
 * a content identifier and two Boolean flags. Gson maps each field to the JSON key in its
 * SerializedName annotation. writeToParcel writes the fields in declaration order, and the private
 * constructor reads them back in that order through CREATOR. A Parcel stores no field names, so a
 * change on one side must be mirrored on the other, or every later read shifts.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class UpdateGlobalVisibilityRequest(

    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,

    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,

    @SerializedName("stepUp")
    val stepUp: StepUp? = null,

    @SerializedName("systemPrincipalIdentifier")
    val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null,

    @SerializedName("contentUniqueIdentifier")
    val contentUniqueIdentifier: String? = null,

    @SerializedName("showAccount")
    val showAccount: Boolean? = null,

    @SerializedName("showBalance")
    val showBalance: Boolean? = null
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<KeyValueMetadata>(size).apply {
                // Reads exactly the count written ahead of the list. Each element is read with its
                // own creator because writeToParcel wrote only its fields, with no class name.
                repeat(size) { add(KeyValueMetadata.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcelableCreator<RiskAdvice>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<StepUp>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SystemPrincipalIdentifier.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * A non-null list writes 1, its size, then each item, so two entries give 1, 2, item, item. An
     * empty list gives 1, 0 and reads back as an empty list rather than null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (keyValueMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(keyValueMetadata.size)
            for (metadata in keyValueMetadata) {
                metadata.writeToParcel(dest, flags)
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
        // No flag is written here, because writeString records null itself and readString returns
        // it as null.
        dest.writeString(contentUniqueIdentifier)
        if (showAccount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans go as ints, so false writes 1 then 0 and null writes only 0, keeping all
            // three states apart.
            dest.writeInt(if (showAccount) 1 else 0)
        }
        if (showBalance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showBalance) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<UpdateGlobalVisibilityRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateGlobalVisibilityRequest {
            return UpdateGlobalVisibilityRequest(parcel)
        }

        override fun newArray(size: Int): Array<UpdateGlobalVisibilityRequest?> {
            return arrayOfNulls(size)
        }
    }
}
