/*
 * Holds the updateBalanceVisibility request, which Gson maps through the SerializedName keys, and
 * copies it into and out of an Android Parcel. writeToParcel writes the fields in declaration
 * order. Every nullable field except the string is preceded by an int presence flag.
 * CREATOR.createFromParcel reads the same sequence back and passes the values positionally to the
 * constructor. The two sides must change together, since the parcel holds no field names.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * The updateBalanceVisibility request.
 *
 * @property keyValueMetadata               a list of KeyValueMetadata objects.
 * @property riskAdvice                     a RiskAdvice object.
 * @property stepUp                         a StepUp object.
 * @property systemPrincipalIdentifier      the SystemPrincipalIdentifier.
 * @property contentUniqueIdentifier        the String unique identifier of the content.
 * @property showBalance                    the Boolean indicator for the visibility of the balance.
 */
data class UpdateBalanceVisibilityRequest(
  @SerializedName(value = "keyValueMetadata") private val keyValueMetadata: List<KeyValueMetadata>? = null,
  @SerializedName(value = "riskAdvice") private val riskAdvice: RiskAdvice? = null,
  @SerializedName(value = "stepUp") private val stepUp: StepUp? = null,
  @SerializedName(value = "systemPrincipalIdentifier") private val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null,
  @SerializedName(value = "contentUniqueIdentifier") private val contentUniqueIdentifier: String? = null,
  @SerializedName(value = "showBalance") private val showBalance: Boolean? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A null list writes only 0. Otherwise it writes 1, the count, and each KeyValueMetadata in
    // turn. An empty list writes 1, 0 with nothing after.
    if (keyValueMetadata == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(keyValueMetadata.size)
      keyValueMetadata.forEach { it.writeToParcel(dest, flags) }
    }

    // riskAdvice, stepUp and systemPrincipalIdentifier each use the flag-then-payload pattern, so
    // a null object costs one int.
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

    // writeString stores null itself, so contentUniqueIdentifier needs no presence flag.
    dest.writeString(contentUniqueIdentifier)

    // showBalance is written as presence flag plus value. Hidden (false) becomes 1, 0, shown
    // (true) becomes 1, 1, and unset becomes just 0.
    if (showBalance == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (showBalance) 1 else 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UpdateBalanceVisibilityRequest> = object : Parcelable.Creator<UpdateBalanceVisibilityRequest> {
      override fun createFromParcel(parcel: Parcel): UpdateBalanceVisibilityRequest {

        // The count written after the flag is read back here and drives exactly that many element
        // reads. A wrong count would leave later reads out of step.
        val keyValueMetadata: ArrayList<KeyValueMetadata>? = if (parcel.readInt() == 0) {
          null
        } else {
          val keyValueMetadataSize = parcel.readInt()
          ArrayList<KeyValueMetadata>(keyValueMetadataSize).apply {
            repeat(keyValueMetadataSize) { add(KeyValueMetadata.CREATOR.createFromParcel(parcel)) }
          }
        }

        // parcelableCreator finds RiskAdvice's Parcelable creator, which reads the fields
        // riskAdvice.writeToParcel wrote.
        val riskAdvice = if (parcel.readInt() == 0) {
          null
        } else {
          parcelableCreator<RiskAdvice>().createFromParcel(parcel)
        }

        val stepUp = if (parcel.readInt() == 0) {
          null
        } else {
          parcelableCreator<StepUp>().createFromParcel(parcel)
        }

        // This is read before the string because writeToParcel wrote systemPrincipalIdentifier
        // first. Swapping the two would misread both.
        val systemPrincipalIdentifier = if (parcel.readInt() == 0) {
          null
        } else {
          SystemPrincipalIdentifier.CREATOR.createFromParcel(parcel)
        }

        val contentUniqueIdentifier = parcel.readString()

        // The first int says whether a value follows. The second becomes true when nonzero, so a
        // flag of 0 gives null rather than false.
        val showBalance = if (parcel.readInt() == 0) {
          null
        } else {
          parcel.readInt() != 0
        }

        // Arguments follow constructor order, matching the order of the reads above.
        return UpdateBalanceVisibilityRequest(
          keyValueMetadata,
          riskAdvice,
          stepUp,
          systemPrincipalIdentifier,
          contentUniqueIdentifier,
          showBalance
        )
      }

      // newArray returns an array of the requested size with every slot null.
      override fun newArray(size: Int): Array<UpdateBalanceVisibilityRequest?> {
        return arrayOfNulls(size)
      }
    }
  }
}
