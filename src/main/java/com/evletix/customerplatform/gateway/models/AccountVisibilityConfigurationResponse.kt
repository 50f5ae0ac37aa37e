/*
 * Carries a visibility configuration response mapped by Gson across an Android Parcel by hand. The
 * response holds a metadata list, risk advice, a step-up and a configuration list. Each field
 * starts with a 0/1 presence int. Lists then add their size, followed by each element's own
 * writeToParcel output. createFromParcel reads in exactly the written order, so adding or
 * reordering a field means changing both sides together.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class AccountVisibilityConfigurationResponse(
    @SerializedName("keyValueMetadata") val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("riskAdvice") val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp") val stepUp: StepUp? = null,
    @SerializedName("configurations") val configurations: List<VisibilityConfiguration>? = null,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0. An empty list writes 1 and then size 0, so the reader gives
        // back an empty list rather than null.
        if (this.keyValueMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val size = this.keyValueMetadata.size
            dest.writeInt(size)
            for (i in 0 until size) {
                // Elements are written inline with no marker of their own. KeyValueMetadata's
                // CREATOR must therefore consume exactly what this call writes, or the fields
                // after it are misread.
                this.keyValueMetadata[i].writeToParcel(dest, flags)
            }
        }

        if (this.riskAdvice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.riskAdvice.writeToParcel(dest, flags)
        }

        if (this.stepUp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.stepUp.writeToParcel(dest, flags)
        }

        if (this.configurations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val size = this.configurations.size
            dest.writeInt(size)
            for (i in 0 until size) {
                this.configurations[i].writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountVisibilityConfigurationResponse> {
            override fun createFromParcel(parcel: Parcel): AccountVisibilityConfigurationResponse {
                var keyValueMetadata: MutableList<KeyValueMetadata>? = null
                // Any nonzero flag means the list is present. The size int that follows sets both
                // the ArrayList capacity and the loop count. For example, a list of two elements
                // reads flag 1, size 2, and then two elements.
                if (parcel.readInt()  != 0) {
                    val size = parcel.readInt()
                    keyValueMetadata = ArrayList(size)
                    for (i in 0 until size) {
                        keyValueMetadata.add(KeyValueMetadata.CREATOR.createFromParcel(parcel))
                    }
                }
                // RiskAdvice and StepUp are rebuilt through the Parcelable.Creator that
                // parcelableCreator obtains for each class. Each creator must read exactly the
                // ints its writeToParcel produced, or every later field shifts.
                val riskAdvice = if (parcel.readInt() == 0) null else parcelableCreator<RiskAdvice>().createFromParcel(parcel)
                val stepUp = if (parcel.readInt() == 0) null else parcelableCreator<StepUp>().createFromParcel(parcel)
                var configurations: MutableList<VisibilityConfiguration>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    configurations = ArrayList(size)
                    for (i in 0 until size) {
                        configurations.add(parcelableCreator<VisibilityConfiguration>().createFromParcel(parcel))
                    }
                }
                return AccountVisibilityConfigurationResponse(
                    keyValueMetadata = keyValueMetadata,
                    riskAdvice = riskAdvice,
                    stepUp = stepUp,
                    configurations = configurations,
                )
            }

            override fun newArray(size: Int): Array<AccountVisibilityConfigurationResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
