/*
 * Carries a device's numeric id, platform, manufacturer, OS version and optional risk, step-up and
 * metadata lists. It goes to JSON through the Gson field names and across Android processes as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the same fields in the same
 * order. Each optional field is preceded by an int presence flag, and each list also by its size.
 */
package com.evletix.securitygateway.models

import android.os.Parcel
import android.os.Parcelable
import com.evletix.customerplatform.gateway.models.KeyValueMetadata
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class UnsupportedStrongAuthDeviceRequest(
        @SerializedName("digitalId")
        val digitalId: Long,
        @SerializedName("operatingSystem")
        val operatingSystem: OperatingSystem,
        @SerializedName("manufacturer")
        val manufacturer: String,
        @SerializedName("osVersion")
        val osVersion: String,
        @SerializedName("riskAdvice")
        val riskAdvice: RiskAdvice? = null,
        @SerializedName("stepUp")
        val stepUp: StepUp? = null,
        @SerializedName("keyValueMetadata")
        val keyValueMetadata: List<KeyValueMetadata>? = null,
        @SerializedName("securityMetadata")
        val securityMetadata: List<KeyValueMetadata>? = null
    ) : android.os.Parcelable {

    /**
     * Each Gson name equals the constant's name, and the parcel also stores the constant's name,
     * so both formats use the same three strings.
     */
    enum class OperatingSystem(val value: String) {
        @SerializedName("ANDROID")
        ANDROID("ANDROID"),
        @SerializedName("IOS")
        IOS("IOS"),
        @SerializedName("WEB")
        WEB("WEB")
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each optional value is preceded by a flag: 0 for null, 1 for present.
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeLong(this.digitalId)
        // The constant is stored by name and restored with valueOf, so a name that matches no
        // constant makes reading throw IllegalArgumentException.
        dest.writeString(this.operatingSystem.name)
        dest.writeString(this.manufacturer)
        dest.writeString(this.osVersion)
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

        if (this.keyValueMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size precedes the elements so the reader knows how many to read. An empty list
            // writes flag 1 and size 0, so it is restored as an empty list, not null.
            dest.writeInt(keyValueMetadata.size)
            this.keyValueMetadata.forEach { it.writeToParcel(dest, flags) }
        }

        if (this.securityMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(securityMetadata.size)
            this.securityMetadata.forEach { it.writeToParcel(dest, flags) }
        }
    }

    class Creator : Parcelable.Creator<UnsupportedStrongAuthDeviceRequest> {
        override fun createFromParcel(source: Parcel): UnsupportedStrongAuthDeviceRequest {
            // Reads must mirror writeToParcel step for step, because a single missed or extra read
            // shifts every later value.
            val digitalId = source.readLong()
            val operatingSystem =
                UnsupportedStrongAuthDeviceRequest.OperatingSystem.valueOf(source.readString()!!)
            // readString may return null here, and the !! applied when the object is built then
            // throws NullPointerException instead of producing a request.
            val manufacturer = source.readString()
            val osVersion = source.readString()
            val riskAdvice =
                if (source.readInt() == 0) null else RiskAdvice.CREATOR.createFromParcel(source)
            val stepUp =
                if (source.readInt() == 0) null else StepUp.CREATOR.createFromParcel(source)
            val keyValueMetadata = if (source.readInt() == 0) null else {
                val size = source.readInt()
                // For size 0 the range 1..0 is empty, so nothing is read; for size 3 it reads
                // exactly three entries.
                val keyValueData = ArrayList<KeyValueMetadata>(size)
                (1..size).forEach { _ ->
                    keyValueData.add(KeyValueMetadata.CREATOR.createFromParcel(source))
                }
                keyValueData
            }
            val securityMetadata = if (source.readInt() == 0) null else {
                val size = source.readInt()
                val keyValueData = ArrayList<KeyValueMetadata>(size)
                (1..size).forEach { _ ->
                    keyValueData.add(KeyValueMetadata.CREATOR.createFromParcel(source))
                }
                keyValueData
            }
            return UnsupportedStrongAuthDeviceRequest(
                digitalId,
                operatingSystem,
                manufacturer!!,
                osVersion!!,
                riskAdvice,
                stepUp,
                keyValueMetadata,
                securityMetadata
            )
        }

        override fun newArray(size: Int): Array<UnsupportedStrongAuthDeviceRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UnsupportedStrongAuthDeviceRequest> = Creator()
    }
}
