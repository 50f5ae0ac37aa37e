/*
 * Holds the updateAccountVisibility request, which Gson maps to and from JSON using the
 * SerializedName keys, and copies it through an Android Parcel. Every nullable non-string field is
 * written as an int presence flag (0 for null, 1 for present) followed by its value. The string
 * relies on writeString to record null. writeToParcel and CREATOR.createFromParcel share one field
 * order: metadata list, riskAdvice, stepUp, systemPrincipalIdentifier, contentUniqueIdentifier,
 * showAccount. Adding or moving a field means changing both in step.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * The updateAccountVisibility request.
 *
 * @property keyValueMetadata               a list of KeyValueMetadata objects.
 * @property riskAdvice                     a RiskAdvice object.
 * @property stepUp                         a StepUp object.
 * @property systemPrincipalIdentifier      the SystemPrincipalIdentifier.
 * @property contentUniqueIdentifier        the String unique identifier of the content.
 * @property showAccount                    the Boolean indicator for the visibility of the account.
 */
data class UpdateAccountVisibilityRequest(
  @SerializedName(value = "keyValueMetadata") private val keyValueMetadata: List<KeyValueMetadata>? = null,
  @SerializedName(value = "riskAdvice") private val riskAdvice: RiskAdvice? = null,
  @SerializedName(value = "stepUp") private val stepUp: StepUp? = null,
  @SerializedName(value = "systemPrincipalIdentifier") private val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null,
  @SerializedName(value = "contentUniqueIdentifier") private val contentUniqueIdentifier: String? = null,
  @SerializedName(value = "showAccount") private val showAccount: Boolean? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The list is written as flag, size, then elements. For example, two items write 1, 2 and then
    // both items, while an empty list writes 1, 0.
    if (keyValueMetadata == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(keyValueMetadata.size)
      keyValueMetadata.forEach { it.writeToParcel(dest, flags) }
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

    // The identifier writes itself after the flag, so createFromParcel must hand the parcel to
    // SystemPrincipalIdentifier's CREATOR at the same point.
    if (systemPrincipalIdentifier == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      systemPrincipalIdentifier.writeToParcel(dest, flags)
    }

    // No flag is needed here, because writeString encodes a null string directly.
    dest.writeString(contentUniqueIdentifier)

    // The nullable Boolean takes up to two ints. true writes 1, 1; false writes 1, 0; null writes
    // only 0. This keeps false distinct from absent.
    if (showAccount == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (showAccount) 1 else 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UpdateAccountVisibilityRequest> = object : Parcelable.Creator<UpdateAccountVisibilityRequest> {
      override fun createFromParcel(parcel: Parcel): UpdateAccountVisibilityRequest {

        // Each flag read here pairs with a flag written in writeToParcel, in the same order. A
        // mismatch misreads every field after it.
        val keyValueMetadata: ArrayList<KeyValueMetadata>? = if (parcel.readInt() == 0) {
          null
        } else {
          val keyValueMetadataSize = parcel.readInt()
          ArrayList<KeyValueMetadata>(keyValueMetadataSize).apply {
            repeat(keyValueMetadataSize) { add(KeyValueMetadata.CREATOR.createFromParcel(parcel)) }
          }
        }

        // parcelableCreator looks up RiskAdvice's Parcelable creator, which reads the fields that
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

        val systemPrincipalIdentifier = if (parcel.readInt() == 0) {
          null
        } else {
          // This reads through the class's CREATOR field directly rather than parcelableCreator.
          // Either way it reads what systemPrincipalIdentifier.writeToParcel wrote.
          SystemPrincipalIdentifier.CREATOR.createFromParcel(parcel)
        }

        val contentUniqueIdentifier = parcel.readString()

        val showAccount = if (parcel.readInt() == 0) {
          null
        } else {
          // After a nonzero flag, any nonzero second int becomes true and 0 becomes false.
          parcel.readInt() != 0
        }

        // The locals are passed positionally in constructor order, so a null flag yields null here
        // rather than the default.
        return UpdateAccountVisibilityRequest(
          keyValueMetadata,
          riskAdvice,
          stepUp,
          systemPrincipalIdentifier,
          contentUniqueIdentifier,
          showAccount
        )
      }

      // newArray returns an array of the requested size with every slot null.
      override fun newArray(size: Int): Array<UpdateAccountVisibilityRequest?> {
        return arrayOfNulls(size)
      }
    }
  }
}
