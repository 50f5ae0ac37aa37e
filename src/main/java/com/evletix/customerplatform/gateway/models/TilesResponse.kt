/*
 * Carries a gateway response of up to four optional parts, named for Gson by their JSON keys, and
 * lets Android pass it between components as a Parcel. writeToParcel and
 * TilesResponseCreator.createFromParcel share one hand-written layout. For each field, in
 * declaration order, they write or read an int flag (0 for null, 1 for present) and then the
 * payload, and a list also gets its size first. Both sides must keep the same field order, or
 * every later read lands on the wrong data.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@StabilityInferred(parameters = 0)
data class TilesResponse(
	@SerializedName("keyValueMetadata")
	private val keyValueMetadata: List<KeyValueMetadata>? = null,
	@SerializedName("riskAdvice")
	private val riskAdvice: RiskAdvice? = null,
	@SerializedName("stepUp")
	private val stepUp: StepUp? = null,
	@SerializedName("tiles")
	private val tiles: List<Tile>? = null,
) : Parcelable {
	// <editor-fold defaultstate="collapsed" desc="Parcelable">
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A null list is the single int 0, while an empty list is 1 then 0, so null and empty stay
		// distinct after a round trip. For example, two tiles write 1, then 2, then each tile's
		// own payload.
		if (keyValueMetadata == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(keyValueMetadata.size)
			for (elem in keyValueMetadata) {
				elem.writeToParcel(parcel, flags)
			}
		}
		if (riskAdvice == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			riskAdvice.writeToParcel(parcel, flags)
		}
		if (stepUp == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			stepUp.writeToParcel(parcel, flags)
		}
		if (tiles == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(tiles.size)
			for (elem in tiles) {
				elem.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class TilesResponseCreator : Parcelable.Creator<TilesResponse> {
		override fun createFromParcel(parcel: Parcel): TilesResponse {
			// Any non-zero flag counts as present. The list comes back as an ArrayList sized from
			// the stored count, and a negative count makes that constructor throw.
			val keyValueMetadata: ArrayList<KeyValueMetadata>? = if (parcel.readInt() != 0) {
				val itemCount = parcel.readInt()
				val outList = ArrayList<KeyValueMetadata>(itemCount)
				for (i in 0..<itemCount) {
					outList += KeyValueMetadata.CREATOR.createFromParcel(parcel)
				}
				outList
			} else {
				null
			}
			// The nested types must read back exactly what their writeToParcel wrote, because the
			// next field's flag starts right after them.
			val riskAdvice =
				if (parcel.readInt() != 0) parcelableCreator<RiskAdvice>().createFromParcel(parcel) else null
			val stepUp =
				if (parcel.readInt() != 0) parcelableCreator<StepUp>().createFromParcel(parcel) else null
			val tiles: ArrayList<Tile>? = if (parcel.readInt() != 0) {
				val itemCount = parcel.readInt()
				val outList = ArrayList<Tile>(itemCount)
				for (i in 0..<itemCount) {
					outList += Tile.CREATOR.createFromParcel(parcel)
				}
				outList
			} else {
				null
			}

			return TilesResponse(
				keyValueMetadata,
				riskAdvice,
				stepUp,
				tiles,
			)
		}

		override fun newArray(size: Int): Array<TilesResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which is where Android looks for a
		 * Parcelable's creator.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<TilesResponse> = TilesResponseCreator()
	}
	// </editor-fold>
}
