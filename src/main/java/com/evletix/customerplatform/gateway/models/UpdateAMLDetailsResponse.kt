/*
 * Holds the updateAMLDetails response, which Gson fills from JSON using the SerializedName keys,
 * and copies it into an Android Parcel and back. writeToParcel writes the fields in a fixed order:
 * the metadata list, riskAdvice and stepUp, each after an int presence flag, then the three
 * strings. CREATOR.createFromParcel must read them back in that same order.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * The updateAMLDetails response.
 *
 * @property keyValueMetadata         a list of KeyValueMetadata objects.
 * @property riskAdvice               a RiskAdvice object.
 * @property stepUp                   a StepUp object.
 * @property handle                   a String representing the AML handle.
 * @property reviewStatusCode         the String review status code.
 * @property reviewStatusDescription  the String review status description.
 */
data class UpdateAMLDetailsResponse(
  @SerializedName(value = "keyValueMetadata") private val keyValueMetadata: List<KeyValueMetadata>? = null,
  @SerializedName(value = "riskAdvice") private val riskAdvice: RiskAdvice? = null,
  @SerializedName(value = "stepUp") private val stepUp: StepUp? = null,
  @SerializedName(value = "handle") private val handle: String? = null,
  @SerializedName(value = "reviewStatusCode") private val reviewStatusCode: String? = null,
  @SerializedName(value = "reviewStatusDescription") private val reviewStatusDescription: String? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A null list writes only 0. Otherwise it writes 1, the size, then each element. An empty list
    // is therefore written as 1, 0 and stays distinct from null when read back.
    if (keyValueMetadata == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(keyValueMetadata.size)
      keyValueMetadata.forEach { it.writeToParcel(dest, flags) }
    }

    // riskAdvice and stepUp each get the same flag: 0 means null, and 1 means the object's own
    // fields follow.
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

    // The strings carry no separate flag, because writeString records a null itself and readString
    // returns it.
    dest.writeString(handle)
    dest.writeString(reviewStatusCode)
    dest.writeString(reviewStatusDescription)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UpdateAMLDetailsResponse> = object : Parcelable.Creator<UpdateAMLDetailsResponse> {
      override fun createFromParcel(parcel: Parcel): UpdateAMLDetailsResponse {

        // Reads follow writeToParcel's order exactly. A single read out of step shifts every later
        // field.
        val keyValueMetadata: ArrayList<KeyValueMetadata>? = if (parcel.readInt() == 0) {
          null
        } else {
          val keyValueMetadataSize = parcel.readInt()
          // The size read first sets both the list's capacity and how many elements are decoded.
          // Each KeyValueMetadata reads its own fields from the parcel.
          ArrayList<KeyValueMetadata>(keyValueMetadataSize).apply {
            repeat(keyValueMetadataSize) { add(KeyValueMetadata.CREATOR.createFromParcel(parcel)) }
          }
        }

        val riskAdvice: RiskAdvice? = if (parcel.readInt() == 0) {
          null
        } else {
          parcelableCreator<RiskAdvice>().createFromParcel(parcel)
        }

        val stepUp: StepUp? = if (parcel.readInt() == 0) {
          null
        } else {
          parcelableCreator<StepUp>().createFromParcel(parcel)
        }

        // The three readString calls run in argument order, which matches handle,
        // reviewStatusCode, reviewStatusDescription as written.
        return UpdateAMLDetailsResponse(
          keyValueMetadata,
          riskAdvice,
          stepUp,
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
        )
      }

      // newArray returns an array of the requested size with every slot null.
      override fun newArray(size: Int): Array<UpdateAMLDetailsResponse?> {
        return arrayOfNulls(size)
      }
    }
  }
}
